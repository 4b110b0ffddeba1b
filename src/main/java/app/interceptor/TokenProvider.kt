/*
 * Supplies AuthInterceptor with the current token and the environment-change flag.
 */
package app.interceptor

interface TokenProvider {
    fun getToken(): String

    fun isEnvironmentChanged(): Boolean
}
