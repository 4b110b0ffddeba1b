/*
 * Serializable wrapper around one nullable IdentityVerify, which stays null until set.
 */
package app.model

import java.io.Serializable

class InfoHolder : Serializable {
    var info: IdentityVerify? = null
}
