/*
 * Builds an ACTION_SEND intent of the given MIME type and opens the system chooser titled with the
 * share string, sending either plain text or a file URI from FileUriUtils.
 */
package app.imageloader

import android.content.Context
import android.content.Intent

import com.torvinor.ui.R

import java.io.File

/**
 *@description :分享文本或文件
 */
fun Context.shareContent(
    file: File? = null,
    shareText: String = "",
    @ShareMimeType shareContentType: String = ShareMimeType.MimeTypes.TEXT
) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = shareContentType
    // Only the exact TEXT type takes the text path, and any other type needs a file; blank text or
    // a null file returns before any chooser appears.
    if (shareContentType == ShareMimeType.MimeTypes.TEXT) {
        if (shareText.isBlank()) return
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
    } else {
        if (file == null) return
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileUriUtils.toUri(this, file))
    }
    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
}
