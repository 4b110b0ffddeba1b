/*
 * Holds header names and a default tag as compile-time constants for the networking code.
 */
package app.constants2

object ApiHeaders {
    const val authorizationHeader = "Authorization"
    const val defaultTag = "default"
    const val acceptLanguageHeader = "Accept-Local-Language"
    const val modelVersionHeader = "Model-Version"
}
