/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of
 * a 16-character string key. encrypt turns the ciphertext into text with Base64Util.encode, and
 * decrypt reverses this with Base64Util.decode before deciphering, so both sides need the same
 * key. Each call builds its own Cipher, so no state is shared between calls.
 */
package app.security.rsa

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    // AES解密
    @Throws(Exception::class)
    fun decrypt(sSrc: String, sKey: String?): String {
        // Any exception from the key checks, cipher setup or decoding reaches the caller unchanged
        // through the outer catch.
        try { // 判断Key是否正确
            if (sKey == null) {
                throw IllegalArgumentException("Key为空null")
            }
            // 判断Key是否为16位
            if (sKey.length != 16) {
                throw IllegalArgumentException("Key长度不是16位")
            }
            val raw = sKey.toByteArray(Charsets.UTF_8)
            val skeySpec = SecretKeySpec(raw, "AES")
            val cipher =
                Cipher.getInstance("AES/ECB/PKCS5Padding") //"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, skeySpec)
            val encrypted1 = Base64Util.decode(sSrc)
            //先用base64解密
            return try {
                // If the key or input does not match, the failure is printed to standard output
                // and then rethrown.
                val original = cipher.doFinal(encrypted1)
                String(original)
            } catch (e: Exception) {
                println(e.toString())
                throw e
            }
        } catch (ex: Exception) {
            throw ex
        }
    }

    // AES加密
    @Throws(Exception::class)
    fun encrypt(sSrc: String, sKey: String?): String {
        // 判断Key是否正确
        if (sKey == null) {
            throw IllegalArgumentException("Key为空null")
        }
        // 判断Key是否为16位
        if (sKey.length != 16) {
            throw IllegalArgumentException("Key长度不是16位")
        }
        val raw = sKey.toByteArray(Charsets.UTF_8)
        val skeySpec = SecretKeySpec(raw, "AES")
        val cipher =
            Cipher.getInstance("AES/ECB/PKCS5Padding") //"算法/模式/补码方式"
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        val encrypted = cipher.doFinal(sSrc.toByteArray(charset("utf-8")))
        return Base64Util.encode(encrypted)
    }
}
