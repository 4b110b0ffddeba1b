/*
 * Query-string paths for the payment and user endpoints; PayService's POST annotations read them,
 * so editing a value changes the call.
 */
package app.pay.network

object ApiPaths {
    const val PAY_ENJOY = "/?s=V1.Pay.Enjoy"
    const val VIP_PRICE = "/?s=V1.Payway.VipPrice"
    const val ALIPAY = "/?s=V1.Payway.Alipay"
    const val WXPAY = "/?s=V1.Payway.Wxpay"
    const val ORDER_STATUS = "/?s=V1.Payway.Orderstatus"
    const val USER_PROFILE = "/?s=V1.User.Profile"
    const val PAY_CONFIG = "/?s=V1.Payway.PayConfig"
    const val QUESTION_DOCUMENT = "/?s=V1.QuestionCollect.GetQuestionDocument"
}
