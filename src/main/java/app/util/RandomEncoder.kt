/*
 * Appends six random decimal digits to a string and returns the Base64 encoding of the UTF-8
 * bytes.
 */
package app.util

import com.blankj.utilcode.util.EncodeUtils
import java.util.Random

object RandomEncoder {
    //在内容后拼接6位随机数字后进行Base64编码
    fun encodeWithNonce(content: String): String {
        val random = Random()
        var random6 = ""
        for (i in 0..5) {
            random6 += random.nextInt(10).toString()
        }

        val pathBytes = (content + random6).toByteArray()
        return EncodeUtils.base64Encode2String(pathBytes)
    }
}
