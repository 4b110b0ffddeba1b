/*
 * Base of a chain of banner loaders: each one holds its ad-position id, and its value holds the
 * loader to try after it fails.
 */
package ad.loader.banner

import android.app.Activity
import android.widget.FrameLayout
import ad.callback.BannerCallback
import ad.loader.AdSlot2

/**
 * Banner广告位对象，value 为失败时请求的下一个加载器
 */
abstract class BannerLoader(val adId: String?) : AdSlot2<BannerLoader>() {


    abstract fun load(
        context: Activity,
        adContainer: FrameLayout,
        callBack: BannerCallback,
        width: Int,
        height: Int
    )


}
