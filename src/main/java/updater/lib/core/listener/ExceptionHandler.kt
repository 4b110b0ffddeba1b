/*
 * Callback that receives exceptions raised inside the update library.
 */
package updater.lib.core.listener

/**
 * 接收更新库内部的异常(例如对话框无法显示)
 */
interface ExceptionHandler {
    fun onException(e: Exception)
}
