/*
 * Pairs an integer type code with a path string, both empty by default.
 */
package app.model

import java.io.Serializable

class Attachment : Serializable {
    var type:Int = 0
    var path:String = ""
}
