/*
 * Immutable serializable result tying a list position and question id to a collect flag; toString
 * labels it CollectOperationResultBean.
 */
package app.model

import java.io.Serializable

data class CollectResult(val pos: Int, val questionId: Int, val isCollect: Boolean) : Serializable {

    override fun toString(): String {
        return "CollectOperationResultBean(pos=$pos, questionId=$questionId, isCollect=$isCollect)"
    }
}
