/*
 * Serializable group with a string id, a title and an optional list of Episode children.
 */
package app.model

import java.io.Serializable
import java.util.ArrayList

class Category2 : Serializable {
    var children: ArrayList<Episode>? = null
    var id = ""
    var title = ""
}
