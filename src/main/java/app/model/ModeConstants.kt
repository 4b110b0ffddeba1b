/*
 * Compile-time integer mode values 0, 1 and 2 gathered in one object.
 */
package app.model

/**
 * 模式常量
 */
object ModeConstants {
    const val MODE_NONE = 0
    const val MODE_FIRST = 1
    const val MODE_SECOND = 2
}
