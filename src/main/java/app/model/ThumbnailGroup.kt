/*
 * Titled group of thumbnail strings in a nullable list, with count, id and second_num.
 */
package app.model

import java.io.Serializable
import java.util.ArrayList

class ThumbnailGroup : Serializable {
    var count = 0
    var id = 0
    var second_num = 0
    var title = ""
    var thumb: ArrayList<String>?= null
}
