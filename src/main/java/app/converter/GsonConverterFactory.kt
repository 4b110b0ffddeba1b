/*
 * Plugs Gson into Retrofit: for each body type Retrofit asks about, it looks up Gson's adapter for
 * that type and wraps it in a request or response converter that does the reading or writing.
 */
package app.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class GsonConverterFactory(
    val gson: Gson,
) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<out Annotation>?,
        methodAnnotations: Array<out Annotation>?,
        retrofit: Retrofit?,
    ): Converter<*, RequestBody> {
        // Retrofit uses the first factory that returns a non-null converter, and this factory
        // never returns null, so factories added after it are never reached for bodies.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<out Annotation>?,
        retrofit: Retrofit?,
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonResponseBodyConverter(gson, adapter)
    }
}
