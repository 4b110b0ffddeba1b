/*
 * Serializable update details: a type flag, the download URL, release notes and the version name.
 */
package app.update

import java.io.Serializable

class UpdateBean(val type: Int, val url: String, val remark: String, val name: String) : Serializable
