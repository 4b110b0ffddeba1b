/*
 * Serializable balance-change record; amount and created_at are kept as strings, change_type as an
 * int.
 */
package app.model

import java.io.Serializable

class BalanceChangeRecord : Serializable {
    var change_type = 0
    var remark = ""
    var created_at = ""
    var amount = ""
}
