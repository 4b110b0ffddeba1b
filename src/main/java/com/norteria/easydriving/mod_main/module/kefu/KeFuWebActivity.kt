/*
 * Shows the customer-service web page for the current user in a WebView, with a title-bar link to
 * the feedback screen. initView first gives non-main processes their own WebView data directory,
 * then sets up the WebView's clients and settings, loads the page with the user's id as a query
 * parameter, adds a debounced feedback click, and finally registers a layout listener that lifts
 * the bottom bar above the soft keyboard. Links stay inside the WebView only when their scheme and
 * host match the service page. Every other link, and every download, is handed to an external app
 * through ACTION_VIEW.
 */
package com.norteria.easydriving.mod_main.module.kefu

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.databinding.ActivityKeFuWebBinding
import e.h0.a.user.UserManager
import app.route.nav.ArouterNavigator
import app.config.JsNavigator
import app.util.ScreenSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/home/KeFuWebActivity")
class KeFuWebActivity : BaseViewMvvmActivity<ActivityKeFuWebBinding, KeFuViewModel>() {

    /**
     * Base page address: initView appends the user_id query to it, and isKeFuPage compares only
     * its scheme and host.
     */
    private val kefuUrl = "https://api.drivingapp.example/customer/index.html"

    private fun isKeFuPage(uri: Uri): Boolean {
        val kefuUri = Uri.parse(kefuUrl)
        return uri.scheme.equals(kefuUri.scheme, ignoreCase = true) &&
            uri.host != null && uri.host.equals(kefuUri.host, ignoreCase = true)
    }

    override fun getViewBinding(): ActivityKeFuWebBinding {
        return ActivityKeFuWebBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {

    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("客服中心")
        setRightText("意见反馈")
        fixWebViewDataDirectoryBug()
        initWebview()
        // The user's user_id is sent to the page as the user_id query parameter.
        val userInfo = UserManager.user

        // 加载客服页面
        mBinding.webView.loadUrl("$kefuUrl?user_id=${userInfo.user_id}")
        getRightText()?.let { // 意见反馈
            // The flag lives outside the listener so the debounce state survives from one click to
            // the next. Any listener given the same ref is debounced together with this one.
            val isSingleClick = Ref.BooleanRef()
            it.setOnClickListener(SingleClickListener(isSingleClick, it, 600L))
        }

        initRootView()
    }


    override fun initListener() {

    }

    //区分键盘展示内容
    private fun initRootView() {
        // Runs on every global layout pass of the root, including the ones triggered by the
        // keyboard opening or closing.
        mBinding.clRoot.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            mBinding.clRoot.getWindowVisibleDisplayFrame(r)
            val screenHeight = mBinding.clRoot.rootView.height
            // The keyboard height is the root view's height minus the bottom of the visible frame.
            // With a height of 2000 and a visible bottom of 1200, it is 800, which is above 15%
            // (300), so the bar is lifted by 800. A gap of 100 is below the threshold and gives a
            // margin of 0.
            val keypadHeight = screenHeight - r.bottom

            // The current constraints are cloned on every layout pass, so only the bottom bar's
            // bottom margin changes. Applying them requests another layout, so they are applied
            // only when the margin changes; otherwise each pass would start the next one.
            val margin = if (keypadHeight > screenHeight * 0.15) keypadHeight else 0
            // The cast requires llBottom to be a direct child of the ConstraintLayout.
            if ((mBinding.llBottom.layoutParams as ConstraintLayout.LayoutParams).bottomMargin == margin) return@addOnGlobalLayoutListener
            val constraintSet = ConstraintSet().apply { clone(mBinding.clRoot) }
            if (keypadHeight > screenHeight * 0.15) {
                constraintSet.connect(mBinding.llBottom.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, keypadHeight)
            } else {
                constraintSet.connect(mBinding.llBottom.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            }
            constraintSet.applyTo(mBinding.clRoot)
        }
    }

    //解决键盘不弹出问题
    private fun initWebview() {
        mBinding.webView.webViewClient = object : WebViewClient() {
            // Runs after every page finishes loading, focusing the first input element. If the
            // page has no input, the script fails only inside the page, and no result is read
            // back.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // 页面加载完成后，执行 JavaScript 以确保输入框获得焦点
                mBinding.webView.evaluateJavascript("document.querySelector('input').focus();", null)
            }

            // Returning false lets the WebView load the URL itself. Returning true cancels the
            // load; the URL is then offered to another app, and it is silently dropped when no app
            // can handle it.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                if (isKeFuPage(uri)) {
                    return false
                }
                // 其他页面交由外部应用打开
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
        // 设置焦点监听器
        mBinding.webView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // 输入框获得焦点时，设置软键盘显示方式
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (mBinding.viewProgress == null) return
                if (newProgress == 100) {
                    // 加载完毕进度条消失
                    mBinding.viewProgress.visibility = View.GONE
                } else {
                    // 更新进度
                    mBinding.viewProgress.visibility = View.VISIBLE
                    // The width is the screen width scaled by the progress, multiplying before
                    // dividing so the integer math keeps precision: 1080 * 45 / 100 = 486. The
                    // LinearLayout params require the bar's parent to be a LinearLayout.
                    val lp = LinearLayout.LayoutParams(ScreenSize.getWidth() * newProgress / 100, mBinding.viewProgress.layoutParams.height)
                    mBinding.viewProgress.layoutParams = lp
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        // Only the download URL is used; the user agent, content disposition, MIME type and length
        // are ignored.
        mBinding.webView.setDownloadListener { url: String, _: String?, _: String?, _: String?, _: Long ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        val webSettings = mBinding.webView.settings
        webSettings.allowFileAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(false)
        // The page and its resources are always fetched from the network, never from the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        // getDir creates the app-private directory if it does not exist yet.
        webSettings.setDatabasePath(this.getDir("databases", MODE_PRIVATE).path)
        webSettings.setGeolocationDatabasePath(getDir("geolocation", MODE_PRIVATE).path)
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        // Exposes a JsNavigator instance to page scripts as window.NovelJsBridge. Scripts can
        // reach only its methods marked @JavascriptInterface.
        mBinding.webView.addJavascriptInterface(JsNavigator(), "NovelJsBridge")

        // Creates the cookie sync singleton and pushes cookies to persistent storage.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
    }

    /**
     * From API 28 on, WebView does not allow two processes to share one data directory. A process
     * whose name differs from the package name therefore gets a directory suffixed with its own
     * process name.
     */
    fun fixWebViewDataDirectoryBug() {
        // Android 9 (Pie) 修复 多进程问题
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * Ignores further clicks for delayMillis after a click that navigated to the feedback screen.
     */
    class SingleClickListener(
        val isSingleClick: Ref.BooleanRef,
        val clickView: View,
        val delayMillis: Long
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Each click starts its own coroutine on the main dispatcher, so the flag is read and
            // written only on the main thread. With a delay of 600, clicks at 0 ms and 700 ms both
            // navigate, while a click at 300 ms is dropped.
            MainScope().launch {
                if (isSingleClick.element) {
                    return@launch
                }
                // Handle the single click action here
                ArouterNavigator.navigate("/home/FeedbackActivity")

                // Set isSingleClick to true to indicate the button is being debounced
                isSingleClick.element = true

                // Delay for the specified time
                delay(delayMillis)

                // Reset isSingleClick to false to allow further clicks
                isSingleClick.element = false
            }
        }
    }
}
