/*
 * Real-name verification details with image path strings and a status that defaults to 1, not 0.
 */
package app.model

import java.io.Serializable

class RealNameAuthInfo : Serializable {
    var create_time: Long = 0
    var realname = ""
    var idcard = ""
    var mobile = ""
    var fail_img = ""
    var person_img = ""
    var order_img = ""
    var status = 1
    var remark = ""
}
