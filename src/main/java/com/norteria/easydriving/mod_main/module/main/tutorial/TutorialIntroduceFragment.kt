/*
 * Shows a single web page: the URL given to newInstance, which is stored in the arguments under
 * "url", or the app's default course intro when that URL is empty or absent.
 */
package com.norteria.easydriving.mod_main.module.main.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.AppUrls
import com.norteria.easydriving.mod_base.base.mvvm.BaseMvvmFragment
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.FragmentTutorialIntroduceBinding

/**
 * 精华课介绍：网页显示课程介绍(课程的 intro_url，没有时用默认介绍页)
 */
class TutorialIntroduceFragment : BaseMvvmFragment<FragmentTutorialIntroduceBinding, BaseViewModel>() {

    override fun getLayout() = R.layout.fragment_tutorial_introduce

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTutorialIntroduceBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // Arguments survive fragment recreation, so the URL is read from them here instead of
        // being kept in a field.
        val url = arguments?.getString("url").orEmpty()
        mBinding.webView.loadUrl(url.ifEmpty { AppUrls.courseIntroUrl })
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String) = TutorialIntroduceFragment().apply {
            arguments = Bundle().apply { putString("url", url) }
        }
    }
}
