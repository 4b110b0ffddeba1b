/*
 * Reads the url extra in initSuperData. initView then enables JavaScript, keeps link navigation
 * inside the WebView with a plain WebViewClient, and uses a chrome client to drive the progress
 * bar and the page title before loading url.
 */
package com.norteria.easydriving.mod_base.h5

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.databinding.ActivityH5Binding

/**
 * 网页容器：打开页面参数 url（用户协议、隐私政策等），标题取网页标题
 */
@Route(path = "/basic_module/H5Activity")
class H5Activity : BaseViewMvvmActivity<ActivityH5Binding, BaseViewModel>() {

    private var url = ""

    override fun getViewBinding(): ActivityH5Binding = ActivityH5Binding.inflate(layoutInflater)

    override fun initSuperData() {
        url = intent.getStringExtra("url") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            // Progress runs from 0 to 100: at 45 the bar stays visible, and only at 100 is it
            // hidden.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // 加载完毕进度条消失
                mBinding.viewProgress.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                setH5Title(title ?: "")
            }
        }
        // url must already be set by initSuperData; if this ran first, the empty initial value
        // would be loaded.
        mBinding.webView.loadUrl(url)
    }
}
