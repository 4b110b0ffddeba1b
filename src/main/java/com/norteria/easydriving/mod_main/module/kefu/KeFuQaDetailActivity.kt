/*
 * Shows one FAQ entry. The title comes from the "title" extra and the answer HTML from the
 * "content" extra, rendered in a WebView with no view model work.
 */
package com.norteria.easydriving.mod_main.module.kefu

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.databinding.ActivityKeFuQaDetailBinding

/**
 * 常见问题详情：标题为问题，答案是 html
 */
@Route(path = "/home/KeFuQaDetailActivity")
class KeFuQaDetailActivity : BaseViewMvvmActivity<ActivityKeFuQaDetailBinding, BaseViewModel>() {

    override fun getViewBinding(): ActivityKeFuQaDetailBinding = ActivityKeFuQaDetailBinding.inflate(layoutInflater)

    override fun initSuperData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(intent.getStringExtra("title").orEmpty())
        // A null base URL is passed, and a missing "content" extra gives an empty page; the HTML
        // is loaded as UTF-8.
        mBinding.webView.loadDataWithBaseURL(null, intent.getStringExtra("content").orEmpty(), "text/html", "utf-8", null)
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
