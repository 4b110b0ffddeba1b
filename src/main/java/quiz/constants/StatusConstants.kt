/*
 * Status codes where STATUS_FIRST is 2 and STATUS_SECOND is 1.
 */
package quiz.constants

object StatusConstants {
    const val STATUS_NONE = 0
    const val STATUS_FIRST = 2
    const val STATUS_SECOND = 1
}
