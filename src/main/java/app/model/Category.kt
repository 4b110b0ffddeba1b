/*
 * Holds a category's id, title and total count, with zero or empty defaults.
 */
package app.model

import java.io.Serializable

class Category: Serializable{
    var id:Int = 0
    var total_num:Int = 0
    var title:String = ""
}
