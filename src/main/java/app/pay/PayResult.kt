package app.pay

/**
 * 支付宝 PayTask.payV2 的返回结果
 */
class PayResult(rawResult: Map<String?, String?>) {
    /** 9000 成功，8000 处理中，6001 取消，4000 失败 */
    val resultStatus: String? = rawResult["resultStatus"]
}
