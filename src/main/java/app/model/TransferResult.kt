package app.model

import java.io.Serializable

/**
 * 提现打款(V1.UserWithdrawal.PlaceTransfer)的结果
 */
class TransferResult : Serializable {
    /** 打款单号 */
    var request_no = ""
    /** 转账状态：1 转账中，3 失败，99 成功 */
    var transfer_status = 0
    /** 微信确认收款用的 package */
    var package_info = ""
}
