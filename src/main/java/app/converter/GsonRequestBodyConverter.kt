/*
 * Serialises a value to UTF-8 JSON in memory with the supplied Gson adapter and returns the bytes
 * as an application/json request body.
 */
package app.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class GsonRequestBodyConverter<T>(
    val gson: Gson,
    val typeAdapter: TypeAdapter<T>,
) : Converter<T, RequestBody> {
    private val mediaType: MediaType = "application/json".toMediaType()
    private val charset = Charset.forName("UTF-8")

    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), charset)
        val jsonWriter = gson.newJsonWriter(writer)
        typeAdapter.write(jsonWriter, value)
        // Closing flushes both the JSON writer and the OutputStreamWriter into the buffer; reading
        // the buffer before this step could miss characters still held in the writers.
        jsonWriter.close()
        // Copies the buffered bytes out as a ByteString, which empties the buffer.
        return buffer.readByteString().toRequestBody(mediaType)
    }
}
