/*
 * Serializable data class with time, content and type; equality compares all three.
 */
package app.model

import java.io.Serializable

data class OnLineItemBean(val time: Long, val content: String, val type: Int) : Serializable
