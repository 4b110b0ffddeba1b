/*
 * Returns the ad manager from TTAdSdk on each call, adding nothing.
 */
package ad.gromore.csj

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 穿山甲/GroMore SDK 的入口
 */
object CsjSdkManager {

    fun getAdManager(): TTAdManager = TTAdSdk.getAdManager()
}
