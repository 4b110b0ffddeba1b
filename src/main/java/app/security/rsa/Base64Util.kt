/*
 * Converts bytes to and from single-line Base64 text.
 */
package app.security.rsa

import android.util.Base64

/**
 * Base64 编解码(不换行)
 */
object Base64Util {

    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    fun decode(text: String): ByteArray? = try {
        Base64.decode(text, Base64.NO_WRAP)
    } catch (e: IllegalArgumentException) {
        null
    }
}
