/*
 * Declares three integer kind codes, numbered 0 to 2.
 */
package app.service.registry

object ServiceKind {
    const val KIND_ONE: Int = 0
    const val KIND_TWO: Int = 1
    const val KIND_THREE: Int = 2
}
