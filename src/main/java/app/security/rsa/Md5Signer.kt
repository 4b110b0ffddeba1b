/*
 * Makes and checks MD5 signatures as lowercase hex strings. sign and verify use the same rule:
 * when slat is not blank, the digest covers content followed by "&slat=" and slat, otherwise
 * content alone. verify recomputes that signature and compares bytes, so an uppercase sign never
 * matches.
 */
package app.security.rsa

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Md5工具类
 *
 */
object Md5Signer {

    fun verify(content: String, sign: String, slat: String = ""): Boolean {
        val expected = md5Hex(if (slat.isNotBlank()) "$content&slat=$slat".toByteArray() else content.toByteArray())
        return MessageDigest.isEqual(expected.toByteArray(Charsets.UTF_8), sign.toByteArray(Charsets.UTF_8))
    }


    fun sign(content: String, slat: String = ""): String {
        return md5Hex(if (slat.isNotBlank()) "$content&slat=$slat".toByteArray() else content.toByteArray())
    }


    private fun md5Hex(src: ByteArray): String {
        return try {
            //获取MD5算法 MessageDigest对象
            val md5 = MessageDigest.getInstance("MD5")
            //获取明文字节数组并进行加密,返回的结果是一个16长度的字节数组
            val bs = md5.digest(src)
            //将字节数组转成16进制字符串输出
            val sb = StringBuilder()
            for (b in bs) {
                // Masking with 0xff keeps negative bytes positive, e.g. -1 gives "ff" rather than
                // "ffffffff".
                var hexString = Integer.toHexString(b.toInt() and 0xff)
                //保证长度为2
                if (hexString.length == 1) {
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
}
