/*
 * Serializable message record for Gson, where send_time and is_see map to sendTime and isSee and
 * the other properties use their own names as keys; btn_txt is the only nullable field.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageBean(
    val id:Int,
    val content:String,
    @SerializedName("send_time")
    val sendTime: Int,
    var title: String,
    val type:String,
    @SerializedName("is_see")
    var isSee: Int,
    var status: Int,
    var msg_type: Int,
    var book_id: Int,
    var content_type: Int,
    var url: String,
    var btn_txt: String?
):Serializable
