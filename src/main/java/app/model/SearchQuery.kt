/*
 * Serializable holder for one search query string, empty by default.
 */
package app.model

import java.io.Serializable

class SearchQuery : Serializable{
    var query:String = ""
}
