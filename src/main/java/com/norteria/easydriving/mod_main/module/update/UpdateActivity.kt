/*
 * Shows an app-update prompt as a full-width strip pinned to the top of the screen, sliding in
 * from the bottom and back out on back press. onCreate reads an update bean from the intent
 * extras, posts it through EventBusUtils and hands it to UpdateDialogHelper. The activity finishes
 * when the helper calls back, or at once if no bean arrived.
 */
package com.norteria.easydriving.mod_main.module.update

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.event.BeanEvent
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import e.h0.a.d.event.EventBusUtils
import app.update.UpdateBean as UpdateAppBean
import app.update.UpdateDialogHelper
import app.util.ToastUtil
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ActivityUpdateBinding

class UpdateActivity : FragmentActivity(), ViewModelStoreOwner {
    private lateinit var mBinding: ActivityUpdateBinding
    private lateinit var viewModel: BaseViewModel
    private var updateAppBean: UpdateAppBean? = null

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, R.anim.slide_bottom_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the enter animation is applied to this activity's
        // opening transition.
        overridePendingTransition(R.anim.slide_bottom_in, 0)
        super.onCreate(savedInstanceState)
        // Must run before checkUpdate, which reads updateAppBean and finishes the activity when it
        // is still null.
        initParams()
        configureWindow()
        mBinding = getViewBinding()
        setContentView(mBinding.root)
        viewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        checkUpdate(savedInstanceState)
        initData()
        initLauncher()
        initResponseListener()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Full-width window pinned to the top of the screen
    private fun configureWindow() {
        window.apply {
            // Clearing the decor padding lets content span the whole MATCH_PARENT width set below.
            decorView.setPadding(0, 0, 0, 0)
            val attributes = attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.TOP
            setAttributes(attributes)
        }
    }

    fun getViewBinding() = ActivityUpdateBinding.inflate(this.layoutInflater)

    fun showToast(msg: String) = ToastUtil.showToast(msg)
    fun initParams() {
        intent?.extras?.apply {
            // API 33 and up use the typed getSerializable overload; older versions fall back to
            // the untyped overload with a cast.
            updateAppBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("update", UpdateAppBean::class.java)
            } else {
                getSerializable("update") as UpdateAppBean
            }
        }
    }

    fun checkUpdate(savedInstanceState: Bundle?) {
        // With no bean the Elvis branch calls finish() right away, so the prompt never shows.
        updateAppBean?.let {
            EventBusUtils.postSticky(BeanEvent(it))
            val updateDialogHelper = UpdateDialogHelper(this)
            // The trailing lambda is the helper's completion callback and closes this activity.
            updateDialogHelper.update(it) {
                finish()
            }
        } ?: finish()
    }

    fun initData() {
    }

    private fun initLauncher() {

    }

    fun initResponseListener() {

    }

    fun initListener() {

    }

    fun onClickGooglePlay() {

    }
}
