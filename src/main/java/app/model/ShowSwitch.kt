/*
 * Serializable switch whose isShow is true only when show equals 1.
 */
package app.model

import java.io.Serializable

/**
 * 开关显示类
 */
class ShowSwitch : Serializable {
    var show: Int = 0
    var type: String = ""

    val isShow : Boolean
    get() = show == 1
}
