/*
 * Serializable holder pairing a category name with an integer id.
 */
package app.model

import java.io.Serializable

class CateItem : Serializable {
    var catename = ""
    var id = 0
}
