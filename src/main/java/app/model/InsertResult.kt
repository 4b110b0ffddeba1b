/*
 * Pairs an insert flag with a right count; toString prints the label InsertRecordResultBean.
 */
package app.model

import java.io.Serializable

data class InsertResult(val isInsert: Boolean, val right: Int) : Serializable {
    override fun toString(): String {
        return "InsertRecordResultBean(isInsert=$isInsert, right=$right)"
    }
}
