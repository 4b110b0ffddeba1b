/*
 * Holds the key string "url" as a compile-time constant for shared use.
 */
package payload

object UrlExtraKey {
    const val urlKey = "url"
}
