/*
 * Holds the key string "type" as a compile-time constant for shared use.
 */
package extras

object TypeExtraKey {
    const val typeKey = "type"
}
