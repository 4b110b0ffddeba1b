/*
 * Wraps the standard Java RSA classes for string-based use. Keys arrive as Base64 text (PKCS#8
 * private, X.509 public) or as PEM streams and are parsed into key objects, which then drive
 * PKCS#1 encryption and decryption or MD5WithRSA signing. The text entry points (encryptText,
 * decryptText, signContent, verifySignature) Base64-decode their inputs, delegate to the
 * byte-level methods and Base64-encode results. Cipher and signature failures are swallowed into
 * null, empty strings or false, whereas the key parsers rethrow as plain Exception with a message.
 * The object holds no mutable state, and each call gets its own Cipher, Signature or KeyFactory
 * instance.
 */
package app.security.rsa

import android.util.Base64
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPrivateKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA 加解密工具
 */
object RsaUtils {
    const val rasPrefix = "ras"
    const val rsaAlgorithm = "RSA"
    /**
     * Shared by encryptBytes and decryptBytes, so both ends use the same padding. With PKCS#1
     * v1.5, a key of k bytes accepts at most k minus 11 bytes of plaintext per doFinal.
     */
    const val cipherAlgorithm = "RSA/ECB/PKCS1Padding"
    const val charsetName = "utf-8"
    /**
     * signContent and verifySignature both use this and charsetName, so a signature verifies only
     * when the content string is encoded the same way on both sides.
     */
    const val signAlgorithm = "MD5WithRSA"


    /**
     * RSA解密
     * @param encryptedData RSA加密的内容(Base64)
     * @param privateKey RSA私钥
     * @return 明文
     */
    fun decryptText(encryptedData: String, privateKey: String): String {
        // A null decode result short-circuits to an empty string, which is the same value returned
        // when decryption fails, so the two cases look identical to callers.
        val encryptedBytes = Base64Util.decode(encryptedData) ?: return ""
        // Unlike the decode and cipher steps, a malformed key makes parsePrivateKey throw, so this
        // method can still raise an Exception.
        val decryptedBytes = decryptBytes(encryptedBytes, parsePrivateKey(privateKey))
        // Kotlin's String(ByteArray) decodes as UTF-8, matching the toByteArray() used in
        // encryptText.
        return if (decryptedBytes != null) String(decryptedBytes) else ""
    }


    /**
     * RSA解密
     * @param encryptedData RSA加密的内容
     * @param privateKey RSA私钥
     * @return 明文
     */
    fun decryptBytes(encryptedData: ByteArray, privateKey: PrivateKey): ByteArray? {
        return try {
            val cipher = Cipher.getInstance(cipherAlgorithm)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            // The whole input is processed as one block. Ciphertext longer than the key's modulus
            // makes doFinal throw, and the catch turns that into null.
            cipher.doFinal(encryptedData)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 验证签名
     **/
    fun verifySignature(content: String, sign: String, publicKey: String): Boolean {
        return try {
            val keyFactory = KeyFactory.getInstance(rsaAlgorithm)
            val encodedKey = Base64.decode(publicKey, Base64.DEFAULT)
            val pubKey = keyFactory.generatePublic(X509EncodedKeySpec(encodedKey))
            val signature = Signature.getInstance(signAlgorithm)
            signature.initVerify(pubKey)
            val bytes = content.toByteArray(Charset.forName(charsetName))
            signature.update(bytes)
            // Returns false for a mismatched signature. Any exception on the way, such as a
            // malformed key or bad Base64 text, also ends in false through the catch.
            signature.verify(Base64.decode(sign, Base64.DEFAULT))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 公钥加密
     * @param data 待加密数据
     * @return 密文
     */
    fun encryptText(data: String, publicKey: String): String {
        // data.toByteArray() is UTF-8. With a 1024-bit key (128-byte modulus) at most 117 bytes
        // fit, so a longer string makes encryptBytes return null and this returns an empty string.
        val encryptedBytes =
            encryptBytes(data.toByteArray(), parsePublicKey(publicKey)) ?: return ""
        return Base64Util.encode(encryptedBytes)
    }

    /**
     * 公钥加密
     * @param data 待加密数据
     * @param publicKey 公钥
     */
    fun encryptBytes(data: ByteArray, publicKey: PublicKey): ByteArray? {
        return try {
            val cipher = Cipher.getInstance(cipherAlgorithm)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            cipher.doFinal(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 生成密钥对
     * @param keyLength 密钥长度512~2048
     */
    fun generateKeyPair(keyLength: Int = 1024): KeyPair {
        // Sizes outside the range, such as 4096, fail here with IllegalArgumentException before
        // any generator is created; the default of 1024 passes.
        require(keyLength in 512..2048) { "keyLength must in 512..2048" }
        val keyPairGenerator = KeyPairGenerator.getInstance(rsaAlgorithm)
        keyPairGenerator.initialize(keyLength)
        return keyPairGenerator.genKeyPair()
    }


    /**
     * 由模数和私钥指数生成私钥
     * @param modulus 模数
     * @param privateExponent 私钥指数
     */
    fun privateKeyFromModulus(modulus: String, privateExponent: String): PrivateKey {
        // BigInteger(String) parses decimal digits only, so hex input throws NumberFormatException
        // before the key factory is reached.
        val modulusValue = BigInteger(modulus)
        val exponentValue = BigInteger(privateExponent)
        val keySpec = RSAPrivateKeySpec(modulusValue, exponentValue)
        return KeyFactory.getInstance(rsaAlgorithm).generatePrivate(keySpec)
    }

    /**
     * 由PKCS8编码的私钥字节创建私钥实例
     * @param keyBytes PKCS8编码的私钥字节
     */
    fun privateKeyFromPkcs8(keyBytes: ByteArray): PrivateKey {
        val pkcs8KeySpec = PKCS8EncodedKeySpec(keyBytes)
        return KeyFactory.getInstance(rsaAlgorithm).generatePrivate(pkcs8KeySpec)
    }


    /**
     * 由X509格式的公钥字节创建公钥实例
     * @param keyBytes X509格式的公钥字节
     */
    fun publicKeyFromX509(keyBytes: ByteArray): PublicKey {
        val x509KeySpec = X509EncodedKeySpec(keyBytes)
        return KeyFactory.getInstance(rsaAlgorithm).generatePublic(x509KeySpec)
    }


    /**
     * 读取PKCS8文件中的私钥
     */
    fun readPrivateKey(`in`: InputStream): PrivateKey {
        return try {
            // readPemBody strips the PEM armour. IOException from reading and NullPointerException
            // are rewrapped with a message, while the Exceptions thrown by parsePrivateKey pass
            // through unchanged.
            parsePrivateKey(readPemBody(`in`))
        } catch (e: IOException) {
            throw Exception("私钥数据读取错误")
        } catch (e: NullPointerException) {
            throw Exception("私钥输入流为空")
        }
    }

    /**
     * 由PKCS8的PEM格式读取RSA私钥
     */
    fun parsePrivateKey(privateKeyStr: String): PrivateKey {
        return try {
            // If Base64Util.decode yields null, PKCS8EncodedKeySpec throws NullPointerException,
            // which surfaces as the empty-data message below. Other exception types, such as a
            // ClassCastException from the cast, propagate as they are.
            val buffer = Base64Util.decode(privateKeyStr)
            val keySpec = PKCS8EncodedKeySpec(buffer)
            val keyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePrivate(keySpec) as RSAPrivateKey
        } catch (e: NoSuchAlgorithmException) {
            throw Exception("无此算法")
        } catch (e: InvalidKeySpecException) {
            throw Exception("私钥非法")
        } catch (e: NullPointerException) {
            throw Exception("私钥数据为空")
        }
    }


    /**
     * 读取X509文件中的公钥
     */
    fun readPublicKey(`in`: InputStream): PublicKey {
        return try {
            parsePublicKey(readPemBody(`in`))
        } catch (e: IOException) {
            throw Exception("公钥数据流读取错误")
        } catch (e: NullPointerException) {
            throw Exception("公钥输入流为空")
        }
    }


    /**
     * 由X509的PEM格式读取RSA公钥
     */
    fun parsePublicKey(publicKeyStr: String): PublicKey {
        return try {
            // Follows the same flow as parsePrivateKey but uses X509EncodedKeySpec; a null decode
            // result becomes the empty-data message through the NullPointerException catch.
            val buffer = Base64Util.decode(publicKeyStr)
            val keyFactory = KeyFactory.getInstance("RSA")
            val keySpec = X509EncodedKeySpec(buffer)
            keyFactory.generatePublic(keySpec) as RSAPublicKey
        } catch (e: NoSuchAlgorithmException) {
            throw Exception("无此算法")
        } catch (e: InvalidKeySpecException) {
            throw Exception("公钥非法")
        } catch (e: NullPointerException) {
            throw Exception("公钥数据为空")
        }
    }


    /**
     * 生成私钥信息文本(结果未被使用)
     */
    fun printPrivateKey(privateKey: PrivateKey) {
        val key = privateKey as RSAPrivateKey
            """
            ----------RSAPrivateKey----------
            Modulus.length=" + ${key.modulus.bitLength()}
            Modulus=${key.modulus}
            PrivateExponent.length=${key.privateExponent.bitLength()}
            PrivatecExponent=${key.privateExponent}
        """.trimIndent()
    }

    /**
     * 生成公钥信息文本(结果未被使用)
     */
    fun printPublicKey(publicKey: PublicKey) {
        val key = publicKey as RSAPublicKey
            """
            ----------RSAPublicKey----------
            Modulus.length=" + ${key.modulus.bitLength()}
            Modulus=${key.modulus}
            PublicExponent.length=${key.publicExponent.bitLength()}
            PublicExponent=${key.publicExponent}
        """.trimIndent()
    }


    /**
     * 通过读Buffer的方式获取PEM文件里的字符串
     *
     * @param stream PEM文件流
     * @return PEM文件中的字符串
     */
    @Throws(IOException::class)
    private fun readPemBody(stream: InputStream): String {
        // A null stream throws NullPointerException here, which readPrivateKey and readPublicKey
        // map to their input-stream-empty messages.
        val bufferedReader = BufferedReader(InputStreamReader(stream))
        val stringBuilder = StringBuilder()
        while (true) {
            val line = bufferedReader.readLine() ?: return stringBuilder.toString()
            // Blank lines and lines starting with '-' (the BEGIN/END armour) are skipped. For
            // example, body lines "AAAA" and "BBBB" between the armour lines yield "AAAA\rBBBB\r".
            if (line.isEmpty() || line[0] == '-') {
                continue
            }
            // Each body line gets a trailing '\r', so the decoder in parsePrivateKey or
            // parsePublicKey receives separators between lines rather than one continuous string.
            stringBuilder.append(line).append('\r')
        }
    }

    /**
     * 构造RSA签名
     *
     * @param content       签名原文
     * @param privateKey    私钥,传入的为Base64编码且为PKCS8密钥
     */
    fun signContent(content: String, privateKey: String): String? {
        try {
            // Decodes the key with android.util.Base64 directly instead of calling
            // parsePrivateKey, so a bad key is printed and ends in null rather than a thrown
            // Exception.
            val decode = Base64.decode(privateKey, Base64.DEFAULT)
            val pkcS8EncodedKeySpec = PKCS8EncodedKeySpec(decode)
            val keyFactory = KeyFactory.getInstance(rsaAlgorithm)
            val key = keyFactory.generatePrivate(pkcS8EncodedKeySpec)
            val rsaCipher = Signature.getInstance(signAlgorithm)
            rsaCipher.initSign(key)
            val data: ByteArray = content.toByteArray(Charset.forName(charsetName))
            rsaCipher.update(data)
            // Base64.DEFAULT output is wrapped with line breaks every 76 characters and ends with
            // a newline; verifySignature decodes it with the same flag.
            return String(Base64.encode(rsaCipher.sign(), Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when a step in the try block throws.
        return null
    }


}
