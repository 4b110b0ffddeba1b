/*
 * Global slot holding one ExceptionHandler, null until set, with static accessors for Java.
 */
package updater.lib.core.listener

/**
 * 保存全局的异常处理器，未设置时为 null
 */
object ExceptionHandlerHolder {

    @JvmStatic
    var exceptionHandler: ExceptionHandler? = null
}
