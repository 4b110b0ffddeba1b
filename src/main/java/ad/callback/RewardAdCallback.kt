/*
 * Reward-video callback adding a loaded event to the shared show, click and error events.
 */
package ad.callback

interface RewardAdCallback : AdCallback {
    /**
     * 广告加载完成回调
     */
    fun onAdLoaded()
}
