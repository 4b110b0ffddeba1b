/*
 * Defines the network contract of the update library. Callback carries a check-update response
 * body or error, and FileCallback reports download start, progress, the finished file or an error.
 * It extends Serializable because UpdateAppBean, which is Serializable, holds an instance.
 */
package updater.lib.core

import java.io.File
import java.io.Serializable

/**
 * 更新库的网络接口：检查更新的 GET/POST 与安装包下载，由 App 实现(app.update.UpdateHttpManager)
 */
interface HttpManager : Serializable {

    fun asyncGet(url: String, params: Map<String, String>, callBack: Callback)

    fun asyncPost(url: String, params: Map<String, String>, callBack: Callback)

    fun download(url: String, path: String, fileName: String, callback: FileCallback)

    interface Callback {
        fun onResponse(result: String?)

        fun onError(error: String?)
    }

    interface FileCallback {
        fun onProgress(progress: Float, total: Long)

        fun onError(error: String?)

        fun onResponse(file: File?)

        fun onBefore()
    }
}
