/*
 * One withdrawal entry; amount is a string while create_time is a Long.
 */
package app.model

import java.io.Serializable

class WithdrawalRecord : Serializable {
    var amount = ""
    var transfer_status = 0
    var create_time: Long = 0
    var audit_status = 0
    var request_no = ""
}
