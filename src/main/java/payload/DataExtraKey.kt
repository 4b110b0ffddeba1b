/*
 * Holds the key string "data" as a compile-time constant for shared use.
 */
package payload

object DataExtraKey {
    const val dataKey = "data"
}
