/*
 * Holds one update's settings as a Serializable bean passed along with the update dialog.
 * AppUpdateUtils derives the file name from apkFileUrl and newVersion, and the file location from
 * targetPath. httpManager stays null until setHttpManager is called.
 */
package updater.lib.core

import java.io.Serializable

/**
 * 一次更新的配置：安装包地址、更新说明、是否强制更新、下载目录等，随对话框参数传递
 */
class UpdateAppBean : Serializable {

    /**
     * getApkName takes the last path segment of this URL as the file name.
     */
    private var apkFileUrl = ""
    private var updateLog = ""
    private var constraint = false
    private var delta = false
    private var httpManager: HttpManager? = null
    private var onlyWifi = false
    /**
     * Directory the package is saved in and looked up in by AppUpdateUtils.getAppFile.
     */
    private var targetPath = ""
    /**
     * Used for the file name when the URL's last segment does not end in ".apk".
     */
    private var newVersion = ""
    private var targetSize = ""
    private var updateDefDialogTitle = ""
    private var showIgnoreVersion = false
    private var hideDialog = false

    fun setApkFileUrl(apkFileUrl: String) { this.apkFileUrl = apkFileUrl }

    fun getApkFileUrl() = apkFileUrl

    fun setUpdateLog(updateLog: String) { this.updateLog = updateLog }

    fun getUpdateLog() = updateLog

    /** 强制更新：不能关闭对话框 */
    fun setConstraint(constraint: Boolean) { this.constraint = constraint }

    fun isConstraint() = constraint

    fun setDelta(delta: Boolean) { this.delta = delta }

    fun setHttpManager(httpManager: HttpManager) { this.httpManager = httpManager }

    fun getHttpManager() = httpManager

    fun setOnlyWifi(onlyWifi: Boolean) { this.onlyWifi = onlyWifi }

    fun setTargetPath(targetPath: String) { this.targetPath = targetPath }

    fun getTargetPath() = targetPath

    fun setNewVersion(newVersion: String) { this.newVersion = newVersion }

    fun getNewVersion() = newVersion

    fun getTargetSize() = targetSize

    fun getUpdateDefDialogTitle() = updateDefDialogTitle

    fun isShowIgnoreVersion() = showIgnoreVersion

    fun isHideDialog() = hideDialog
}
