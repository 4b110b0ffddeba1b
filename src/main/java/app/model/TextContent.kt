/*
 * Wraps a single content string, empty by default, in a serializable object.
 */
package app.model

import java.io.Serializable

class TextContent :Serializable {
    var content: String = ""
}
