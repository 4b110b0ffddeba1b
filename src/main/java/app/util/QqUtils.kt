/*
 * Helpers for the QQ client. One scans the installed packages for its package name, and two build
 * deep-link intents: one opens a QR link built from a key, and the other opens a chat with a given
 * number.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

object QqUtils {

    fun isQqInstalled(context: Context): Boolean {
        val pm = context.packageManager
        var isInstalled = false
        // Only packages visible to this app under the platform's package visibility rules appear
        // in this list.
        val packageInfos = pm.getInstalledPackages(0)
        for (i in packageInfos.indices) {
            val packageName = packageInfos[i].packageName
            if (packageName == "com.tencent.mobileqq") {
                isInstalled = true
                break
            }
        }
        return isInstalled
    }

    fun openQrCode(key: String, context: Context): Boolean {
        val intent = Intent()
        val webUrl =
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key
        intent.data = Uri.parse(webUrl)
        context.apply {
            // The return inside apply exits openQrCode itself; a failed startActivity, such as one
            // with no handler for the scheme, shows a toast and yields false.
            return try {
                startActivity(intent)
                true
            } catch (e: Exception) {
                ToastUtil.showToast("请安装QQ客户端")
                false
            }
        }
    }

    fun contactQq(qq: String, context: Context) {
        if (TextUtils.isEmpty(qq)) return
        if (isQqInstalled(context)) {
            val uri = "mqqwpa://im/chat?chat_type=wpa&uin=$qq&version=1"
            context.apply {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            }
        } else {
            ToastUtil.showToast("请安装QQ客户端")
        }
    }
}
