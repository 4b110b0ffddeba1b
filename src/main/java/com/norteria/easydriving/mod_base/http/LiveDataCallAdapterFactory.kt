/*
 * get offers an adapter only for methods that return LiveData<X>. The adapter wraps each Call in a
 * LiveData that enqueues it once and posts the outcome from the callback with postValue.
 */
package com.norteria.easydriving.mod_base.http

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * 描述: 让 Retrofit 接口方法直接返回 LiveData，请求在第一次有观察者时发出，失败时值为 null
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Any other return type, or a raw LiveData, gets null, so Retrofit tries its next adapter
        // factory.
        if (getRawType(returnType) != LiveData::class.java || returnType !is ParameterizedType) {
            return null
        }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<R>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): LiveData<R> = object : LiveData<R>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                // compareAndSet lets only the first activation send the request; later activations
                // just see the last posted value.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // body() is null for a non-2xx reply, so HTTP errors post null just
                            // like network failures.
                            postValue(response.body())
                        }

                        override fun onFailure(call: Call<R>, t: Throwable) {
                            postValue(null)
                        }
                    })
                }
            }
        }
    }
}
