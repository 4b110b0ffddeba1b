/*
 * Serializable section list pairing an intro URL with an optional list of Category2 groups.
 */
package app.model

import java.io.Serializable
import java.util.ArrayList

class SectionList : Serializable {
    var intro_url = ""
    var items: ArrayList<Category2>? = null
}
