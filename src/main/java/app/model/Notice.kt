/*
 * Holds a notice's time, popup kind, version, title, remark and signature; remark_light stays null
 * until assigned.
 */
package app.model

import java.io.Serializable

class Notice: Serializable{
    var notice_time:Long = 0
    var popup_kind:Int = 0
    var remark_light:ArrayList<String>? = null
    var send_ver:Int = 0
    var title:String = ""
    var remark:String = ""
    var notice_signature:String = ""
}
