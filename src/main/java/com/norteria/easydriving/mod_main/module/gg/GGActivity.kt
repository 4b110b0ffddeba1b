/*
 * Shows a notice handed over in the launching intent as a dialog that cannot be cancelled, inside
 * a full-width window pinned to the top, and closes the activity once that dialog is dismissed.
 * onCreate runs a fixed order. The notice is read from the extras first and the window is then
 * sized. After that the binding is inflated and set and the view model is created. Last, initData
 * either shows the dialog or finishes at once when no notice was found.
 */
package com.norteria.easydriving.mod_main.module.gg

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.util.ToastUtil
import app.ui.dialog.DialogFragmentHelper
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_main.R
import app.model.Notice as GGBean
import com.norteria.easydriving.mod_main.databinding.ActivityGgBinding
import com.norteria.easydriving.mod_main.module.dialog.GGDialog

class GGActivity : FragmentActivity(), ViewModelStoreOwner {
    private lateinit var binding: ActivityGgBinding

    //储存viewModel
    lateinit var viewModel: BaseViewModel

    //公告实体
    private var ggBean: GGBean? = null

    /*************************************生命周期*******************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the slide-in plays on entry; the exit value 0 leaves the
        // previous screen without animation.
        overridePendingTransition(R.anim.slide_bottom_in, 0)
        super.onCreate(savedInstanceState)
        // Must run before initData, which reads ggBean.
        initParams()
        initView()
        binding = getViewBinding()
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        initData(savedInstanceState)
        initSuperData()
        initLauncher()
        initResponseListener()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super finishes the activity first, then the slide-out animation is applied to that exit.
        super.onBackPressed()
        overridePendingTransition(
            0,
            R.anim.slide_bottom_out
        )
    }

    /*************************************初始化函数*******************************/
    /**
     * 初始化UI
     */
    private fun initView() {
        // The decor padding is cleared, so the content spans the full width with a height that
        // wraps it.
        val addressWindow = window
        val decorView = addressWindow.decorView
        decorView.setPadding(0, 0, 0, 0)
        val wlp = addressWindow.attributes
        //设置宽高
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.gravity = Gravity.TOP
        addressWindow.attributes = wlp
    }

    /**
     * 初始化启动器
     */
    private fun initLauncher() {
    }

    /**
     * 参数初始化
     */
    fun initParams() {
        intent?.let {
            it.extras?.let { bundle ->
                ggBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and later the typed overload is used. Older releases use the
                    // untyped call with a safe cast, so a value of the wrong type leaves ggBean
                    // null instead of throwing.
                    bundle.getSerializable("ggBean", GGBean::class.java)
                } else {
                    bundle.getSerializable("ggBean") as? GGBean
                }
            }
        }
    }

    /**
     * 初始化子类数据
     */
    fun initSuperData() {
    }


    /**
     * 显示界面
     */
    private fun showGGDialog(notice: GGBean) {
        GGDialog().also {
            // The user cannot dismiss it by back press or an outside touch; its own dismissal
            // finishes this activity.
            it.isCancelable = false
            it.bean = notice
            it.onDissMissListener = {
                finish()
            }
            DialogFragmentHelper.showInActivity(it, this)
        }
    }

    /**
     * 展示Toast
     * @param msg String
     */
    fun showToast(msg: String) {
        ToastUtil.showToast(msg)
    }

    /**
     * 获取视图绑定
     * @return ActivityGgBinding
     */
    fun getViewBinding(): ActivityGgBinding {
        return ActivityGgBinding.inflate(layoutInflater)
    }

    /**
     * 初始化相应的监听方法
     */
    fun initResponseListener() {
    }

    /**
     * 数据初始化，无公告时直接关闭
     * @param savedInstanceState Bundle?
     */
    fun initData(savedInstanceState: Bundle?) {
        // With no notice there is nothing to show, so the activity finishes instead of leaving an
        // empty window.
        ggBean?.let {
            showGGDialog(it)
        } ?: run {
            finish()
        }
    }

    /**
     * 初始化监听
     */
    fun initListener() {

    }
}
