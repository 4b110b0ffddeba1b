/*
 * Names the app's storage files and directories and builds their paths under the app's files and
 * cache directories, creating directories on demand. Per-user data lives in filesDir/user/<id>/,
 * which also holds the database file. Developer, media and upload areas sit under cacheDir or
 * filesDir. computeMd5 hashes any file into a lowercase hex string.
 */
package app.repository

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import okhttp3.internal.and

object StorageManager {
    const val USER_SETTINGS_FILE_NAME = "userSettings.json"
    const val RESOURCE_DIR_NAME = "resource"
    const val SYNC_FILE_NAME = "sync.json"
    const val USER_INFO_FILE_NAME = "user_info.json"
    const val DATABASE_FILE_NAME = "data.db"
    const val DB_INFO_FILE_NAME = "db_info.json"

    fun computeMd5(file: File): String {
        return try {
            // Reads the file in 8 KiB chunks, so large files are never loaded whole.
            val buf = ByteArray(8 * 1024)
            val instance = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { fileInputStream ->
                while (true) {
                    val len = fileInputStream.read(buf)
                    if (len == -1) {
                        break
                    }
                    instance.update(buf, 0, len)
                }
            }
            val sb = java.lang.StringBuilder()
            val digest = instance.digest()
            for (b in digest) {
                // Pads each byte to two hex digits: byte 10 masks to 10, which is below 16, giving
                // 0a; byte -1 masks to 255 and gives ff.
                if ((b and 255) < 16) {
                    sb.append("0")
                }
                sb.append(Integer.toHexString(b and 255))
            }
            sb.toString()
        } catch (th: Throwable) {

            // Any read or digest failure is rethrown unchecked, keeping the original cause.
            throw RuntimeException("无法转md5", th)
        }
    }

    /**
     * Uses the default create flag, so the user directory is made if missing.
     */
    fun getDatabaseFile(context: Context, userId: Long): File {
        return File(getUserDir(context, userId), DATABASE_FILE_NAME)
    }

    fun getDeveloperDir(context: Context): File {
        val file = File(context.filesDir, "developer")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun getTmpUploadDir(context: Context): File {
        val file = File(context.cacheDir, "tmp_upload")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun getDeveloperCacheDir(context: Context): File {
        val parentFile = File(context.cacheDir, "developer")
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        return parentFile
    }

    fun getMediaCacheDir(context: Context): File {
        val file = File(context.cacheDir, "media")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }


    fun getUserDir(
        context: Context,
        userId: Long,
        create: Boolean = true
    ): File {
        // Id -1 maps to the _default folder; other ids, including 0, use their number.
        val userDir = if (userId == -1L) "_default" else userId
        var file = File(context.filesDir, "user/$userDir/")
        // With create set to false, the path is returned even when the directory does not exist.
        if (create && !file.exists()) {
            file.mkdirs()
        }
        return file
    }
}
