/*
 * Full-width image dialog. The caller sets imagePath before showing it. onViewCreated loads that
 * path with a placeholder, and a tap on the image dismisses the dialog. onStart sizes the window
 * to screen width and content height each time the dialog starts.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.util.image.ImageLoader
import com.norteria.easydriving.mod_base.databinding.DialogSkillImageBinding
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.R

/**
 * 查看大图弹框，点击图片关闭
 */
class SkillImageDialog : DialogFragment() {

    private lateinit var mBinding: DialogSkillImageBinding

    /** 图片地址 */
    var imagePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogSkillImageBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // imagePath is read only here. It is a plain field, not an argument, so a dialog recreated
        // by the system starts again with the empty default.
        ImageLoader.loadUrlWithPlaceholder(mBinding.ivImage, imagePath)
        mBinding.ivImage.click {
            dismissAllowingStateLoss()
        }
    }
}
