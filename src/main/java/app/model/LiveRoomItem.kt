/*
 * Serializable live-room record with the host's nickname and picture, like and online counts, and
 * play and cover URLs.
 */
package app.model

import java.io.Serializable

class LiveRoomItem : Serializable {
    var give_likes_num = 0
    var head_pic = ""
    var id = 0
    var is_vip = 0
    var nickname = ""
    var online_num = 0
    var play_url = ""
    var coverpic_url = ""
    var title = ""
}
