/*
 * Serializable episode record that can hold more Episode objects in its nullable children list, so
 * episodes can form a tree.
 */
package app.model

import java.io.Serializable
import java.util.ArrayList

class Episode : Serializable {
    var coverpic_url = ""
    var id = 0
    var is_vip = 0
    var length_time = 0
    var play_url = ""
    var title = ""
    var isBold = false
    var children: ArrayList<Episode>? = null
}
