/*
 * Stand-in for the carrier one-click sign-in SDK (本机号码一键登录, the SDK behind the
 * custom_port_dialog_action_bar layouts), which can't be had: its environment check always reports
 * that one-click sign-in is unavailable on this device (no SIM / not supported), so the flow falls
 * back as each caller says (onSmsLoginNext: the SMS-code login, a toast, or a refresh).
 */
package app.auth.login

import android.app.Activity

/**
 * 一键登录入口：先检查本机环境，可用时拉起授权页，不可用时走 onSmsLoginNext
 */
object AuthLoginHelper {

    /** 环境检查失败：无 SIM 卡或运营商不支持一键登录 */
    const val CODE_UNAVAILABLE = 600007

    /**
     * @param onClose 关闭授权页
     * @param onOneClickLoginNext 授权成功，回传 accessToken
     * @param onSmsLoginNext 一键登录不可用或失败，回传错误码
     * @param onWxLoginNext 授权页上的“微信登录”
     * @param onPasswordLoginNext 授权页上的“其他方式登录”
     * @param isHideClose 隐藏授权页的关闭按钮
     */
    fun startLoginFlow(
        activity: Activity,
        onClose: (String) -> Unit,
        onOneClickLoginNext: (String) -> Unit,
        onSmsLoginNext: (Int) -> Unit,
        onWxLoginNext: () -> Unit,
        onPasswordLoginNext: () -> Unit,
        isHideClose: Boolean
    ) {
        onSmsLoginNext(CODE_UNAVAILABLE)
    }
}
