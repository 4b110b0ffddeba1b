/*
 * Ad callback that also reports when the ad is closed, besides show, click and error.
 */
package ad.callback

interface CloseAdCallback : AdCallback {
    fun onAdClose()
}
