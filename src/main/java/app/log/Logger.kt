/*
 * Sends messages at error level under LogConfig.LOG_TAG through ChunkedLog; LINE_SEPARATOR falls
 * back to a newline.
 */
package app.log

import android.util.Log

/**
 * 调试日志，只在 LogConfig.DEBUG 时输出
 */
object Logger {

    @JvmField
    val LINE_SEPARATOR: String = System.getProperty("line.separator") ?: "\n"

    fun log(msg: String) {
        if (LogConfig.DEBUG) {
            ChunkedLog.logChunked(Log.ERROR, LogConfig.LOG_TAG, msg)
        }
    }
}
