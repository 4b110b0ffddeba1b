/*
 * Turns remote images into local files. downloadTwoImages fetches one or two URLs in parallel on
 * Dispatchers.IO through cacheRemoteFile, which copies Glide's download into the cache directory.
 * It then passes the non-empty paths to a callback on the main thread. downloadImage decodes a
 * URL's bitmap, rescales it to a dpi picked from the device's density bucket, and saves it as a
 * PNG in a folder named after that bucket.
 */
package image

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import com.bumptech.glide.Glide
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.URL

object ImageDownloader {
    /**
     * Returns the absolute path of the cached copy, or an empty string if the download or copy
     * throws; callers treat the empty string as failure.
     */
    private fun cacheRemoteFile(context: Context, imageUrl: String): String  {
        return try {
            // Because get() waits for Glide to finish, this must run off the main thread, as
            // downloadTwoImages does on Dispatchers.IO.
            val cachedFile = Glide.with(context)
                .downloadOnly()
                .load(imageUrl)
                .submit() // 阻塞当前协程线程
                .get()

            // The copy is named after the URL's hash and its last path segment, so two URLs ending
            // in "pic.jpg" get separate cache files.
            val originalFile = File(imageUrl)
            val targetFile = File(context.cacheDir, "${imageUrl.hashCode()}_${originalFile.name}")
            // With overwrite = true the same URL can be fetched again; without it, copyTo throws
            // when the target already exists.
            cachedFile.copyTo(targetFile, overwrite = true)
            targetFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    /**
     * Returns the saved PNG, or null if connecting, decoding, scaling or writing throws.
     */
    fun downloadImage(imageUrl: String, fileName: String): File? {
        var file: File? = null

        try {
            val connection = URL(imageUrl).openConnection()
            connection.connect()

            val inputStream = connection.getInputStream()
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()

            val density = getDensityBucket()
            // Example: a 420 dpi device falls in xhdpi, so the target is 320 dpi.
            val targetDpi = when (density) {
                "xxhdpi" -> 480
                "xhdpi" -> 320
                "hdpi" -> 240
                else -> 160
            }
            val scaledBitmap = scaleBitmap(bitmap, targetDpi)

            file = saveBitmapAsPng(scaledBitmap, density, fileName)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return file
    }

    fun downloadTwoImages(context: Context,
        url1: String,
        url2: String?,
        onDownloadComplete: (List<String>?) -> Unit
    ) {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // 创建下载任务列表
                val downloadJobs = mutableListOf<Deferred<String>>()
                downloadJobs.add(async { cacheRemoteFile(context, url1) })
                // A null or empty url2 starts no second job, so the result then holds at most one
                // path.
                if (!url2.isNullOrEmpty()) {
                    downloadJobs.add(async { cacheRemoteFile(context, url2) })
                }

                // 等待所有下载完成
                val downloadedFiles = downloadJobs.awaitAll()
                // awaitAll keeps the order the jobs were added, so url1's path comes before
                // url2's; dropping empty results means a failed url1 moves url2's path to index 0.
                val nonNullFiles = downloadedFiles.filter { it.isNotEmpty() }

                // 切换回主线程返回结果
                withContext(Dispatchers.Main) {
                    // The callback gets null, not an empty list, when no download succeeded.
                    if (nonNullFiles.isNotEmpty()) {
                        val path = "$url1,$url2"
                        onDownloadComplete(nonNullFiles)
                    } else {
                        val path = "$url1,$url2"
                        onDownloadComplete(null)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    val path = "$url1,$url2"
                    onDownloadComplete(null)
                }
            }
        }
    }

    fun getDensityBucket(): String {
        // Uses the system display metrics, not the app's own Resources; the thresholds are 480,
        // 320 and 240 dpi.
        val densityDpi = Resources.getSystem().displayMetrics.densityDpi
        return when {
            densityDpi >= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            densityDpi >= DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            densityDpi >= DisplayMetrics.DENSITY_HIGH -> "hdpi"
            else -> "mdpi"
        }
    }

    //检查路径是否有效
    fun fileExists(imagePath: String?): Boolean {
        if (imagePath.isNullOrEmpty()) return false
        val file = File(imagePath)

        return file.exists()
    }


    // 缩放Bitmap到目标dpi
    fun scaleBitmap(originalBitmap: Bitmap, targetDpi: Int): Bitmap {
        val originalDpi = Resources.getSystem().displayMetrics.densityDpi
        // Example: a target of 320 on a 420 dpi device gives a scale of about 0.762, so a bitmap
        // 1000 px wide becomes 761 px.
        val scale = targetDpi.toFloat() / originalDpi.toFloat()

        val newWidth = (originalBitmap.width * scale).toInt()
        val newHeight = (originalBitmap.height * scale).toInt()

        return Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
    }

    // 保存Bitmap为PNG文件
    fun saveBitmapAsPng(bitmap: Bitmap, folderName: String, fileName: String): File {
        val context = BaseApplication.instance
        val folder = File(context.getExternalFilesDir(null), folderName)

        if (!folder.exists()) {
            folder.mkdirs()
        }

        val file = File(folder, fileName)
        val outputStream = FileOutputStream(file)

        // use closes the stream even when compress throws.
        outputStream.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        }

        return file
    }
}
