/*
 * Starts UMeng ShareAction shares to a single platform, either of a bitmap image or of a web link,
 * and turns share errors into short toasts. Each share attaches a listener that forwards start,
 * success, cancel and failure to the caller's AuthCallback. On an error, the listener first calls
 * handleShareError, which chooses a message by checking the throwable's message for known
 * substrings and by checking the platform.
 */
package app.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.Toast
import com.lanrotro.umeng.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareHelper {
    private val NOT_INSTALLED_ERROR = "2008 错误信息：没有安装应用"
    private val QQ_IMAGE_STORAGE_ERROR = "[SQ10004]QQ图片存储失败"

    /**
     * Error 信息输出方法。
     * @param context 上下文，用于显示 Toast 信息。
     * @param share_media 分享平台（SHARE_MEDIA）。
     * @param throwable 捕获到的 Throwable 对象。
     */
    public fun handleShareError(context: Activity, share_media: SHARE_MEDIA, throwable: Throwable) {
        // A null or empty message gets the generic failure toast, so the null check below only
        // serves Kotlin's smart cast.
        if (TextUtils.isEmpty(throwable.message)) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
        } else {
            val message = throwable.message
            if (message != null) {
                // The not-installed text is matched as a substring. It gets a specific toast only
                // for QQ, QZONE and the two WeChat platforms. For other platforms it falls through
                // to the final generic toast, with the message appended.
                if (message.contains(NOT_INSTALLED_ERROR) && (TextUtils.equals(share_media.getName(), SHARE_MEDIA.QQ.getName()) || TextUtils.equals(share_media.getName(), SHARE_MEDIA.QZONE.getName()))) {
                    Toast.makeText(context, "没有安装QQ，分享失败", Toast.LENGTH_SHORT).show()
                } else if (message.contains(NOT_INSTALLED_ERROR) && (TextUtils.equals(share_media.getName(), SHARE_MEDIA.WEIXIN.getName()) || TextUtils.equals(share_media.getName(), SHARE_MEDIA.WEIXIN_CIRCLE.getName()))) {
                    Toast.makeText(context, "没有安装微信，分享失败", Toast.LENGTH_SHORT).show()
                } else if (message.contains(QQ_IMAGE_STORAGE_ERROR)) {
                    // QQ 图片存储失败时不提示
                } else {
                    // The raw message follows the failure prefix directly, with no separator; a
                    // message of "timeout" is shown as 分享失败timeout.
                    Toast.makeText(context, "分享失败${message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun shareImage(
        context: Context,
        bitmap: Bitmap?,
        media: SHARE_MEDIA,
        onShareListener: AuthCallback
    ) {
        // The context must be an Activity, because it is cast here for ShareAction and cast again
        // by ContextShareListener on an error.
        val image = UMImage(context, bitmap)
        ShareAction(context as Activity?)
            .withMedia(image)
            .setCallback(ContextShareListener(onShareListener, context))
            .setPlatform(media)
            .share()
    }

    fun shareWebLink(
        context: Activity,
        url: String,
        title: String,
        description: String,
        media: SHARE_MEDIA,
        onShareListener: AuthCallback
    ) {
        // The launcher icon is always the link thumbnail, whatever page is shared.
        val image = UMImage(context, R.mipmap.ic_launcher)
        val web = UMWeb(url)
        web.setTitle(title)
        web.setThumb(image)
        web.setDescription(description)
        ShareAction(context).withMedia(web)
            .setCallback(ActivityShareListener(onShareListener, context))
            .setPlatform(media).share()
    }
}
