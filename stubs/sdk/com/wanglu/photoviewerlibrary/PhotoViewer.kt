// Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary), which no registry serves: start() opens a
// full-screen black dialog over the activity with one PhotoView, has the app's ShowImageViewInterface load the
// clicked image's url into it, and closes on a tap or Back. Opening from a list of images, and the
// zoom-from-thumbnail animation, are not part of this stand-in.
package com.wanglu.photoviewerlibrary

import android.app.Dialog
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.github.chrisbanes.photoview.PhotoView

object PhotoViewer {
    interface ShowImageViewInterface {
        fun show(iv: ImageView, url: String)
    }

    private var showImageViewInterface: ShowImageViewInterface? = null
    private var url: String? = null

    fun setShowImageViewInterface(i: ShowImageViewInterface): PhotoViewer {
        showImageViewInterface = i
        return this
    }

    /** The clicked image view is the one the viewer would zoom out of; here only its url is shown. */
    fun setClickSingleImg(url: String, clickView: ImageView): PhotoViewer {
        this.url = url
        return this
    }

    fun start(activity: AppCompatActivity) {
        val loader = showImageViewInterface ?: return
        val imageUrl = url ?: return
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val photoView = PhotoView(activity).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { dialog.dismiss() }
        }
        dialog.setContentView(photoView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        loader.show(photoView, imageUrl)
        dialog.show()
    }
}
