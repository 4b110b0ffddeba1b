/*
 * Each start command posts a foreground notification and spawns a thread that copies the stream to
 * the file. When the copy ends, the thread clears the url in DownloadHelper, swaps in the result
 * text and stops that start.
 */
package com.norteria.easydriving.mod_base.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.download.DownloadHelper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * 前台下载服务：把 url 的文件以 fileName 存到系统下载目录，下载进度和结果显示在通知里
 */
class DownloadService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("url").orEmpty()
        val fileName = intent?.getStringExtra("fileName").orEmpty()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O; creating a channel that already exists again
            // changes nothing.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW))
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(fileName)
            .setContentText("正在下载")
        // startId doubles as the notification id, so concurrent downloads each keep a notification
        // of their own.
        startForeground(startId, builder.build())
        Thread {
            val text = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                downloadsDir.mkdirs()
                val file = File(downloadsDir, fileName)
                // use closes both streams even when the copy throws; any exception, including a
                // malformed url, yields the failure text.
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                "已保存到下载目录"
            } catch (e: Exception) {
                "下载失败"
            }
            DownloadHelper.removeDownloading(url)
            // DETACH leaves the notification on screen after the service leaves the foreground, so
            // the notify below can update it in place.
            stopForeground(STOP_FOREGROUND_DETACH)
            manager.notify(startId, builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setContentText(text).build())
            // stopSelf(startId) stops the service only if no later start command has arrived
            // meanwhile.
            stopSelf(startId)
        }.start()
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "download"
    }
}
