/*
 * Starts a file download through DownloadService unless the same URL is already in flight or a
 * file with that name already exists in the public Downloads directory. In that second case the
 * caller's callback receives the existing file instead. startDownload runs the checks and hands
 * off to realDownload, which reserves the URL in a shared set and starts the service. A URL stays
 * reserved until removeDownloading is called, and a repeat request in the meantime only gets a
 * toast.
 */
package app.download

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.norteria.easydriving.mod_base.service.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

object DownloadHelper {
    /**
     * Keyed by the exact URL string, so the same file requested under a different URL is not
     * treated as a duplicate.
     */
    private val downloadingUrls = mutableSetOf<String>()
  
    fun startDownload(
        context: Context,
        url: String,
        fileName: String,
        fileHasSave: (File) -> Unit,
    ) {
        // On Android 13 and later, a missing notification permission only shows a toast; the
        // download still goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(context, "请先开启通知权限，否则无法显示下载进度", Toast.LENGTH_SHORT).show()
                }
            }
        }

      
        if (downloadingUrls.contains(url)) {
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(context, "文件正在下载中，请勿重复下载", Toast.LENGTH_SHORT).show()
            }
            return

        }
        // Matches by file name alone, so any file of that name counts as finished. The callback
        // then runs on the caller's thread and the service is never started.
        val file = findDownloadedFile(fileName)
        if (file != null && file.exists()) {
            //文件已经下载好了
            fileHasSave(file)
            return
        }
        realDownload(context, url, fileName)

    }


    private fun realDownload(context: Context, url: String, fileName: String) {
        // Reserved before the permission check, and the denial branch removes it again, so a retry
        // after granting is not rejected as a duplicate.
        downloadingUrls.add(url)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The context is cast to Activity here, and the request uses code 1001. This call
                // returns without downloading, so startDownload has to be called again once access
                // is granted.
                androidx.core.app.ActivityCompat.requestPermissions(
                    context as android.app.Activity,
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1001
                )
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(context, "请先授权存储权限", Toast.LENGTH_SHORT).show()
                }
                downloadingUrls.remove(url)
                return
            }
        }
        val intent = Intent(context, DownloadService::class.java)
        intent.putExtra("url", url)
        intent.putExtra("fileName", fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // startForegroundService obliges DownloadService to call startForeground shortly after
            // it starts.
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }


    fun removeDownloading(url: String) {
        downloadingUrls.remove(url)
    }

    // 查询系统下载目录下的已下载文件
    fun findDownloadedFile(fileName: String): File? {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        val file = File(downloadsDir, fileName)
        return if (file.exists()) file else null
    }

    /**
     * Uses request code 1002; below Android 13 nothing is requested.
     */
    fun requestNotificationPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    1002
                )
            }
        }
    }
}
