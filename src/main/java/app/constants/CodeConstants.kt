/*
 * Holds four integer codes, valued one through four, as read-only properties.
 */
package app.constants

object CodeConstants {
    val codeOne = 1
    val codeTwo = 2
    val codeThree = 3
    val codeFour = 4
}
