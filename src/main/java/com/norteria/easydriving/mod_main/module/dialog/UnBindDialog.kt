/*
 * Shows a dialog that lets the user remove WeChat or phone login after SMS verification.
 * onCreateView inflates the layout and gets a LoginByPhoneViewModel scoped to this fragment.
 * onViewCreated shows the masked phone number and observes the view model's LiveData: loading
 * state, messages, SMS sent (which starts the countdown) and the unbind result (which closes the
 * dialog). It also wires three buttons, each guarded against repeat taps. unBindType must be set
 * before onViewCreated runs, because it picks both the texts and which unbind call is made.
 */
package com.norteria.easydriving.mod_main.module.dialog

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.hjf.lib_repository.po.UserPO
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ext.maskPhoneNumber
import app.util.CountDownHelper as CountDownTimerHelper
import app.util.ToastUtil
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogUnbindWxBinding
import com.norteria.easydriving.mod_main.module.login.LoginByPhoneViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnBindDialog : DialogFragment() {

    private lateinit var mBinding: DialogUnbindWxBinding
    /**
     * The host supplies these; they run when the view model's showLoading emits true or false, and
     * nothing happens while they are null.
     */
    var showLoading: (() -> Unit)? = null
    var hideLoading: (() -> Unit)? = null
    private var countDownTimerHelper: CountDownTimerHelper? = null

    /** 0 微信 1手机号*/
    var unBindType = 0
    /**
     * ViewModelProvider(this) ties the view model to this dialog instance, so it is not shared
     * with the host screen.
     */
    private var viewModel: LoginByPhoneViewModel? = null

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; the dialog's own window holds the root view.
        mBinding = DialogUnbindWxBinding.inflate(LayoutInflater.from(context))
        viewModel = ViewModelProvider(this).get(LoginByPhoneViewModel::class.java)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()

        // By onStart the dialog exists, so the !! holds; the window is centered, full width and
        // only as tall as its content.
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user is read once here, and the send-code click later reads its mobile field.
        val userInfo: Ref.ObjectRef<UserPO> = Ref.ObjectRef<UserPO>()
        userInfo.element = UserManager.user
        mBinding.tvPhone.text = maskPhoneNumber(userInfo.element.mobile)


        // The countdown is attached to tvCode with its two colors but only starts after sendSms
        // emits.
        countDownTimerHelper = CountDownTimerHelper(
            mBinding.tvCode,
            CountDownTimerHelper.DEFAULT_ID,
            R.color.colorGrayTextLight9E,
            R.color.colorTheme
        )

        // The observers use the fragment itself as lifecycle owner.
        viewModel?.showLoading?.observe(this, Observer {
            if (it) showLoading?.invoke() else hideLoading?.invoke()
        })
        viewModel?.showMsg?.observe(this, Observer {
            ToastUtil.showToast(it)
        })
        viewModel?.sendSms?.observe(this, Observer {
            ToastUtil.showToast("验证码已发送，请查看手机")
            countDownTimerHelper?.start()
        })
        // Any emission counts as success: it shows the toast and closes the dialog, whatever the
        // value.
        viewModel?.unbindResult?.observe(this, Observer {
            ToastUtil.showToast("解绑成功")
            dismissAllowingStateLoss()
        })


        // Each button uses a flag like this one: the flag is set after the action and cleared 600
        // ms later. For example, taps at 0 ms and 300 ms run the action once, and a tap at 700 ms
        // runs it again.
        var negativeSingleClick = false
        mBinding.tvNegative.setOnClickListener {
            MainScope().launch {
                if (negativeSingleClick) return@launch
                dismissAllowingStateLoss()
                negativeSingleClick = true
                delay(600)
                negativeSingleClick = false
            }
        }

        var codeSingleClick = false
        mBinding.tvCode.setOnClickListener {
            MainScope().launch {
                if (codeSingleClick) return@launch
                viewModel?.sendUnbindSms(userInfo.element.mobile)
                codeSingleClick = true
                delay(600)
                codeSingleClick = false
            }
        }

        var positiveSingleClick = false
        mBinding.tvPositive.setOnClickListener {
            MainScope().launch {
                if (positiveSingleClick) return@launch
                val code = mBinding.etCode.text.toString()
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码")
                } else {
                    // Any unBindType other than 0 is treated as phone unbind.
                    if (unBindType == 0) {
                        //微信解绑
                        viewModel?.unBindWx(code)
                    } else {
                        //手机号解绑
                        viewModel?.unBindPhone(code)
                    }
                }
                // The flag is also set when the code is empty, so repeated empty-code toasts are
                // suppressed for 600 ms.
                positiveSingleClick = true
                delay(600)
                positiveSingleClick = false
            }
        }


        //判断当前界面是解绑微信还是解绑手机号
        if (unBindType == 0) {
            //wx
            mBinding.tvTips.text = "解绑微信"
            // Html.fromHtml renders the font tag, so only the highlighted phrase is colored.
            mBinding.tvContent.text = Html.fromHtml("确定要<font color='#3377ff'>解绑微信</font>吗？解绑后将无法使用微信登录哦。若要解绑，请点击下方按钮进行验证～")
        } else {
            //phone
            mBinding.tvTips.text = "解绑手机"
            mBinding.tvContent.text = Html.fromHtml("确定要<font color='#3377ff'>解绑手机</font>吗？解绑后将无法使用手机号码登录哦。若要解绑，请点击下方按钮进行验证～")
        }
    }


}
