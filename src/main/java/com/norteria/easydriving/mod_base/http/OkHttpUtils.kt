/*
 * Builds one client lazily on the first getOkHttpClient call, with 30-second connect, read and
 * write timeouts, and hands that same client to every caller.
 */
package com.norteria.easydriving.mod_base.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * 描述: 全局共用的 OkHttpClient
 */
object OkHttpUtils {

    private const val TIMEOUT_SECONDS = 30L

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    fun getOkHttpClient(): OkHttpClient = client
}
