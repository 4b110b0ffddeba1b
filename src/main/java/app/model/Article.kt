/*
 * Holds an article's id, title, and nullable content and image URL.
 */
package app.model

import java.io.Serializable

class Article: Serializable {
    var id:Int = 0
    var title:String = ""
    var content:String? = ""
    var image_url:String? = ""
}
