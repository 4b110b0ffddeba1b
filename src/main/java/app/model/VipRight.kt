/*
 * Serializable VIP right entry whose type is fixed while icon, name and lock state can change.
 */
package app.model

import java.io.Serializable

/**
 * VIP权益Bean
 */
data class VipRight(
    val type: Int,
    var icon: Int,
    var name: String,
    var isLock: Boolean
) : Serializable {
    /**
     * Prints under the label VipRightBean.
     */
    override fun toString(): String {
        return "VipRightBean(type=$type, icon=$icon, name=$name, isLock=$isLock)"
    }
}
