/*
 * Splash ad callback adding close and load-timeout events to show, click and error.
 */
package ad.callback

interface SplashAdCallback : AdCallback {
    /**
     * 广告关闭回调
     */
    fun onClose()

    /**
     * 广告加载超时回调
     */
    fun onAdTimeout()
}
