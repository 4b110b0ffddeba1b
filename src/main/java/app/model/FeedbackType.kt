/*
 * Holds a feedback type code and its name; toString prints the label FeedbackTypeBean.
 */
package app.model

import java.io.Serializable

//反馈的类型
data class FeedbackType(val type: Int, val name: String) : Serializable {
    override fun toString(): String {
        return "FeedbackTypeBean(type=$type, name=$name)"
    }
}
