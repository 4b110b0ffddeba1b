/*
 * Three mode codes, 0 to 2, with TYPE_NONE as 0.
 */
package quiz.constants

object ModeConstants {
    const val TYPE_NONE = 0
    const val TYPE_FIRST = 1
    const val TYPE_SECOND = 2
}
