/*
 * Banner callback that adds a loaded event to the shared show, click and error events.
 */
package ad.callback

interface BannerCallback : AdCallback {
    fun onAdLoaded()
}
