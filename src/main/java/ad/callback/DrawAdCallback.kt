/*
 * Draw-ad callback reporting the loaded KsDrawAd, the rendered View, and a plain loaded event.
 */
package ad.callback

import android.view.View
import com.kwad.sdk.api.KsDrawAd

interface DrawAdCallback : AdCallback {
    fun onDrawAdLoaded(drawAd: KsDrawAd)

    fun onAdRendered(view: View)

    fun onAdLoaded()
}
