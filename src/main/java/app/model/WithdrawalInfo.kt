/*
 * Withdrawal data: a lock flag, a message, a nullable panel and a nullable record list.
 */
package app.model

import java.io.Serializable

class WithdrawalInfo : Serializable {
    var is_lock = 0
    var msg = ""
    var panel: WithdrawalPanel? = null
    var withdrawal_list: List<WithdrawalRecord>?=null
}
