/*
 * Base events shared by the ad callbacks: shown, clicked, and failed with a message.
 */
package ad.callback

interface AdCallback {
    /**
     * 广告加载成功回调
     */
    fun onAdShow()

    /**
     * 广告点击回调
     */
    fun onAdClicked()

    /**
     * 广告加载失败回调
     */
    fun onError(errorMessage:String)
}
