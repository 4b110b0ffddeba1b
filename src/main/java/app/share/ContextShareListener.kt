/*
 * Forwards UMeng share events to an AuthCallback in the same way as ActivityShareListener, but it
 * keeps a plain Context instead of an Activity.
 */
package app.share

import android.app.Activity
import android.content.Context
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ContextShareListener(private val callback: AuthCallback, private val context: Context) :
    UMShareListener {
    override fun onCancel(platform: SHARE_MEDIA?) {
        // 触发取消回调
        callback.onCancel()
    }

    override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
        // The context must be an Activity. Any other Context makes this cast throw, and then
        // onFailure is never reached.
        ShareHelper.handleShareError(context as Activity, platform, throwable)
        // 触发失败回调
        callback.onFailure()
    }

    override fun onResult(share_media: SHARE_MEDIA?) {
        callback.onSuccess()
    }

    override fun onStart(share_media: SHARE_MEDIA?) {
        callback.onStart()
    }
}
