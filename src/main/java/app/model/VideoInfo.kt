/*
 * Serializable video record with play, try-see and VIP fields; only coverpic_url is nullable, and
 * it defaults to an empty string.
 */
package app.model

import java.io.Serializable

class VideoInfo : Serializable {
    var coverpic_url: String? = ""
    var id = 0
    var is_trysee = 0
    var is_vip = 0
    var length_time = 0
    var play_url = ""
    var trysee_time = 0
    var title: String = ""
    var quanyi_pic_url = ""
    var graphic_explain = ""
}
