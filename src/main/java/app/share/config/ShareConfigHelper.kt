/*
 * Builds a UMShareConfig that sets only whether fetching user info needs authorization, and
 * applies it to UMShareAPI for the given context.
 */
package app.share.config

import android.content.Context
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

object ShareConfigHelper {


    fun applyShareConfig(context: Context, enable: Boolean = true) {
        val config = UMShareConfig().apply {
            isNeedAuthOnGetUserInfo(enable)  // 获取用户信息时需要授权
        }
        UMShareAPI.get(context).setShareConfig(config)  // 设置分享配置
    }
}
