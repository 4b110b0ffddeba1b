/*
 * Builds three Retrofit instances once, when the object is first accessed. All use the same base
 * URL and Gson conversion, and each gets its client from OkHttpUtils.getOkHttpClient(). getService
 * and getServiceCoroutine create interface implementations from two of them, while adRetrofit is
 * exposed directly.
 */
package com.norteria.easydriving.mod_base.http

import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit

/**
 * 描述: 网络请求
 */
object RetrofitUtils {

    private var retrofit: Retrofit
    val adRetrofit: Retrofit
    private var retrofitCoroutine: Retrofit

    init {

        // Registering LiveDataCallAdapterFactory is the only thing that sets this instance apart
        // from retrofitCoroutine.
        retrofit = Retrofit.Builder()
            .baseUrl(HttpConst.BASE_URL)
            .client(OkHttpUtils.getOkHttpClient())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        adRetrofit = Retrofit.Builder()
            .baseUrl(HttpConst.BASE_URL)
            .client(OkHttpUtils.getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        retrofitCoroutine = Retrofit.Builder()
            .baseUrl(HttpConst.BASE_URL)
            .client(OkHttpUtils.getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> getService(service: Class<T>?): T {
        return retrofit.create(service)
    }

    fun <T> getServiceCoroutine(service: Class<T>?): T {
        return retrofitCoroutine.create(service)
    }
}
