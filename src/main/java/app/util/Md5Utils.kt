/*
 * Hashes text to an MD5 hex string.
 */
package app.util

import java.security.MessageDigest

object Md5Utils {

    /**
     * 32 位小写十六进制 MD5
     */
    fun getMd5(text: String): String {
        // toByteArray encodes as UTF-8; %02x turns byte -1 into "ff".
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { String.format("%02x", it) }
    }
}
