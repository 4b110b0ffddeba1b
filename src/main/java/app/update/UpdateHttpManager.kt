package app.update

import e.l0.a.a.d.g_2
import okhttp3.Call
import okhttp3.Request
import java.io.File

class UpdateHttpManager : e.c0.d.b {

    override fun asyncGet(url: String, params: Map<String, String>, callBack: e.c0.d.b.a_2) {
        (e.l0.a.a.b.c().h(url) as e.l0.a.a.d.a_2).b(params).d().e(GetCallback(callBack))
    }

    override fun asyncPost(url: String, params: Map<String, String>, callBack: e.c0.d.b.a_2) {
        (e.l0.a.a.b.j().h(url) as g_2).b(params).d().e(PostCallback(callBack))
    }

    class PostCallback(val callBack: e.c0.d.b.a_2) : e.l0.a.a.e.d_2() {
        override fun d(call: Call?, e: java.lang.Exception?, id: Int) {
            callBack.onError(e?.message)
        }

        override fun e(response: String?, id: Int) {
            callBack.a(response)
        }

    }

    class GetCallback(val callBack: e.c0.d.b.a_2) : e.l0.a.a.e.d_2() {
        override fun d(call: Call?, e: java.lang.Exception?, id: Int) {
            callBack.onError(e?.message)
        }

        override fun e(response: String?, id: Int) {
            callBack.a(response)
        }

    }

    override fun download(url: String, path: String, fileName: String, callback: e.c0.d.b.b_2) {
        e.l0.a.a.b.c().h(url).d().e(DownloadCallback(path, fileName, callback))
    }

    class DownloadCallback(val path: String, val fileName: String, val callback: e.c0.d.b.b_2) :
        e.l0.a.a.e.c_2(path, fileName) {
        override fun e(file: File?, id: Int) {
            callback.b(file)
        }

        override fun d(call: Call?, e: Exception?, id: Int) {
            callback.onError(e?.message)
        }

        override fun a(progress: Float, total: Long, id: Int) {
            callback.a(progress, total)
        }

        override fun c(request: Request?, id: Int) {
            super.c(request, id)
            callback.c()
        }
    }
}
