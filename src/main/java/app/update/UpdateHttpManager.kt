/*
 * Adapts the updater library's HttpManager interface to OkHttpUtils. Each request method builds an
 * OkHttpUtils call and wraps the library callback in a small StringCallback or FileCallBack
 * subclass that forwards the results. Errors reach the library only as the exception message,
 * which may be null.
 */
package app.update

import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.builder.GetBuilder
import com.zhy.http.okhttp.builder.PostFormBuilder
import com.zhy.http.okhttp.callback.FileCallBack
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call
import okhttp3.Request
import java.io.File
import updater.lib.core.HttpManager

class UpdateHttpManager : HttpManager {

    /**
     * url() returns the shared builder type, so the cast back to GetBuilder is needed to reach
     * params().
     */
    override fun asyncGet(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        (OkHttpUtils.get().url(url) as GetBuilder).params(params).build().execute(GetCallback(callBack))
    }

    override fun asyncPost(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        (OkHttpUtils.post().url(url) as PostFormBuilder).params(params).build().execute(PostCallback(callBack))
    }

    /**
     * GetCallback and PostCallback forward in the same way, and both pass the raw response string
     * through without parsing it.
     */
    class PostCallback(val callBack: HttpManager.Callback) : StringCallback() {
        override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
            callBack.onError(e?.message)
        }

        override fun onResponse(response: String?, id: Int) {
            callBack.onResponse(response)
        }

    }

    class GetCallback(val callBack: HttpManager.Callback) : StringCallback() {
        override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
            callBack.onError(e?.message)
        }

        override fun onResponse(response: String?, id: Int) {
            callBack.onResponse(response)
        }

    }

    override fun download(url: String, path: String, fileName: String, callback: HttpManager.FileCallback) {
        // No params are sent here; FileCallBack itself writes the body to path/fileName and
        // reports progress through inProgress.
        OkHttpUtils.get().url(url).build().execute(DownloadCallback(path, fileName, callback))
    }

    class DownloadCallback(val path: String, val fileName: String, val callback: HttpManager.FileCallback) :
        FileCallBack(path, fileName) {
        override fun onResponse(file: File?, id: Int) {
            callback.onResponse(file)
        }

        override fun onError(call: Call?, e: Exception?, id: Int) {
            callback.onError(e?.message)
        }

        override fun inProgress(progress: Float, total: Long, id: Int) {
            callback.onProgress(progress, total)
        }

        override fun onBefore(request: Request?, id: Int) {
            // super runs first so that FileCallBack's own setup still happens before the library
            // is notified.
            super.onBefore(request, id)
            callback.onBefore()
        }
    }
}
