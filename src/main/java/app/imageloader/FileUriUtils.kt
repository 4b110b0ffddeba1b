/*
 * Builds content URIs for local files via FileProvider, using the package name followed by
 * ".fileprovider" as authority.
 */
package app.imageloader

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object FileUriUtils {

    /**
     * 文件交给其它应用(拍照、分享)用的 content:// 地址，经应用的 FileProvider
     */
    fun toUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}
