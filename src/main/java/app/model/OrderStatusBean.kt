/*
 * Serializable value pair of a numeric order status and a message.
 */
package app.model

import java.io.Serializable

data class OrderStatusBean(val status: Int, val msg:String): Serializable
