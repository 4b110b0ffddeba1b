/*
 * Writes text files through a temp file that is renamed into place, keeping the old copy as a .bkp
 * file until the new file is in place. Readers fall back to the backup when the main file is
 * missing, so an interruption after the old file is moved aside still leaves content to read. A
 * failed rename, or a failed delete inside moveFile, raises an IOException with no message.
 */
package app.storage

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import okio.BufferedSink
import okio.buffer
import okio.sink

object FileStore {
    private fun deleteFile(file: File) {
        if (file.exists() && !file.delete()) {
            throw IOException()
        }
    }

    private fun backupFile(dir: File, fileName: String): File {
        return File(dir, "$fileName.bkp")
    }

    private fun resolveFile(dir: File, fileName: String): File {
        return File(dir, fileName)
    }

    private fun tempFile(dir: File, fileName: String): File {
        return File(dir, "$fileName.tmp")
    }

    private fun moveFile(source: File, target: File, overwrite: Boolean) {
        if (overwrite) {
            deleteFile(target)
        }
        if (!source.renameTo(target)) {
            throw IOException()
        }
    }

    fun openStream(dir: File, fileName: String): InputStream? {
        val primary = resolveFile(dir, fileName)
        // The primary file wins whenever it exists; a null result means neither the primary nor
        // the backup exists.
        if (primary.exists()) {
            return FileInputStream(primary)
        }
        val backup = backupFile(dir, fileName)
        if (backup.exists()) {
            return FileInputStream(backup)
        }
        return null
    }

    /**
     * Writes through a temp file; the previous file is kept as a backup until the new one is in place.
     */
    fun writeFile(dir: File, fileName: String, content: String) {
        val primary = resolveFile(dir, fileName)
        val backup = backupFile(dir, fileName)
        if (primary.exists()) {
            // Overwrite deletes any stale backup first, because File.renameTo can fail when the
            // target already exists.
            moveFile(primary, backup, true)
        }
        val temp = tempFile(dir, fileName)
        temp.sink().buffer().use { sink: BufferedSink ->
            sink.writeUtf8(content)
            sink.flush()
        }
        moveFile(temp, primary, false)
        // This step runs only after the rename has succeeded, and the result of the delete is not
        // checked.
        backup.delete()
    }
}
