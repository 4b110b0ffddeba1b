/*
 * Offers a choice between a full-screen reward ad and membership. Confirm builds the ad-slot codes
 * from adConfig and asks AdManager to show the ad. Only that ad's onAdTimeout runs
 * onConfirmCallback and closes the dialog, while an ad error only shows a toast and leaves the
 * dialog open for another try. The title and content setters fill fields that onViewCreated copies
 * into the views once, so they must be called before the view is created. The callbacks are read
 * when they fire. Close runs onCancelCallback and then dismisses, and every dismissal reaches
 * onDismissCallback through onDismiss.
 */
package com.norteria.easydriving.mod_main.module.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ad.bean.AdLocalBean
import ad.callback.SplashAdCallback
import ad.loader.AdManager
import app.model2.AdConfig
import app.util.ToastUtil
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogRewardVideoBinding
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref

/**
 * 看广告免费使用：确认后按广告位配置 [adConfig] 播放激励视频，拿到奖励后回调 onConfirmCallback；
 * “开通会员”以 vipResource 打开会员中心，关闭按钮取消
 */
class RewardVideoDialog(
    private val adConfig: AdConfig = AdConfig(),
    private var vipResource: Int = 0
) : DialogFragment() {

    private lateinit var mBinding: DialogRewardVideoBinding

    /**
     * Copied to the confirm button only in onViewCreated, so later changes do not reach the view.
     */
    private var titleText: String = ""
    private var contentText: CharSequence = ""
    /**
     * If it is unset, finishing the ad only closes the dialog.
     */
    private var onConfirmCallback: (() -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    /** 激励来源，也是“开通会员”的会员来源 */
    fun setRewardType(rewardType: Int) {
        // Overwrites the value given to the constructor; getVipResource returns whichever value
        // was set last.
        vipResource = rewardType
    }

    fun getVipResource(): Int = vipResource

    /** 看广告按钮的文字 */
    fun setTitleText(titleText: String) {
        this.titleText = titleText
    }

    fun setContentText(contentText: CharSequence) {
        this.contentText = contentText
    }

    /** 看完广告拿到奖励后回调 */
    fun setOnConfirmCallback(onConfirmCallback: () -> Unit) {
        this.onConfirmCallback = onConfirmCallback
    }

    /** 点关闭后回调 */
    fun setOnCancelCallback(onCancelCallback: () -> Unit) {
        this.onCancelCallback = onCancelCallback
    }

    /** 弹框关闭后回调 */
    fun setOnDismissCallback(onDismissCallback: () -> Unit) {
        this.onDismissCallback = onDismissCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogRewardVideoBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.confirm.text = titleText
        mBinding.content.text = contentText
        mBinding.closeIcon.click {
            onCancelCallback?.invoke()
            dismissAllowingStateLoss()
        }
        // A new BooleanRef is created each time the view is created, so nothing held in it carries
        // over to a recreated view.
        mBinding.toVip.setOnClickListener(VipCenterClickListener(Ref.BooleanRef(), mBinding.toVip, 500, this))
        mBinding.confirm.click { showRewardAd() }
    }

    /**
     * Runs for every kind of dismissal, so onDismissCallback fires after onCancelCallback or
     * onConfirmCallback whenever those apply.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    private fun showRewardAd() {
        // The five codes are passed by position in this order. A null sdk_sort is replaced by an
        // empty list further down.
        val localBean = AdLocalBean(adConfig.gromore_code, adConfig.csj_code, adConfig.ks_code, adConfig.ylh_code, adConfig.jh_code)
        AdManager.showFullScreenAd(requireActivity(), object : SplashAdCallback {
            // 奖励已发放
            override fun onAdTimeout() {
                onConfirmCallback?.invoke()
                dismissAllowingStateLoss()
            }

            override fun onClose() {}

            override fun onAdShow() {}

            override fun onAdClicked() {}

            // Nothing is dismissed here, so the user can tap confirm again or go to membership.
            override fun onError(errorMessage: String) {
                ToastUtil.showToast("请求失败，$errorMessage,请重新点击或者开通会员")
            }
        }, requireActivity().application, adConfig.sdk_sort ?: arrayListOf(), localBean, false,
            UserManager.config.oaid.isNotEmpty(), UserManager.config.csjAppId)
    }
}
