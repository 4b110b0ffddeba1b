/*
 * Adapts UMeng share events to an AuthCallback when the share starts from an Activity. Start,
 * success and cancel pass straight through. On an error, ShareHelper.handleShareError shows a
 * toast first, and onFailure is called after it.
 */
package app.share

import android.app.Activity
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ActivityShareListener(private val callback: AuthCallback, private val activity: Activity) :
    UMShareListener {
    override fun onCancel(platform: SHARE_MEDIA?) {
        // 触发取消回调
        callback.onCancel()
    }

    override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
        ShareHelper.handleShareError(activity, platform, throwable)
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
