/*
 * Parses a Retrofit response body into a single value with a Gson adapter, and rejects any body
 * that has data after that value.
 */
package app.converter

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import okhttp3.ResponseBody
import retrofit2.Converter

class GsonResponseBodyConverter<T>(
    val gson: Gson,
    val typeAdapter: TypeAdapter<T>,
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        val reader = gson.newJsonReader(value.charStream())
        return try {
            val result = typeAdapter.read(reader)
            // Trailing content, such as a second JSON value after the first, fails the conversion
            // instead of being ignored.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            result
        } finally {
            // The body is closed whether parsing succeeds or throws.
            value.close()
        }
    }
}
