/*
 * Holds the login endpoint paths as const strings so that LoginApi can use them in @POST
 * annotations. oneBindMobileUrl targets the V1.User module, while the others target V1.SmsSend or
 * V1.Login.
 */
package e.h0.a.e.g.login

object LoginUrls {

    /**
     * 登录验证码发送
     */
    const val smsSendLoginUrl = "/?s=V1.SmsSend.Login"

    /**
     * 绑定验证码手机
     */
    const val smsSendBindUrl = "/?s=V1.SmsSend.Bind"

    /**
     * 验证码登录
     */
    const val loginCodeUrl = "/?s=V1.Login.LoginCode"

    /**
     * 手机号创建账号
     */
    const val createAccountUrl = "/?s=V1.Login.CreateAccount"

    /**
     * 一键登录
     */
    const val mobileLoginUrl = "/?s=V1.Login.MobileLogin"

    /**
     * 微信登录
     */
    const val wxLoginUrl = "/?s=V1.Login.WxLogin"

    /**
     * 绑定手机号
     */
    const val oneBindMobileUrl = "/?s=V1.User.OneBindMobile"
}
