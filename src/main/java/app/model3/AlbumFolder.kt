/*
 * Holds one picker album folder: its name, its path (default "/"), its media items, the first
 * image's path and URI, and an image count that is a separate field, not derived from images.
 */
package app.model3

import android.net.Uri
import com.torvinor.imagepicker.model.MedialFile
import java.io.Serializable

/**
 * 图片文件夹实体
 */
class AlbumFolder(name:String?, path:String="/") : Serializable {
    var name: String?=name  // 图片文件夹名称
    var path: String=path  // 图片文件夹路径
    var images: ArrayList<MedialFile> = arrayListOf()// 图片List
    var firstImagePath: String? = null // 当前文件夹下第一张图片路径
    var firstImageUri: Uri?=null
    var imageNum=0
}
