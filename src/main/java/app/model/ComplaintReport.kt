/*
 * Holds one complaint with its kind, phone, content, images and handling status and reply; imgs
 * starts null, not empty.
 */
package app.model

import java.io.Serializable

class ComplaintReport : Serializable {
    var handle_status:Int = 0
    var imgs:ArrayList<String>? = null
    var kind:Int = 0
    var update_time:Long = 0L
    var phone:String = ""
    var content:String = ""
    var handle_content:String = ""
}
