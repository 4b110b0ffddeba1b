/*
 * Named integer constants TYPE_ONE to TYPE_THREE, valued one through three in order.
 */
package app.event

object RequestTypes {
    const val TYPE_ONE: Int = 1
    const val TYPE_TWO: Int = 2
    const val TYPE_THREE: Int = 3
}
