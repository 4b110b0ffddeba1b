/*
 * Base fragment that inflates and caches its root view, runs a fixed chain of setup hooks once the
 * host activity exists, and calls lazyLoadData a single time. Loading and toast calls go to a
 * LoadingDialog and ToastUtil, and both the dialog and any event-bus registration last until
 * onDestroy.
 */
package com.norteria.easydriving.mod_base.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import e.h0.a.d.event.EventBusUtils
import app.util.ToastUtil
import app.ui.dialog.LoadingDialog

/**
 * fragment基类
 */
abstract class BaseFragment : Fragment(), IBaseView, IPrepareView {

    var mRootView: View? = null
    var mContext: Context? = null
    var mDialog: LoadingDialog? = null

    /**
     * Cleared after the first lazy load, so later resumes skip it.
     */
    var isFirst = true

    @LayoutRes
    abstract fun getLayout(): Int

    // Loads data only once, the first time the fragment is started.
    private fun onVisible() {
        // The state must equal STARTED exactly, so a fragment that is already RESUMED is skipped.
        if (lifecycle.currentState !== Lifecycle.State.STARTED || !isFirst) {
            return
        }
        lazyLoadData()
        isFirst = false
    }

    /**
     * 懒加载
     */
    open fun lazyLoadData() {

    }

    open fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only once, so a later view recreation returns the same cached view.
        if (mRootView == null) {
            mRootView = createView(inflater, container, savedInstanceState)
        }
        mContext = mRootView?.context
        return mRootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog is built before the hooks below so that they can already call showLoading.
        mDialog =LoadingDialog( requireContext())
        initEventBus()
        initViews()
        setupPresenterOrViewModel()
        restoreState(savedInstanceState)
        initSuperData()
        initView(savedInstanceState)
        initData()
        initResponseListener()
        registerListeners()
        initListener()
        // onResume also calls onVisible, so the lazy load happens in whichever of the two calls
        // first sees the STARTED state.
        onVisible()
    }

    open fun setupPresenterOrViewModel() {}
    /**
     * dialog
     */
    override fun showLoading() {
        if (mDialog != null) {
            mDialog!!.show()
        }
    }
    override fun showLoading( msg: String) {
        if (mDialog != null) {
            mDialog!!.show()
        }
    }

    override fun hideLoading() {
        if (mDialog != null) {
            mDialog!!.dismiss()
        }
    }



    override fun showToast(msg: String, duration: Int) {
        ToastUtil.showToast(msg, duration)
    }

    override fun showToast(msg: Int, duration: Int) {
        ToastUtil.showToast(resources.getString(msg), duration)
    }


    fun getActContext(): Activity? {
        return activity
    }

    fun startActivity(mClass: Class<*>) {
        val intent = Intent(mContext, mClass)
        // Requires onCreateView to have set mContext, otherwise this throws.
        mContext!!.startActivity(intent)
    }

    override fun <T : TextView> getString(t: T): String {
        // Drops leading and trailing characters up to and including space, so the text ' 12 '
        // followed by a newline becomes '12'.
        val s = t.text.toString().trim { it <= ' ' }
        return s
    }

    override fun onDestroy() {
        if (useEventBus()) {
            EventBusUtils.unregister(this)//解除注册
        }
        // After this the dialog is null, so later showLoading or hideLoading calls do nothing.
        mDialog?.dismiss()
        mDialog = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun initEventBus() {
        if (useEventBus())    //如果要使用eventbus请将此方法返回true
            EventBusUtils.register(this)
    }
}
