/*
 * Downloads the update package through the library's HttpManager and forwards its events to one
 * DownloadCallback. A client binds via bindService, then calls start on the returned
 * DownloadBinder; stop or a newer start silences the earlier run. After a finished or failed
 * download the service stops itself.
 */
package com.lanrotro.update_app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import updater.lib.core.HttpManager
import updater.lib.core.UpdateAppBean
import updater.lib.core.utils.AppUpdateUtils
import java.io.File

/**
 * 后台下载安装包：更新对话框绑定后调用 DownloadBinder.start，进度与结果回调给对话框
 */
class DownloadService : Service() {

    /**
     * Set by stop and cleared by start; every file callback checks it first.
     */
    private var stopped = false

    private var downloadId = 0

    override fun onBind(intent: Intent?): IBinder = DownloadBinder()

    inner class DownloadBinder : Binder() {

        fun start(updateApp: UpdateAppBean, callback: DownloadCallback) {
            stopped = false
            // Each start takes a new number: if a first download got 1 and a second start makes it
            // 2, events still arriving from the first compare 1 with 2 and are dropped.
            val id = ++downloadId
            // With no HttpManager the method returns without calling any callback.
            val httpManager = updateApp.getHttpManager() ?: return
            httpManager.download(
                updateApp.getApkFileUrl(), updateApp.getTargetPath(), AppUpdateUtils.getApkName(updateApp),
                object : HttpManager.FileCallback {
                    override fun onBefore() {
                        if (!stopped && id == downloadId) callback.onStart()
                    }

                    override fun onProgress(progress: Float, total: Long) {
                        if (stopped || id != downloadId) return
                        callback.onTotalSize(total)
                        callback.onProgress(progress, total)
                    }

                    override fun onResponse(file: File?) {
                        // A null file is dropped with no callback and the service keeps running.
                        if (stopped || id != downloadId || file == null) return
                        // 对话框不负责安装时(宿主页面已不在)由服务打开安装界面
                        if (!callback.onFinish(file)) {
                            startActivity(AppUpdateUtils.getInstallAppIntent(this@DownloadService, file))
                        }
                        stopSelf()
                    }

                    override fun onError(error: String?) {
                        if (stopped || id != downloadId) return
                        // A null error text is replaced by the fixed failure message.
                        callback.onError(error ?: "下载失败")
                        stopSelf()
                    }
                })
        }

        /**
         * 取消下载：之后到达的进度与结果都不再回调
         */
        fun stop(msg: String) {
            stopped = true
            stopSelf()
        }
    }

    interface DownloadCallback {
        fun onStart()

        fun onProgress(progress: Float, total: Long)

        fun onTotalSize(totalSize: Long)

        fun onFinish(file: File): Boolean

        fun onError(msg: String)

        fun onInstallReady(file: File): Boolean
    }

    companion object {
        @JvmStatic
        fun bindService(context: Context, connection: ServiceConnection) {
            // Started as well as bound, so it keeps running after the client unbinds until
            // stopSelf runs.
            val intent = Intent(context, DownloadService::class.java)
            context.startService(intent)
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }
}
