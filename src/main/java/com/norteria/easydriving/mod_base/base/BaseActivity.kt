/*
 * Base activity that sets up the window and runs a fixed startup sequence for every subclass.
 * Before super.onCreate it sets orientation, fullscreen, theme, bar styling and dependencies.
 * After the subclass's setViewBinding it finds the shared title-bar views by resource name and
 * creates the loading dialog. It then registers with the event bus when useEventBus is true and
 * calls the view and prepare hooks in order. The title, loading and toast helpers act on that
 * shared state, and onDestroy unregisters and dismisses the dialog.
 */
package com.norteria.easydriving.mod_base.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ui.window.StatusBarUtils
import e.h0.a.d.event.EventBusUtils
import app.util.ui.lightThemeRes
import com.norteria.easydriving.mod_base.ui.initDependencies
import app.util.ToastUtil
import app.ui.dialog.LoadingDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * 父类，主要进行一些初始化操作，请勿在此类中进行UI和业务相关操作
 */
abstract class BaseActivity: AppCompatActivity(), IBaseView, IPrepareView {

    ///成员变量
    var flBack: FrameLayout? = null
    var mTvToolbarTitle: TextView? = null
    var flCommonTitle: FrameLayout? = null
    var tvTitleRight: TextView? = null
    private var mDialog: LoadingDialog? = null

    // 按名称查找视图 id
    fun getIdentifier(id: String): Int {
        val mContext = this@BaseActivity
        // Resolves an "id"-type resource by name in this app's package; Resources.getIdentifier
        // returns 0 when no such name exists.
        return mContext.resources.getIdentifier(id, "id", mContext.packageName)
    }

    /**
     * 设置ViewBinding
     */
    abstract fun setViewBinding()


    /**
     * 在 setViewBinding 之后调用
     */
    private fun onCreateAfter() {
    }

    /**
     * 初始化 Presenter 或 ViewModel
     */
    open fun setupPresenterOrViewModel() {
        // 默认空实现，子类可重写
    }

    /**
     * 注册订阅者
     */
    override fun initEventBus() {
        if (useEventBus()) {
            EventBusUtils.register(this)
        }
    }

    /**
     * 设置是否横屏显示
     * @return 用来控制横屏竖屏，true 横屏，false 竖屏
     */
    abstract fun getIsHorizontal(): Boolean


    /**
     * The order matters. onCreateBefore runs before super.onCreate so the theme and window flags
     * are set before the window content exists. setViewBinding runs before initTitleView because
     * the title views are looked up in the layout it sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateBefore()
        super.onCreate(savedInstanceState)
        setViewBinding()
        onCreateAfter()
        initLanguage()
        // 在此处初始化 toolbar
        initTitleView()
        mDialog = LoadingDialog(this)
        // 在此方法中注册订阅者
        initEventBus()
        // 初始化视图
        initViews()
        // 初始化 Presenter 或 ViewModel
        setupPresenterOrViewModel()
        // 恢复状态
        restoreState(savedInstanceState)
        initSuperData()
        initView(savedInstanceState)
        // 初始化数据
        initData()
        // 注册响应监听
        initResponseListener()
        // 事件监听
        registerListeners()
        initListener()
    }

    open fun getRightText(): TextView? {
        return tvTitleRight
    }

    private fun onCreateBefore() {
        // On API 26 exactly, neither fullscreen nor a fixed orientation is requested; only the
        // theme and bar setup below still apply.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            if (getIsHorizontal()) {
                // 设置该activity全屏
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                // 设置横屏（本类子类均为以此为标准的横屏）
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // 设置主题
        setTheme(lightThemeRes)
        // These run after setTheme, so the bar styling acts on a window that already has the light
        // theme.
        StatusBarUtils.setTransparentStatusBar(window)
        StatusBarUtils.setLightNavigationBar(window)
        initDependencies(this)
        javaClass.simpleName
    }

    private fun initLanguage() {
    }

    private fun initTitleView() {
        // The layout set in setViewBinding must contain these names. Each field is nullable, and
        // the setters below use ?. so a missing view makes them do nothing.
        flBack = findViewById(getIdentifier("fl_back"))
        mTvToolbarTitle = findViewById(getIdentifier("tv_title"))
        flCommonTitle = findViewById(getIdentifier("fl_common_title"))
        tvTitleRight = findViewById(getIdentifier("tv_title_right"))
        flBack?.setOnClickListener(object: View.OnClickListener {
            /**快速点击 */
            var isSingleClick = false
            // The flag lives on this listener object. A second tap within 600 ms of the first
            // returns early, so finish is not called twice. Each tap starts a new MainScope
            // coroutine on the main thread.
            override fun onClick(v: View?) {
                MainScope().launch {
                    if (isSingleClick) {
                        return@launch
                    }
                    finish()
                    isSingleClick = true
                    delay(600)
                    isSingleClick = false
                }
            }
        })
    }

    open fun setTitleBg(resource: Int) {
        flCommonTitle?.setBackgroundColor(resources.getColor(resource))
    }

    open fun setTitle(title: String) {
        // An empty title leaves the current text unchanged instead of clearing it.
        if (!TextUtils.isEmpty(title)) {
            mTvToolbarTitle?.text = title
        }
    }

    open fun setH5Title(title: String) {
        if (!TextUtils.isEmpty(title)) {
            mTvToolbarTitle?.text = title
        }
    }

    open fun setRightText(title: String) {
        if (!TextUtils.isEmpty(title)) {
            tvTitleRight?.text = title
        }
    }

    override fun <T : TextView> getString(t: T): String {
        // The predicate trims every leading and trailing char at or below space, control
        // characters included.
        return t.text.toString().trim { it <= ' ' }
    }

    fun startActivity(mClass: Class<*>) {
        startActivity(Intent(this, mClass))
    }

    override fun showLoading() {
        // A finishing activity gets no dialog; mDialog is null before onCreate creates it, so the
        // call then does nothing.
        if (isFinishing) {
            return
        }
        mDialog?.show()
    }

    override fun showLoading(msg: String) {
        if (isFinishing) {
            return
        }
        mDialog?.show()
    }

    override fun hideLoading() {
        if (!isFinishing && mDialog != null) {
            mDialog?.dismiss()
        }
    }

    override fun showToast(msg: String, duration: Int) {
        ToastUtil.showToast(msg, duration)
    }

    override fun showToast(resId: Int, duration: Int) {
        ToastUtil.showToast(resources.getString(resId), duration)
    }

    override fun onDestroy() {
        // This mirrors initEventBus, so useEventBus must return the same value here as at
        // registration.
        if (useEventBus()) {
            EventBusUtils.unregister(this)
        }
        if (mDialog != null) {
            mDialog?.dismiss()
            // Clearing the reference makes later hideLoading calls skip the dismiss.
            mDialog = null
        }
        super.onDestroy()
    }
}
