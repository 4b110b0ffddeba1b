/*
 * Holds DEFAULT_TYPE, a shared compile-time integer constant equal to 1.
 */
package app.config2

object Defaults {
    const val DEFAULT_TYPE: Int= 1
}
