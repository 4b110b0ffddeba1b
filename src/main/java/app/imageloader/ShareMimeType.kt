/*
 * Source-only string-def annotation that limits share MIME type arguments to the five constants in
 * its companion, from plain text to the any-type wildcard.
 */
package app.imageloader

import androidx.annotation.StringDef

/**
 * 分享的文件类型
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    value = [ShareMimeType.MimeTypes.TEXT, ShareMimeType.MimeTypes.IMAGE, ShareMimeType.MimeTypes.AUDIO,
        ShareMimeType.MimeTypes.VIDEO, ShareMimeType.MimeTypes.ANY]
)
annotation class ShareMimeType {
    companion object MimeTypes {
        const val TEXT = "text/plain"
        const val IMAGE = "image/*"
        const val AUDIO = "audio/*"
        const val VIDEO = "video/*"
        const val ANY = "*/*"
    }
}
