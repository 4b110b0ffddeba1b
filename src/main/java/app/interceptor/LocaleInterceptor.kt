/*
 * Copies the value of the custom Accept-Local-Language request header into a standard
 * Accept-Language header before passing the request on.
 */
package app.interceptor

import app.constants2.ApiHeaders
import okhttp3.Interceptor
import okhttp3.Response

class LocaleInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val acceptLanguage = request.header(ApiHeaders.acceptLanguageHeader)
        if (acceptLanguage == null) {
            builder.removeHeader(ApiHeaders.acceptLanguageHeader)
        } else {
            // The custom header stays on the request, and addHeader appends to any Accept-Language
            // header already present instead of replacing it.
            builder.addHeader("Accept-Language", acceptLanguage)
        }
        return chain.proceed(builder.build())
    }
}
