/*
 * Withdrawal panel state; amounts, fee rate and create_time are strings, audit_status an int.
 */
package app.model

import java.io.Serializable

class WithdrawalPanel : Serializable {
    var audit_status = 0
    var extractable_amount = ""
    var fee_rate = ""
    var request_no = ""
    var create_time = ""
}
