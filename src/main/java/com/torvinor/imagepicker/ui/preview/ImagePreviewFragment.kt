/*
 * Shows one image inside the preview activity. newInstance packs a path and uri into the fragment
 * arguments, beforeViewAttach reads them back, and afterViewAttach loads the uri into the photo
 * view.
 */
package com.torvinor.imagepicker.ui.preview

import android.net.Uri
import android.os.Bundle
import app.imageloader.loadUriWithPlaceholder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.torvinor.imagepicker.R
import com.torvinor.imagepicker.databinding.FragmentImagePreviewBinding
import com.torvinor.ui.core.fragment.BaseFragmentV2

/**
 * 预览图片
 */
class ImagePreviewFragment : BaseFragmentV2(R.layout.fragment_image_preview) {
    companion object {
        private val pathKey = "path"
        private val uriKey = "uri"

        fun getPathKey(): String = pathKey
        fun getUriKey(): String = uriKey
        /**
         * Both values may be null and are stored as given under the same keys that
         * beforeViewAttach reads.
         */
        fun newInstance(path: String?, uri: Uri?): ImagePreviewFragment {
            val fragment = ImagePreviewFragment()
            val args = Bundle()
            args.putString(getPathKey(), path)
            args.putParcelable(getUriKey(), uri)
            fragment.arguments = args
            return fragment
        }
    }

    private val mVB by viewBinding(FragmentImagePreviewBinding::bind, R.id.container)
    private var path = ""
    private var uri: Uri? = null

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        // The !! throws if the arguments held no uri.
        mVB.photoView.loadUriWithPlaceholder(uri!!)
        // Tapping the photo toggles full-screen mode on the hosting activity
        mVB.photoView.setOnPhotoTapListener { _, _, _ ->
            val imagePreviewActivity = activity as ImagePreviewActivity
            imagePreviewActivity.setFullScreen(!imagePreviewActivity.isFullScreen())
        }
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // A missing path becomes the text "null", because toString is called on the nullable
        // result.
        path = requireArguments().getString(pathKey).toString()
        uri = requireArguments().getParcelable<Uri>(uriKey)
    }
}
