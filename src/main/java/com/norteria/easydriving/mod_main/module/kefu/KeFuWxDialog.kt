/*
 * A centred, full-width dialog that loads the customer service WeChat image from the URL in its
 * arguments, with rounded corners; the close icon dismisses it. newInstance stores the URL in the
 * arguments so it is still available after recreation.
 */
package com.norteria.easydriving.mod_main.module.kefu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.util.image.ImageLoader
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogKefuWxBinding

/**
 * 客服微信二维码
 */
class KeFuWxDialog : DialogFragment() {

    private lateinit var mBinding: DialogKefuWxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set before the dialog is built so that its window uses DialogStyle.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogKefuWxBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so it is sized here: full width, height wrapping the
        // image.
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL may be null if the argument is missing; the corner radius passed is 8.
        ImageLoader.loadRoundCorners(mBinding.ivThumb, requireArguments().getString("url"), 8)
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        fun newInstance(url: String) = KeFuWxDialog().apply {
            arguments = Bundle().apply { putString("url", url) }
        }
    }
}
