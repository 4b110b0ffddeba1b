package app.model

import java.io.Serializable

/**
 * 提现打款(V1.UserWithdrawal.PlaceTransfer)的结果
 */
class TransferResult : Serializable
