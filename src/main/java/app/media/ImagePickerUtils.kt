/*
 * Supports picking and capturing images. It builds timestamped PNG paths under a cache directory
 * for camera and crop output and turns them into file URIs. It launches the camera app with such a
 * file as the output target. It also inserts or looks up rows in the MediaStore images table and
 * copies picked media into a private cache folder. The cache root depends on whether external
 * storage is mounted, so both path-building helpers repeat that same check.
 */
package app.media

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.imageloader.DateUtils
import app.imageloader.FileUriUtils
import app.sms.ui.FileCopyUtils
import com.torvinor.imagepicker.model.MedialFile
import java.io.File
import java.io.FileInputStream

const val dirName = "imagePicker"

/**
 * api>=29
 */
val isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * Each call yields a new path under the Camera subfolder and creates that folder if needed; the
 * file itself is not created.
 */
fun Context.createCameraFile2(): File {
    return createFileInCacheDir(this, "Camera")
}

fun Context.createCropFile2(): File {
    return createFileInCacheDir(this, "Crop")
}

/**
 * 插入媒体图片库
 */
 fun Activity.insertImageUri(): Uri? {
    // Inserts an empty row so the provider allocates a content URI that a caller can write into.
    // Mounted external storage picks the external table, otherwise the internal one is used. A
    // null result from insert is returned as is.
    val insertUri: Uri? = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues()
        )
    } else {
        contentResolver.insert(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            ContentValues()
        )
    }
    return  insertUri

}

/**
 * 创建图片地址,拍照和裁剪的图片全部存放在Cache
 * [context]   上下文
 * [type]      类型
 */
fun createFileInCacheDir(context: Context, type: String): File {
    // With external storage mounted, the root is the external cache path plus
    // /imagePickerDiskCache. Otherwise it is the app's internal cacheDir. Either way its string
    // form is used in the path below.
    val filesDir =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) (context.externalCacheDir?.absolutePath ?: "") + "/imagePickerDiskCache" else context.cacheDir
    val file = File("$filesDir/$type/")
    if (!file.exists()) {
        file.mkdirs()
    }
    // The name is the current time to the second, so two calls for the same type within one second
    // return the same path.
    return File(file, DateUtils.format(DateUtils.now(), "yyyyMMdd_HHmmss") + ".png")
}

/**
 * 通过图片路径, 返回内容URI
 */
fun Context.queryImageUriByPath(path: String): Uri? {
    var imageUri: Uri? = null
    // Looks up the row whose DATA column equals the given absolute path, projecting only _ID.
    val cursor: Cursor? = contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
        MediaStore.Images.Media.DATA + "=? ", arrayOf(path), null
    )
    if (cursor != null && cursor.moveToFirst()) {
        val id: Int =
            cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
        // The content URI is the external images base with the numeric id appended, so id 42 gives
        // .../images/media/42.
        val baseUri = Uri.parse("content://media/external/images/media")
        imageUri = Uri.withAppendedPath(baseUri, "" + id)
    } else {
        // When no row matches, an existing file is registered by inserting its path as DATA; a
        // missing file yields null.
        if (File(path).exists()) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, path)
            imageUri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            imageUri = null
        }
    }
    // The cursor is closed on every branch before returning; a null cursor falls through to the
    // file-existence check.
    cursor?.close()
    return imageUri
}

fun Context.getCameraFileUri(): Uri {
    val cameraFile = createCameraFile2()
    return Uri.fromFile(cameraFile)
}

fun Context.getCropFileUri(): Uri {
    val cameraFile = createCropFile2()
    return Uri.fromFile(cameraFile)
}

fun ContextWrapper.copyImagesToPrivateCache(originList: List<MedialFile>):ArrayList<String>
{
    // Copies go to an imagePickerCopy subfolder of the same root that createFileInCacheDir uses.
    val cacheDir =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) (this.externalCacheDir?.absolutePath ?: "") + "/imagePickerDiskCache/imagePickerCopy" else this.cacheDir.absolutePath
    val cacheFile=File(cacheDir)
    if (!cacheFile.exists()) {
        cacheFile.mkdirs()
    }

    val resultCopiedList = ArrayList<String>()

    originList.forEach {
        try {

            // The target name comes from the media item, so two items with the same name write to
            // one file and that path is returned twice.
            val privateFilePath = cacheDir + "/" + it.name

            val privateFile = File(privateFilePath)
            // Compares canonical paths and skips any item whose name would place the file outside
            // the copy folder, such as a name containing "..".
            if (!privateFile.canonicalPath.startsWith(cacheFile.canonicalPath + File.separator)) return@forEach
            privateFile.createNewFile()

            // Opens the source read-only. A null uri or a null descriptor skips the item, and use
            // closes the descriptor after copying.
            contentResolver.openFileDescriptor(it.uri ?: return@forEach, "r")
                ?.use { parcelFileDescriptor ->
                    val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
                    FileCopyUtils.copyStreamToFile(privateFile, inputStream)
                    // A path is added only after the copy call returns, so the result holds the
                    // successful copies in input order.
                    resultCopiedList.add(privateFilePath)
                }
        } catch (e: Exception) {
            // 复制失败的图片直接跳过
        }
    }

    return resultCopiedList
}

/**
 * Asks a camera app to write the photo to the given file; the result returns to onActivityResult
 * under requestCode.
 */
fun Activity.startCameraCapture(file: File,requestCode: Int){
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUriUtils.toUri(this, file))
    this.startActivityForResult(intent, requestCode)
}
