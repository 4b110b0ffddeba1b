/*
 * Gives callers two KsAdSDK entry points: a new KsScene.Builder started from the position id, and
 * the SDK's load manager returned as is.
 */
package ads.kuaishou

import android.content.Context
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

/**
 * 快手广告的请求场景与加载器
 */
object KsSceneFactory {

    fun createKSSceneBuilder(
        context: Context, posId: Long, isLandscape: Boolean, supportDeepLink: Boolean, appId: String
    ): KsScene.Builder = KsScene.Builder(posId)

    fun getLoadManager(
        context: Context, isLandscape: Boolean, supportDeepLink: Boolean, appId: String
    ): KsLoadManager = KsAdSDK.getLoadManager()
}
