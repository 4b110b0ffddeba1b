/*
 * Runs the page that upgrades a time-limited or course membership to a permanent one, and pays for
 * it through the view model and the Alipay and WeChat Pay SDKs. A confirm first goes to
 * checkUserVipState. needContinueCreateOrder then either places an order through clickConfirm or,
 * if the membership changed meanwhile, redraws the page with fresh user info and prices. Each
 * order result stores goods_id in payOrderId before handing off to the SDK. The pay events that
 * come back over EventBus, and the "我已付款" dialog button, query the order by that id. Membership
 * checks come from UserManager, which reads the current user on every call.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import app.auth.login.AuthLoginHelper
import app.model.AlipayBean
import app.model.OrderStatusBean
import app.model.ShowSwitch
import app.model.VipInfo
import app.model.WechatPayRequest
import app.model.WechatPayWrapper
import app.pay.PaymentHelper
import app.share.config.LoginPlatform
import app.share.config.ThirdPartyLoginManager
import app.ui.dialog.DialogFragmentHelper
import app.util.ChannelUtils
import app.util.DateUtil
import app.util.ToastUtil
import app.util.image.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.bean.PersonalInfoBean
import com.norteria.easydriving.mod_base.event.VipStatusRefreshEvent
import com.norteria.easydriving.mod_base.event.WechatPayEvent
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_base.ext.maskPhoneNumber
import com.norteria.easydriving.mod_base.widgets.dialog.common.CommonDialog
import com.norteria.easydriving.mod_main.databinding.ActivityVipRenewalBinding
import com.norteria.easydriving.mod_main.module.login.LoginPhoneDialog
import e.h0.a.d.event.EventBusUtils
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.event.PaySuccessEvent as AlipayEvent

/**
 * 会员续费/升级：体验、高级会员和精华课会员升级为永久会员；永久会员只查看会员信息
 */
@Route(path = "/vip/VipRenewalActivity")
class VipRenewalActivity : BaseViewMvvmActivity<ActivityVipRenewalBinding, VipCenterViewModel>() {
    /**
     * Read from the "VipResource" extra, 1 when absent, and passed unchanged to both alipay and
     * wechatPay.
     */
    private var vipResource = 1
    /**
     * Set from the "isNeedBindPhone" extra; restoreState prompts for binding only when this is
     * true and the user has no mobile.
     */
    private var isNeedBindPhone = false
    //升级套餐
    private var paytype = -1
    /**
     * Id of the latest order, set by both order-result handlers; the pay events and the dialog's
     * "我已付款" button query whatever id it holds at that moment.
     */
    var payOrderId = ""
    /**
     * Created on first use in showVipCheckDialog and reused after that.
     */
    private var vipCheckDialog: CommonDialog? = null

    override fun getViewBinding(): ActivityVipRenewalBinding {
        return ActivityVipRenewalBinding.inflate(layoutInflater)
    }

    fun bindingOf(): ActivityVipRenewalBinding = mBinding

    override fun initViews() {
        // Without extras both fields keep their defaults, 1 and false.
        intent?.extras?.let {
            vipResource = it.getInt("VipResource", 1)
            isNeedBindPhone = it.getBoolean("isNeedBindPhone", false)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        setTitle("会员续费")
        val showSwitch = UserManager.getConfig().userInfo
        if (showSwitch.isShowSwitch) {
            mBinding.llVipProtocol.visibility = View.VISIBLE
            mBinding.ivAgreement.isSelected = showSwitch.isDefaultSelected
        } else {
            mBinding.llVipProtocol.visibility = View.GONE
            // With the protocol row hidden the agreement counts as accepted, so the agreement
            // check in clickConfirm cannot block the order.
            mBinding.ivAgreement.isSelected = true
        }
        // Shows the original price struck through beside tvMoney.
        mBinding.tvCost.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        showUserInfo()
        // 刚开通会员的用户尚未绑定手机号时，提示绑定
        if (isNeedBindPhone && UserManager.getUser().mobile.isEmpty()) {
            ToastUtil.showToast("您尚未绑定手机号，为了保障您的会员权益，请绑定手机号。")
            showBindPhoneDialog()
        }
    }

    override fun initData() {
        mBinding.ivAgreement.setOnClickListener(VipToggleClickListener(Ref.BooleanRef(), mBinding.ivAgreement, 500, this))
        mBinding.flWxPay.setOnClickListener(VipPlanOneSelectListener(Ref.BooleanRef(), mBinding.flWxPay, 500, this))
        mBinding.flZfbPay.setOnClickListener(VipPlanTwoSelectListener(Ref.BooleanRef(), mBinding.flZfbPay, 500, this))
        mBinding.llConfirm.setOnClickListener(VipUserTypeClickListener(Ref.BooleanRef(), mBinding.llConfirm, 500, this))
        mBinding.tvVipProtocol1.click {
            viewModel.showPolicy()
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // needContinueCreateOrder, then alipayResult or wechatPayResult, then
        // queryOrderStatusResult carry the three stages of one purchase; payReturned opens the
        // payment-check dialog.
        viewModel.vipPriceBean.observe(this, ::updateVipPrice)
        viewModel.payChannels.observe(this, ::updatePayChannels)
        viewModel.needContinueCreateOrder.observe(this, ::onVipStatusChanged)
        viewModel.alipayResult.observe(this, ::onAlipayOrderResult)
        viewModel.wechatPayResult.observe(this, ::onWechatOrderResult)
        viewModel.queryOrderStatusResult.observe(this, ::onVipOpenResult)
        viewModel.payReturned.observe(this) { showVipCheckDialog() }
        viewModel.userInfo.observe(this, ::onUserInfoLoaded)
    }

    override fun registerListeners() {
        // Results arrive asynchronously in updateVipPrice and onUserInfoLoaded.
        viewModel.getVipPrice(true)
        viewModel.loadUserInfo()
    }

    /**
     * 头像、昵称、手机号和会员有效期
     */
    private fun showUserInfo() {
        val user = UserManager.getUser()
        ImageLoader.loadRoundCorners(mBinding.ivAvatar, user.avatar)
        mBinding.tvName.text = user.nickname
        mBinding.tvPhone.text = if (user.mobile.isEmpty()) "未绑定手机号" else maskPhoneNumber(user.mobile)
        // Permanent members get a fixed label instead of a date, since isPremium has no expiry
        // check.
        if (UserManager.isPremium()) {
            mBinding.tvTime.text = "永久会员"
            mBinding.tvConfirm.text = "您已是永久会员"
        } else {
            // vip_expires_time is in seconds and is scaled by 1000 to milliseconds, as
            // UserManager.expired does, e.g. 1700000000 becomes 1700000000000.
            mBinding.tvTime.text = "会员到期时间：" + DateUtil.formatDate(user.vip_expires_time * 1000, "yyyy-MM-dd")
            mBinding.tvConfirm.text = "立即升级永久会员"
        }
    }

    /**
     * 升级价格：高级会员、精华课会员各有升级套餐，其他会员按体验会员升级
     */
    private fun updateVipPrice(vipInfo: VipInfo) {
        // The checks run in this order, so a user who is both an unexpired type-3 member and a
        // course member is offered senior_upgrade_permanent_vip.
        val product = if (UserManager.isTypeThreeVip()) {
            vipInfo.senior_upgrade_permanent_vip
        } else if (UserManager.isCourseVip()) {
            vipInfo.course_upgrade_permanent_vip
        } else {
            vipInfo.upgrade_vip
        }
        // A missing product leaves paytype at -1, so clickConfirm stops with the "请先选择会员套餐" toast.
        paytype = product?.paytype ?: -1
        mBinding.tvMoney.text = product?.money
        mBinding.tvCost.text = "￥" + product?.cost
    }

    private fun updatePayChannels(channels: ArrayList<ShowSwitch>) {
        // Only the "alipay" and "wechat" entries change a frame; other types are ignored, and a
        // channel missing from the list keeps its current visibility.
        channels.forEach {
            when (it.type) {
                "alipay" -> mBinding.flZfbPay.visibility = if (it.isShow) View.VISIBLE else View.GONE
                "wechat" -> mBinding.flWxPay.visibility = if (it.isShow) View.VISIBLE else View.GONE
            }
        }
        // 默认微信支付，微信不可用时选支付宝
        val isZfb = mBinding.flWxPay.visibility != View.VISIBLE && mBinding.flZfbPay.visibility == View.VISIBLE
        // Example: wechat hidden and alipay shown gives isZfb true, which selects Alipay; with
        // both hidden, WeChat stays selected. clickConfirm pays by Alipay exactly when flZfbPay is
        // selected.
        mBinding.flWxPay.isSelected = !isZfb
        mBinding.flZfbPay.isSelected = isZfb
    }

    /**
     * 确认升级：先刷新会员状态，未变化时再下单
     */
    fun showUserTypeSelector() {
        // The answer arrives as needContinueCreateOrder in onVipStatusChanged, so an order is
        // placed only against a freshly checked membership.
        viewModel.checkUserVipState()
    }

    private fun onVipStatusChanged(isContinue: Boolean) {
        if (isContinue) {
            clickConfirm()
        } else {
            // 会员状态已变化：刷新页面
            EventBusUtils.postSticky(VipStatusRefreshEvent())
            ToastUtil.showToast("会员状态已更新，页面已刷新")
            showUserInfo()
            viewModel.getVipPrice(true)
        }
    }

    private fun clickConfirm() {
        // Checks run in order: package, agreement, login on one build channel, then payment; the
        // first failing check shows a toast and stops.
        if (paytype == -1) {
            ToastUtil.showToast("请先选择会员套餐")
        } else if (!mBinding.ivAgreement.isSelected) {
            ToastUtil.showToast("请先勾选同意会员服务协议")
        } else if (UserManager.getConfig().isLoggedOut && ChannelUtils.getChannel() == "vivo") {
            ToastUtil.showToast("您尚未登录，为了保障您的会员权益，请先登录。")
            AuthLoginHelper.startLoginFlow(
                this,
                {},
                { accessToken -> viewModel.mobileLogin(accessToken) },
                { code: Int -> DialogFragmentHelper.showInActivity(LoginPhoneDialog(), this) },
                { ThirdPartyLoginManager(this).fetchUserInfo(LoginPlatform.Wechat, ProductSelectListener(this)) },
                {},
                false
            )
        } else if (mBinding.flZfbPay.isSelected) {
            viewModel.alipay(paytype, vipResource)
        } else {
            viewModel.wechatPay(paytype, vipResource)
        }
    }

    private fun onAlipayOrderResult(result: AlipayBean) {
        // Stored before the SDK opens, so the pay event that follows queries this order.
        payOrderId = result.goods_id
        PaymentHelper.payWithAlipay(this, result.paystring)
    }

    private fun onWechatOrderResult(result: WechatPayWrapper) {
        payOrderId = result.goods_id
        // Without WeChat only a toast is shown, though payOrderId already points at the new order.
        if (ThirdPartyLoginManager(this).isWeixinInstalled) {
            val arr = result.pay_array
            PaymentHelper.payWithWechat(
                this,
                WechatPayRequest(arr.appid, arr.partnerid, arr.prepayid, arr.timestamp, arr.noncestr, arr.packageName, arr.sign)
            )
        } else {
            ToastUtil.showToast("您没有安装微信，请先安装！")
        }
    }

    private fun onVipOpenResult(result: OrderStatusBean) {
        // Status 1 means the upgrade went through and membership is refreshed; any other status
        // shows the server's msg.
        if (result.status == 1) {
            ToastUtil.showToast("会员升级成功")
            viewModel.refreshVipStatus()
        } else {
            ToastUtil.showToast(result.msg)
        }
    }

    private fun onUserInfoLoaded(bean: PersonalInfoBean) {
        // The header is redrawn from UserManager; the bean's fields are not read here.
        EventBusUtils.postSticky(VipStatusRefreshEvent())
        showUserInfo()
    }

    private fun showVipCheckDialog() {
        // One dialog is reused, so texts and listener are set again on each call; the listener
        // reads payOrderId at click time and so checks the latest order.
        val dialog = vipCheckDialog ?: CommonDialog().also {
            vipCheckDialog = it
        }
        dialog.setTipsText("是否支付完成？")
        dialog.setContentText("若您已支付完成，会员状态未更新，请点击下方“<font color='#3377ff'>我已付款</font>”按钮刷新会员状态")
        dialog.setNegativeText("未支付")
        dialog.setPositiveText("我已付款")
        dialog.setOnPositiveClickListener {
            viewModel.checkPayResult(payOrderId)
        }
        // No dialog is shown once the activity is finishing.
        if (!isFinishing) {
            DialogFragmentHelper.showInActivity(dialog, this)
        }
    }

    private fun showBindPhoneDialog() {
        val dialog = LoginPhoneDialog()
        dialog.isBind = true
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPayEvent(wechatPayEvent: WechatPayEvent) {
        // A pay event only triggers a server query; the upgrade counts as done only when
        // onVipOpenResult sees status 1.
        viewModel.queryPayResult(payOrderId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlipayEvent(alipayEvent: AlipayEvent) {
        viewModel.queryPayResult(payOrderId)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
