/*
 * Attaches the stored token to outgoing requests, and answers some requests locally without
 * calling the network. With no token, requests whose paths start with /user, /push or /pull get a
 * JSON body with business code 401002. With a token but a changed environment, every request gets
 * that same code. These local responses carry HTTP 200, so callers must read the code in the body
 * rather than the HTTP status.
 */
package app.interceptor

import app.constants2.ApiHeaders
import app.constants2.HttpStatusCodes
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthInterceptor(
    private val tokenProvider: TokenProvider,
) : Interceptor {
    private val jsonMediaType = "application/json".toMediaType()

    private fun isProtectedPath(url: HttpUrl): Boolean {
        val path = url.encodedPath
        return path.startsWith("/user") || path.startsWith("/push") || path.startsWith("/pull")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenProvider.getToken()
        if (token.isEmpty()) {
            if (isProtectedPath(chain.request().url)) {
                return Response.Builder()
                    .message("")
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(HttpStatusCodes.statusOk)
                    .body("{\"code\":401002,\"message\":\"用户已过期\",\"serverMessage\":\"用户已过期，拦截请求\"}".toResponseBody(jsonMediaType))
                    .build()
            }
        } else if (tokenProvider.isEnvironmentChanged()) {
            // This check runs only when a token exists, so the environment flag never blocks
            // anonymous requests.
            return Response.Builder()
                .message("")
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(HttpStatusCodes.statusOk)
                .body("{\"code\":401002,\"message\":\"用户已过期\",\"serverMessage\":\"环境已经发生变化，强制退出\"}".toResponseBody(jsonMediaType))
                .build()
        }

        val request = chain.request().newBuilder()
        if (token.isNotEmpty()) {
            // The token is sent as it is, with no scheme prefix added.
            request.addHeader(ApiHeaders.authorizationHeader, token)
        }
        return chain.proceed(request.build())
    }
}
