/*
 * A bottom-sheet dialog that sells VIP plans: it shows one of three bottom layouts (three-card,
 * two-card B, or upgrade), fills their prices from vipOpenInfoBean, and keeps paytype, selectedVip
 * and isUpgrade as the plan to order. Back and close open YouHuiDialogB, whose confirm asks the
 * view model to check the user's VIP state; the needContinueCreateOrder result reaches
 * onVipStatusChanged, which either calls clickConfirm or reports rights the user already owns and
 * dismisses. clickConfirm checks the plan and agreement, reads the Alipay or WeChat choice of the
 * visible layout and asks the view model to create an order, whose LiveData result starts payment
 * through PaymentHelper. EventBus success events then query the order by goodsId, a status of 1
 * refreshes VIP status, and the reloaded user info fires onOpenSuccess and dismisses. Callers set
 * type, vipResource, vipOpenInfoBean, title and the callbacks before the view is created, because
 * onViewCreated reads them once.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.bean.PersonalInfoBean
import e.h0.a.d.event.EventBusUtils
import com.norteria.easydriving.mod_base.event.UserInfoRefreshEvent
import com.norteria.easydriving.mod_base.event.WechatPayEvent
import com.norteria.easydriving.mod_base.event.WechatPayFailedEvent
import com.norteria.easydriving.mod_base.ext.click as clickWithDelay
import app.ui.dialog.DialogFragmentHelper
import app.util.ToastUtil
import com.norteria.easydriving.mod_base.widgets.dialog.common.CommonDialog
import com.norteria.easydriving.mod_main.R
import app.model.AlipayBean
import app.model.OrderStatusBean
import app.model.ShowSwitch
import app.model.VipInfo as VipOpenInfoBean
import app.model.VipProduct as VipPriceInfo
import app.model.WechatPayRequest
import app.model.WechatPayWrapper
import com.norteria.easydriving.mod_main.databinding.DialogVipOpenBBinding
import app.event.PaySuccessEvent as AlipayEvent
import app.event.PayFailEvent as AlipayFailedEvent
import com.norteria.easydriving.mod_main.module.dialog.YouHuiDialogB
import com.norteria.easydriving.mod_main.module.login.LoginPhoneDialog
import app.pay.PaymentHelper
import app.pay.VipPayGate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 开通会员弹框
 * type：
 * 1，普通付费
 * 2，科目二付费 vipResource == 8 || vipResource == 9
 * 3，科目三付费 vipResource == 10 || vipResource == 11
 * 4，精华付费 vipResource == 23
 * 5，升级付费会员
 * */
class VipOpenDialogB : DialogFragment() {

    /**
     * Assigned in onCreateView; every observer, click listener and nested listener below reads it,
     * so none of them may run before onCreateView has inflated the layout.
     */
    lateinit var binding: DialogVipOpenBBinding

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the dialog;
     * it stays null until onCreateView, which is why every use goes through a safe call.
     */
    private var viewModel: VipCenterViewModel? = null

    /**
     * Price catalogue supplied by the caller. When it is null, the fill in onViewCreated and
     * reviewUI is skipped and paytype keeps -1, so clickConfirm answers with the choose-a-plan
     * toast until a card click sets a plan.
     */
    var vipOpenInfoBean: VipOpenInfoBean? = null

    /**
     * Both loading callbacks are invoked only from onLoadingChanged, driven by the view model's
     * showLoading LiveData; leaving them null simply shows no loading UI.
     */
    var hideLoading: (() -> Unit)? = null
    /**
     * Invoked when the reloaded user info arrives after a purchase, and when onVipStatusChanged
     * finds that the user already owns the rights for vipResource; in both cases the dialog then
     * dismisses.
     */
    var onOpenSuccess: (() -> Unit)? = null

    var showLoading: (() -> Unit)? = null
    /**
     * Created lazily on the first pay return and then reused, so later returns reconfigure the
     * same CommonDialog instead of building a new one.
     */
    private var vipCheckDialog: CommonDialog? = null

    /**
     * Read only in the fallback branch of the type switch (type outside 1..5): 500, 200 and 700
     * choose fixed titles, any other value falls back to title.
     */
    var suchengType: Int = 0
    //当前选中的会员套餐
    private var selectedVip: VipPriceInfo? = null
    //是否为升级套餐
    private var isUpgrade: Boolean = false

    /**
     * Holds the goods id of the last order created through Alipay or WeChat; onAlipayEvent,
     * onWechatPayEvent and the pay-check dialog all query the order by this value, so it must be
     * set before any payment result arrives.
     */
    var goodsId = ""
    //会员价格套餐
    private var paytype = -1

    /**
     * Chooses both the bottom layout and the plan set, per the class KDoc. setBottomViewType maps
     * 1 to flBottom, 5 to flBottomUpdate and anything else to flBottomB, and clickConfirm reads
     * the payway icon of the same layout; reviewUI and some card listeners rewrite it.
     */
    var type = 1

    /**
     * Sent with every order and compared in onVipStatusChanged with the rights already owned: 8 or
     * 9 against the second-subject check, 10 or 11 against the third-subject check, 23 against the
     * course check.
     */
    var vipResource = 1

    /**
     * Shown as the dialog title only in the fallback branch, when type is outside 1..5 and
     * suchengType is not 500, 200 or 700.
     */
    var title: String? = "立即开通，无限次技巧讲解"

    /**
     * setStyle has to run here, before the DialogFragment builds its dialog, or the DialogStyle
     * theme would not apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.DialogStyle
        )
        // Registration is guarded so a repeated onCreate on the same instance does not subscribe
        // twice. Unregistering happens in the dismissAllowingStateLoss override and in onDestroy,
        // so keep these places paired.
        if (!EventBusUtils.isPosted(this)) {
            EventBusUtils.register(this)
        }
    }

    /**
     * Inflates the layout without a parent view; the window's width, height, gravity and animation
     * are set in onStart instead.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogVipOpenBBinding.inflate(LayoutInflater.from(context))

        viewModel = ViewModelProvider(this).get(VipCenterViewModel::class.java)

        // The dialog already exists at this point in a DialogFragment, so the key listener can be
        // attached here rather than after the view is created.
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the ACTION_UP of the back key counts, so one press (down plus up) opens the
                // discount dialog once; returning true consumes it, and the down event is left to
                // default handling.
                return if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                    showYouHuiNumDialogB()
                    true
                } else {
                    false
                }
            }
        })

        return binding.root
    }

    /**
     * onStart runs every time the dialog becomes visible again, for example after returning from a
     * payment app, so these window settings are reapplied each time.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        // With isCancelable false, neither outside touches nor the back key dismiss the dialog on
        // their own; back is routed only through the key listener set in onCreateView.
        isCancelable = false
        dialog!!.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.DialogBottomAnim)
            // Full width and content height, pinned to the bottom edge, turn the dialog into a
            // bottom sheet.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Wires the three bottom layouts, the LiveData observers and the click listeners, then fills
     * prices from vipOpenInfoBean according to type; the order matters because the fill at the end
     * overwrites paytype and the card highlight.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picks the visible layout before any data arrives; reviewUI calls it again after it
        // rewrites type.
        setBottomViewType()
        viewModel?.loadVipData(25)
        //协议
        val protocolBean = UserManager.getConfig().userInfo
        if (protocolBean.isShowSwitch) {
            binding.llVipProtocolB.visibility = View.VISIBLE
            binding.llVipProtocol.visibility = View.VISIBLE
            binding.llVipProtocolUpdate.visibility = View.VISIBLE
            binding.ivAgreement.isSelected = protocolBean.isDefaultSelected
            binding.ivAgreementB.isSelected = protocolBean.isDefaultSelected
            binding.ivAgreementUpdate.isSelected = protocolBean.isDefaultSelected
        } else {
            binding.llVipProtocolB.visibility = View.GONE
            binding.llVipProtocol.visibility = View.GONE
            binding.llVipProtocolUpdate.visibility = View.GONE
            binding.ivAgreement.isSelected = true
            binding.ivAgreementB.isSelected = true
            binding.ivAgreementUpdate.isSelected = true
        }
        // There is one agreement icon per bottom layout (B, plain, Update), and each has its own
        // toggle listener; the other two icons follow the tapped one.
        binding.ivAgreementB.setOnClickListener(ToggleAllClickListener(Ref.BooleanRef(), binding.ivAgreementB, 500))
        binding.ivAgreement.setOnClickListener(SelectAllClickListener(Ref.BooleanRef(), binding.ivAgreement, 500, this))
        binding.ivAgreementUpdate.setOnClickListener(RightsToggleClickListener(Ref.BooleanRef(), binding.ivAgreementUpdate, 500, this))
        // All three protocol links open the same policy through the view model, whatever layout is
        // showing.
        binding.tvVipProtocolB.clickWithDelay() {
            viewModel?.showPolicy()
        }
        binding.tvVipProtocol.clickWithDelay() {
            viewModel?.showPolicy()
        }
        binding.tvVipProtocolUpdate.clickWithDelay() {
            viewModel?.showPolicy()
        }

        // Each LiveData below forwards to one private handler further down, tied to this
        // fragment's lifecycle so the handlers run only while it is started.
        viewModel?.showLoading?.observe(this){ loading ->
            onLoadingChanged(loading)
        }

        viewModel?.showMsg?.observe(this){ message ->
            showMessage(message)
        }

        viewModel?.agreementChanged?.observe(this){ isAgree ->
            onAgreementChanged(isAgree)
        }

        // The pay channel list decides which payway rows are visible and which payway icon starts
        // selected.
        viewModel?.payChannels?.observe(this){ channels ->
            onPayChannelsChanged(channels)
        }

        // The two order results carry the data the payment SDKs need; their handlers also store
        // goodsId for the later status query.
        viewModel?.alipayResult?.observe(this) { alipay ->
            onAlipayOrderCreated(alipay)
        }

        viewModel?.wechatPayResult?.observe(this) { wechatPay ->
            onWechatOrderCreated(wechatPay)
        }

        viewModel?.userInfo?.observe(this){ personalInfo ->
            onUserInfoLoaded(personalInfo)
        }

        viewModel?.refreshFailed?.observe(this){ refreshed ->
            onRefreshFailed(refreshed)
        }

        // Emitted when the user comes back from a payment without a confirmed result, which opens
        // the did-you-pay dialog.
        viewModel?.payReturned?.observe(this){ returned ->
            onPayReturned(returned)
        }

        // The order status answer of both queryPayResult and checkPayResult arrives here; status 1
        // leads on to refreshVipStatus.
        viewModel?.queryOrderStatusResult?.observe(this) { statusBean ->
            onVipOrderResult(statusBean)
        }

        // This flag is the answer to checkUserVipState and decides in onVipStatusChanged whether
        // to go on to payment.
        viewModel?.needContinueCreateOrder?.observe(this) { continueFlag ->
            onVipStatusChanged(continueFlag)
        }

        // Marks the original-price text of each layout with a strike-through line, beside the
        // current price.
        binding.tvPriceForeverCostB.getPaint()
            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) // 设置中划线
        binding.tvPriceForeverCost.getPaint()
            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) // 设置中划线
        binding.tvCostUpdate.getPaint()
            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) // 设置中划线

        // Each flWx and flZfb row selects itself over the other row of its own layout.
        binding.flWxPayB.setOnClickListener(SelectFirstTabClickListener(Ref.BooleanRef(), binding.flWxPayB, 500, this))

        binding.flWxPay.setOnClickListener(SelectSecondTabClickListener(Ref.BooleanRef(), binding.flWxPay, 500, this))

        binding.flWxPayUpdate.setOnClickListener(SelectThirdTabClickListener(Ref.BooleanRef(), binding.flWxPayUpdate, 500, this))

        // The Alipay rows take no dialog reference; their listeners reach the binding because they
        // are inner classes.
        binding.flZfbPayB.setOnClickListener(SelectOptionOneClickListener(Ref.BooleanRef(), binding.flZfbPayB, 500))

        binding.flZfbPay.setOnClickListener(SelectOptionTwoClickListener(Ref.BooleanRef(), binding.flZfbPay, 500))

        binding.flZfbPayUpdate.setOnClickListener(SelectOptionThreeClickListener(Ref.BooleanRef(), binding.flZfbPayUpdate, 500))
        //付款按钮
        binding.flConfirmB.clickWithDelay(){
            clickConfirm()
        }

        binding.flConfirm.clickWithDelay(){
            clickConfirm()
        }

        binding.tvConfirmUpdate.clickWithDelay(){
            clickConfirm()
        }

        vipOpenInfoBean?.apply {
            // Type 1 fills the three-card layout; 2, 3 and 4 fill layout B with the subject or
            // course plan on the left and the permanent or upgrade plan on the right; 5 fills the
            // upgrade layout; any other value fills B with the experience and permanent plans.
            when (type) {
                1 -> {
                    binding.tvPriceNormal.text = experience_vip?.money
                    binding.tvNormalContent.text = experience_vip?.title

                    binding.tvPriceForever.text = permanent_vip?.money
                    binding.tvPriceForeverCost.text = "￥${permanent_vip?.cost}"
                    binding.tvForeverContent.text =
                        "${permanent_vip?.title} ${permanent_vip?.content}"
                    binding.tvPriceForeverCost.getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) // 设置中划线

                    binding.tvPriceHigh.text = senior_vip?.money
                    binding.tvHighContent.text = senior_vip?.title

                    // In type 1 the permanent plan is preselected, so paytype, selectedVip and the
                    // highlighted card (index 2) all point to it from the start.
                    paytype = permanent_vip?.paytype!!
                    selectedVip = permanent_vip
                    isUpgrade = false
                    setPriceTypeSelected(2)
                }

                2 -> {
                    binding.ivVipRight.setImageResource(R.drawable.dialog_vip_right_ke2)
                    binding.tvPriceNormalB.text = kemu2_vip?.money
                    binding.tvNormalContentB.text = kemu2_vip?.title
                    binding.tvPriceForeverCostB.getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) // 设置中划线
                    // Users for whom isTypeOneVip is true are offered upgrade_vip with isUpgrade
                    // true, and everyone else the permanent plan; the left card always shows the
                    // second-subject plan.
                    if (UserManager.isTypeOneVip()) {
                        binding.tvVipTitle.text = "升级永久会员解锁所有视频"
                        paytype = upgrade_vip?.paytype!!
                        selectedVip = upgrade_vip
                        isUpgrade = true
                        binding.tvPriceForeverB.text = upgrade_vip?.money
                        binding.tvPriceForeverCostB.text = upgrade_vip?.cost
                        binding.tvForeverContentB.text =
                            "${upgrade_vip?.title} ${upgrade_vip?.content}"
                    } else {
                        binding.tvVipTitle.text = "立即开通，解锁所有视频"
                        binding.tvPriceForeverB.text = permanent_vip?.money
                        binding.tvPriceForeverCostB.text = permanent_vip?.cost
                        binding.tvForeverContentB.text =
                            "${permanent_vip?.title} ${permanent_vip?.content}"
                        paytype = permanent_vip?.paytype!!
                        selectedVip = permanent_vip
                        isUpgrade = false
                    }
                }

                3 -> {
                    // Same split as type 2, but with the third-subject plan and image on the left
                    // card.
                    binding.ivVipRight.setImageResource(R.drawable.dialog_vip_right_ke3)
                    binding.tvPriceNormalB.text = kemu3_vip?.money
                    binding.tvNormalContentB.text = kemu3_vip?.title
                    binding.tvPriceForeverCostB.getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) // 设置中划线
                    if (UserManager.isTypeOneVip()) {
                        binding.tvVipTitle.text = "升级永久会员解锁所有视频"
                        paytype = upgrade_vip?.paytype!!
                        selectedVip = upgrade_vip
                        isUpgrade = true
                        binding.tvPriceForeverB.text = upgrade_vip?.money
                        binding.tvPriceForeverCostB.text = upgrade_vip?.cost
                        binding.tvForeverContentB.text =
                            "${upgrade_vip?.title} ${upgrade_vip?.content}"

                    } else {
                        binding.tvVipTitle.text = "立即开通，解锁所有视频"
                        binding.tvPriceForeverB.text = permanent_vip?.money
                        binding.tvPriceForeverCostB.text = permanent_vip?.cost
                        binding.tvForeverContentB.text =
                            "${permanent_vip?.title} ${permanent_vip?.content}"
                        paytype = permanent_vip?.paytype!!
                        selectedVip = permanent_vip
                        isUpgrade = false
                    }
                }

                4 -> {
                    // Type 4 always offers the permanent plan on the right, with no upgrade
                    // branch, and the course plan on the left.
                    binding.ivVipRight.setImageResource(R.drawable.dialog_vip_right_course)
                    binding.tvPriceNormalB.text = course_vip?.money
                    binding.tvNormalContentB.text = course_vip?.title
                    binding.tvPriceForeverCostB.getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) // 设置中划线

                    binding.tvVipTitle.text = "立即解锁，只学3小时"
                    binding.tvPriceForeverB.text = permanent_vip?.money
                    binding.tvPriceForeverCostB.text = permanent_vip?.cost
                    binding.tvForeverContentB.text =
                        "${permanent_vip?.title} ${permanent_vip?.content}"
                    paytype = permanent_vip?.paytype!!
                    selectedVip = permanent_vip
                    isUpgrade = false
                }

                5 -> {
                    // The checks run in order: isTypeThreeVip first, then isCourseVip, then the
                    // plain upgrade plan, so a user matching the first two gets the senior
                    // upgrade; every branch sets isUpgrade true.
                    if (UserManager.isTypeThreeVip()) {
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                        binding.tvVipTitle.text = "立即升级，永久学习"
                        paytype = senior_upgrade_permanent_vip?.paytype!!
                        selectedVip = senior_upgrade_permanent_vip
                        isUpgrade = true
                        binding.tvMoneyUpdate.text = senior_upgrade_permanent_vip?.money
                        binding.tvCostUpdate.text = senior_upgrade_permanent_vip?.cost
                    } else if (UserManager.isCourseVip()) {
                        binding.ivVipRight.setImageResource(R.drawable.dialog_vip_right_course)
                        binding.tvVipTitle.text = "立即升级，只学3小时"
                        paytype = course_upgrade_permanent_vip?.paytype!!
                        selectedVip = course_upgrade_permanent_vip
                        isUpgrade = true
                        binding.tvMoneyUpdate.text = course_upgrade_permanent_vip?.money
                        binding.tvCostUpdate.text = course_upgrade_permanent_vip?.cost
                    } else {
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                        binding.tvVipTitle.text = "立即升级，永久学习"
                        paytype = upgrade_vip?.paytype!!
                        selectedVip = upgrade_vip
                        isUpgrade = true
                        binding.tvMoneyUpdate.text = upgrade_vip?.money
                        binding.tvCostUpdate.text = upgrade_vip?.cost
                    }
                }

                else -> {
                    // Example: suchengType 200 sets the 200-question title; a value such as 300
                    // matches none of these and uses title. The image is the same in all four
                    // branches.
                    if (suchengType == 500) {
                        binding.tvVipTitle.text = "立即开通，只做500题"
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                    } else if (suchengType == 200) {
                        binding.tvVipTitle.text = "立即开通，只做200题"
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                    }else if (suchengType == 700){
                        binding.tvVipTitle.text = "立即开通，只做700题"
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                    }  else {
                        binding.tvVipTitle.text = title
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                    }

                    // Whatever the title, the fallback branch preselects the permanent plan and
                    // shows experience against permanent on layout B.
                    paytype = permanent_vip?.paytype!!
                    selectedVip = permanent_vip
                    isUpgrade = false

                    binding.tvPriceNormalB.text = experience_vip?.money
                    binding.tvNormalContentB.text = experience_vip?.title
                    binding.tvPriceForeverB.text = permanent_vip?.money
                    binding.tvPriceForeverCostB.text = permanent_vip?.cost
                    binding.tvForeverContentB.text =
                        "${permanent_vip?.title} ${permanent_vip?.content}"
                }
            }
            // Highlights the permanent card of layout B for every type, matching the plan chosen
            // above; on the three-card layout this marks views that are hidden.
            setSelectVipView(true)
        }

        // These card clicks set the plan to order (paytype) and the view model's choice, which
        // marks the chosen card of layout B. selectedVip keeps the plan set above.
        setTypeVipClickListener(binding.clVipNormalB)

        // The permanent card of layout B also calls selectFirstVipType, and the observer below
        // turns that into the card highlight.
        setPermanentVipClickListener(binding.clVipForeverB)

        // Card clicks do not touch the highlight directly; they change this view model value, and
        // setSelectVipView redraws layout B from it.
        viewModel?.isSelectFirstVipType?.observe(this) { isSelectFirst ->
            setSelectVipView(isSelectFirst)
        }

        // On the three-card layout a card tap changes paytype and the highlight; a missing plan
        // yields -1 through the elvis, which makes clickConfirm ask for a plan again.
        binding.clVipNormal.clickWithDelay(){
            viewModel?.selectSecondVipType()
            paytype = vipOpenInfoBean?.experience_vip?.paytype ?: -1
            setPriceTypeSelected(0)
        }

        // The senior card reports the second VIP type to the view model like the experience card,
        // and highlights index 1.
        binding.clVipHigh.clickWithDelay(){
            viewModel?.selectSecondVipType()
            paytype = vipOpenInfoBean?.senior_vip?.paytype ?: -1
            setPriceTypeSelected(1)
        }

        // Only the permanent card of the three-card layout selects the first VIP type and
        // highlights index 2.
        binding.clVipForever.clickWithDelay(){
            viewModel?.selectFirstVipType()
            paytype = vipOpenInfoBean?.permanent_vip?.paytype ?: -1
            setPriceTypeSelected(2)
        }
        //关闭
        binding.ivClose.clickWithDelay(){
            // The close button does not dismiss directly; like the back key it offers the discount
            // dialog, whose dismissal closes this one.
            showYouHuiNumDialogB()
        }

        viewModel?.loadUserInfo()
    }


    /**
     * Stores goods_id before handing the signed pay string to PaymentHelper, so the success event
     * can query this order.
     */
    private fun onAlipayOrderCreated(alipayBean: AlipayBean) {
        goodsId = alipayBean.goods_id
        PaymentHelper.payWithAlipay(requireActivity(), alipayBean.paystring)
    }

    /**
     * goodsId is saved before the install check, so it also changes when payment cannot start. The
     * request is built from pay_array in the constructor's parameter order.
     */
    private fun onWechatOrderCreated(wechatPayWrapper: WechatPayWrapper) {
        goodsId = wechatPayWrapper.goods_id
        // Without the app, only a toast is shown and no payment starts; the dialog stays open.
        if (isWXInstalled(requireActivity())) {
            val wechatPayRequest = WechatPayRequest(
                wechatPayWrapper.pay_array.appid,
                wechatPayWrapper.pay_array.partnerid,
                wechatPayWrapper.pay_array.prepayid,
                wechatPayWrapper.pay_array.timestamp,
                wechatPayWrapper.pay_array.noncestr,
                wechatPayWrapper.pay_array.packageName,
                wechatPayWrapper.pay_array.sign
            )
            PaymentHelper.payWithWechat(requireContext(), wechatPayRequest)
        } else {
            ToastUtil.showToast("您没有安装微信，请先安装！")
        }
    }

    /**
     * Runs for each userInfo emission: it first invokes the caller's success callback, then posts
     * a sticky refresh event so other screens can pick it up even if they subscribe later, then
     * checks the phone number and dismisses.
     */
    private fun onUserInfoLoaded(bean: PersonalInfoBean) {
        onOpenSuccess?.invoke()
        EventBusUtils.postSticky(UserInfoRefreshEvent()) //用户刷新页面

        // An empty mobile number leads to a toast and LoginPhoneDialog in bind mode before this
        // dialog dismisses.
        if (UserManager.getUser().getMobile().length == 0) {
            ToastUtil.showToast("您尚未绑定手机号，为了保障您的会员权益，请绑定手机号。")
            showBindPhoneDialog()
        }
        dismissAllowingStateLoss()
    }

    /**
     * The flag is not read; any emission shows the refresh-failed toast and closes the dialog.
     */
    private fun onRefreshFailed(value: Boolean) {
        ToastUtil.showToast("数据刷新失败，请退出app重新进入")
        dismissAllowingStateLoss()
    }

    /**
     * The flag is not read; any emission opens the did-you-pay dialog, whose positive button
     * checks the order stored in goodsId.
     */
    private fun onPayReturned(value: Boolean) {
        showVipCheckDialog()
    }

    /**
     * Status 1 means the order is paid: a toast, then refreshVipStatus. Any other status shows the
     * server's msg, for example a status of 0 shows its message and the dialog stays open for
     * another try.
     */
    private fun onVipOrderResult(orderStatus: OrderStatusBean) {
        if (orderStatus.status == 1) {
            ToastUtil.showToast("会员开通成功")
            viewModel?.refreshVipStatus()
        } else {
            ToastUtil.showToast(orderStatus.msg)
        }
    }

    /**
     * Called with the view model's answer to checkUserVipState. true continues to payment unless
     * the user already owns the rights for vipResource. Example: vipResource 9 with isKe2Vip gives
     * a toast, onOpenSuccess and dismiss; vipResource 23 with a course VIP continues only when
     * type is 5, the upgrade layout.
     */
    private fun onVipStatusChanged(vipStatus: Boolean) {
        //校验续费/开通
        if (vipStatus) {
            // An active VIP skips the owned-rights checks and goes straight to clickConfirm.
            if (UserManager.isVipActive()) {
                clickConfirm()
            } else {
                if ((vipResource == 8 || vipResource == 9) && UserManager.isKe2Vip()){
                    ToastUtil.showToast("您已有科二课程权益，无需再次购买", 1)
                    onOpenSuccess?.invoke()
                    dismissAllowingStateLoss()
                }else if ((vipResource == 10 || vipResource == 11) && UserManager.isKe3Vip()){
                    ToastUtil.showToast("您已有科三课程权益，无需再次购买", 1)
                    onOpenSuccess?.invoke()
                    dismissAllowingStateLoss()
                }else if (vipResource == 23 && UserManager.isCourseVip()){
                    if (type == 5){
                        clickConfirm()
                    }else{
                        ToastUtil.showToast("您已有精华课权益，无需再次购买", 1)
                        onOpenSuccess?.invoke()
                        dismissAllowingStateLoss()
                    }
                }else{
                    clickConfirm()
                }
            }
        } else {
            if (UserManager.isVipActive()) {
                // An active type-one or type-three VIP opening from vipResource 23 gets a
                // refreshed page, with no payment gate.
                if (vipResource == 23 && (UserManager.isTypeOneVip() || UserManager.isTypeThreeVip())) {
                    reviewUI()
                } else {
                    // The callbacks are passed in the gate's order: continue to payment, report
                    // success and dismiss, and open the renewal page.
                    VipPayGate.checkPayPermission(
                        vipResource,
                        { clickConfirm() },
                        {
                            onOpenSuccess?.invoke()
                            dismissAllowingStateLoss()
                        },
                        OpenRenewalAction(this)
                    )
                }
            } else {
                // For a user who is not an active VIP, the same owned-rights checks as the true
                // branch apply; with none matching, reviewUI rebuilds the layout for the current
                // user instead of paying.
                if ((vipResource == 8 || vipResource == 9) && UserManager.isKe2Vip()){
                    ToastUtil.showToast("您已有科二课程权益，无需再次购买", 1)
                    onOpenSuccess?.invoke()
                    dismissAllowingStateLoss()
                }else if ((vipResource == 10 || vipResource == 11) && UserManager.isKe3Vip()){
                    ToastUtil.showToast("您已有科三课程权益，无需再次购买", 1)
                    onOpenSuccess?.invoke()
                    dismissAllowingStateLoss()
                }else if (vipResource == 23 && UserManager.isCourseVip()){
                    ToastUtil.showToast("您已有精华课权益，无需再次购买", 1)
                    onOpenSuccess?.invoke()
                    dismissAllowingStateLoss()
                } else {
                    reviewUI()
                }
            }
        }
    }

    /**
     * Forwards the view model's loading state to the caller's callbacks.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            showLoading?.invoke()
        } else {
            hideLoading?.invoke()
        }
    }

    private fun showMessage(message: String) {
        ToastUtil.showToast(message)

    }

    /**
     * Whatever the value, selects the WeChat payway icon of all three layouts, which makes
     * clickConfirm pay through WeChat unless the choice is changed later.
     */
    private fun onAgreementChanged(agreed: Boolean) {
        binding.ivPaywayWx.isSelected = true
        binding.ivPaywayWxB.isSelected = true
        binding.ivPaywayWxUpdate.isSelected = true
    }

    /** 调用服务器接口 创建订单 */
    private fun pay(
        isALiPay: Boolean, //true 支付宝，false 微信
        paytype: Int
    ) {
        // vipResource travels with every order, next to the plan's paytype, for both channels.
        if (isALiPay) {
            viewModel?.alipay(paytype,vipResource)
        } else {
            viewModel?.wechatPay(paytype,vipResource)
        }
    }

    /** app页面  当前会员状态信息刷新 */
    private fun reviewUI() {
        // The toast wording depends on user_type: 0, 1, 2 and 3 have their own messages and any
        // other value gets the generic one.
        val bean = UserManager.getUser()
        if (bean.getUser_type() == 1) {
            ToastUtil.showToast("您已开通体验会员，页面已刷新")
        } else if (bean.getUser_type() == 2) {
            ToastUtil.showToast("您已开通永久会员，页面已刷新")
        } else if (bean.getUser_type() == 3) {
            ToastUtil.showToast("您已开通高级会员，页面已刷新")
        } else if (bean.getUser_type() == 0) {
            ToastUtil.showToast("您尚未开通会员，页面已刷新")
        } else {
            ToastUtil.showToast("您已开通会员，页面已刷新")
        }

        // Type-one and type-three VIPs get the upgrade layout regardless of vipResource. Example:
        // vipResource 10 for another user gives type 3. When none of the checks match, type keeps
        // its value.
        if (UserManager.isTypeOneVip() || UserManager.isTypeThreeVip()) {
            type = 5
        } else if (vipResource == 10 || vipResource == 11) {
            type = 3
        } else if (vipResource == 8 || vipResource == 9) {
            type = 2
        } else if (vipResource == 23) {
            type = 4
        }

        // Repeats the fill from onViewCreated for the new type; a change to one of these branches
        // has to be made in both places to keep them in step.
        vipOpenInfoBean?.apply {
            when (type) {
                1 -> {
                    binding.tvPriceNormal.text = experience_vip?.money
                    binding.tvNormalContent.text = experience_vip?.title

                    binding.tvPriceForever.text = permanent_vip?.money
                    binding.tvPriceForeverCost.text = "￥${permanent_vip?.cost}"
                    binding.tvForeverContent.text =
                        "${permanent_vip?.title} ${permanent_vip?.content}"
                    binding.tvPriceForeverCost.getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) // 设置中划线

                    binding.tvPriceHigh.text = senior_vip?.money
                    binding.tvHighContent.text = senior_vip?.title
                    paytype = permanent_vip?.paytype!!
                    selectedVip = permanent_vip
                    setPriceTypeSelected(2)
                }

                2 -> {
                    binding.ivVipRight.setImageResource(R.drawable.dialog_vip_right_ke2)
                    binding.tvPriceNormalB.text = kemu2_vip?.money
                    binding.tvNormalContentB.text = kemu2_vip?.title
                    binding.tvPriceForeverCostB.getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) // 设置中划线
                    if (UserManager.isTypeOneVip()) {
                        binding.tvVipTitle.text = "升级永久会员解锁所有视频"
                        paytype = upgrade_vip?.paytype!!
                        selectedVip = upgrade_vip
                        isUpgrade = true
                        binding.tvPriceForeverB.text = upgrade_vip?.money
                        binding.tvPriceForeverCostB.text = upgrade_vip?.cost
                        binding.tvForeverContentB.text =
                            "${upgrade_vip?.title} ${upgrade_vip?.content}"

                    } else {
                        binding.tvVipTitle.text = "立即开通，解锁所有视频"
                        binding.tvPriceForeverB.text = permanent_vip?.money
                        binding.tvPriceForeverCostB.text = permanent_vip?.cost
                        binding.tvForeverContentB.text =
                            "${permanent_vip?.title} ${permanent_vip?.content}"
                        paytype = permanent_vip?.paytype!!
                        selectedVip = permanent_vip
                        isUpgrade = false
                    }
                }

                3 -> {
                    binding.ivVipRight.setImageResource(R.drawable.dialog_vip_right_ke3)
                    binding.tvPriceNormalB.text = kemu3_vip?.money
                    binding.tvNormalContentB.text = kemu3_vip?.title
                    binding.tvPriceForeverCostB.getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) // 设置中划线
                    if (UserManager.isTypeOneVip()) {
                        binding.tvVipTitle.text = "升级永久会员解锁所有视频"
                        paytype = upgrade_vip?.paytype!!
                        selectedVip = upgrade_vip
                        isUpgrade = true
                        binding.tvPriceForeverB.text = upgrade_vip?.money
                        binding.tvPriceForeverCostB.text = upgrade_vip?.cost
                        binding.tvForeverContentB.text =
                            "${upgrade_vip?.title} ${upgrade_vip?.content}"

                    } else {
                        binding.tvVipTitle.text = "立即开通，解锁所有视频"
                        binding.tvPriceForeverB.text = permanent_vip?.money
                        binding.tvPriceForeverCostB.text = permanent_vip?.cost
                        binding.tvForeverContentB.text =
                            "${permanent_vip?.title} ${permanent_vip?.content}"
                        paytype = permanent_vip?.paytype!!
                        selectedVip = permanent_vip
                        isUpgrade = false
                    }
                }

                4 -> {
                    binding.ivVipRight.setImageResource(R.drawable.dialog_vip_right_course)
                    binding.tvPriceNormalB.text = course_vip?.money
                    binding.tvNormalContentB.text = course_vip?.title
                    binding.tvPriceForeverCostB.getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG) // 设置中划线

                    binding.tvVipTitle.text = "立即解锁，只学3小时"
                    binding.tvPriceForeverB.text = permanent_vip?.money
                    binding.tvPriceForeverCostB.text = permanent_vip?.cost
                    binding.tvForeverContentB.text =
                        "${permanent_vip?.title} ${permanent_vip?.content}"
                    paytype = permanent_vip?.paytype!!
                    selectedVip = permanent_vip
                    isUpgrade = false
                }

                5 -> {
                    if (UserManager.isTypeThreeVip()) {
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                        binding.tvVipTitle.text = "立即升级，永久学习"
                        paytype = senior_upgrade_permanent_vip?.paytype!!
                        selectedVip = senior_upgrade_permanent_vip
                        isUpgrade = true
                        binding.tvMoneyUpdate.text = senior_upgrade_permanent_vip?.money
                        binding.tvCostUpdate.text = senior_upgrade_permanent_vip?.cost
                    } else if (UserManager.isCourseVip()) {
                        binding.ivVipRight.setImageResource(R.drawable.dialog_vip_right_course)
                        binding.tvVipTitle.text = "立即升级，只学3小时"
                        paytype = course_upgrade_permanent_vip?.paytype!!
                        selectedVip = course_upgrade_permanent_vip
                        isUpgrade = true
                        binding.tvMoneyUpdate.text = course_upgrade_permanent_vip?.money
                        binding.tvCostUpdate.text = course_upgrade_permanent_vip?.cost
                    } else {
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                        binding.tvVipTitle.text = "立即升级，永久学习"
                        paytype = upgrade_vip?.paytype!!
                        selectedVip = upgrade_vip
                        isUpgrade = true
                        binding.tvMoneyUpdate.text = upgrade_vip?.money
                        binding.tvCostUpdate.text = upgrade_vip?.cost
                    }
                }

                else -> {
                    if (suchengType == 500) {
                        binding.tvVipTitle.text = "立即开通，只做500题"
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                    } else if (suchengType == 200) {
                        binding.tvVipTitle.text = "立即开通，只做200题"
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                    }else if (suchengType == 700){
                        binding.tvVipTitle.text = "立即开通，只做700题"
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                    }  else {
                        binding.tvVipTitle.text = title
                        binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                    }
                    paytype = permanent_vip?.paytype!!
                    selectedVip = permanent_vip
                    isUpgrade = false

                    binding.tvPriceNormalB.text = experience_vip?.money
                    binding.tvNormalContentB.text = experience_vip?.title
                    binding.tvPriceForeverB.text = permanent_vip?.money
                    binding.tvPriceForeverCostB.text = permanent_vip?.cost
                    binding.tvForeverContentB.text =
                        "${permanent_vip?.title} ${permanent_vip?.content}"
                }
            }
            // Layout B's permanent card is highlighted again, because the plan has just been reset
            // to permanent or upgrade.
            setSelectVipView(true)
            // Runs after the fill because type may have changed above and a different bottom
            // layout may now be needed.
            setBottomViewType()
        }
    }

    /** 设置底部页面类型 */
    private fun setBottomViewType() {
        // Exactly one of the three bottom layouts stays visible; the others are GONE, so they take
        // no space.
        if (type == 1) {
            binding.flBottom.visibility = View.VISIBLE
            binding.flBottomB.visibility = View.GONE
            binding.flBottomUpdate.visibility = View.GONE
        } else if (type == 5) {
            binding.flBottom.visibility = View.GONE
            binding.flBottomB.visibility = View.GONE
            binding.flBottomUpdate.visibility = View.VISIBLE
        } else {
            binding.flBottom.visibility = View.GONE
            binding.flBottomB.visibility = View.VISIBLE
            binding.flBottomUpdate.visibility = View.GONE
        }
    }

    /**
     * @param index 三个档次vip 中的选项 默认选择永久会员
     * */
    private fun setPriceTypeSelected(index: Int) {
        // Index 0, 1 and 2 select the experience, senior and permanent cards of the three-card
        // layout; any other index changes nothing. The permanent marker stays visible whichever
        // card is chosen.
        when (index) {
            0 -> {
                //体验会员
                binding.clVipForever.isSelected = false
                binding.clVipHigh.isSelected = false
                binding.clVipNormal.isSelected = true

                binding.ivForeverSelectMarker.visibility = View.VISIBLE

                binding.ivNormalBg.visibility = View.VISIBLE
                binding.ivHighBg.visibility = View.INVISIBLE
                binding.ivForeverBg.visibility = View.INVISIBLE
            }

            1 -> {
                //高级会员
                binding.clVipForever.isSelected = false
                binding.clVipHigh.isSelected = true
                binding.clVipNormal.isSelected = false

                binding.ivForeverSelectMarker.visibility = View.VISIBLE

                binding.ivNormalBg.visibility = View.INVISIBLE
                binding.ivHighBg.visibility = View.VISIBLE
                binding.ivForeverBg.visibility = View.INVISIBLE
            }

            2 -> {
                //永久会员
                binding.clVipForever.isSelected = true
                binding.clVipHigh.isSelected = false
                binding.clVipNormal.isSelected = false

                binding.ivForeverSelectMarker.visibility = View.VISIBLE

                binding.ivNormalBg.visibility = View.INVISIBLE
                binding.ivHighBg.visibility = View.INVISIBLE
                binding.ivForeverBg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * true highlights the permanent card of layout B and shows its selected marker; false
     * highlights the left card and swaps to the plain permanent marker.
     */
    private fun setSelectVipView(isSelectForever:Boolean){
        if (isSelectForever){
            binding.clVipForeverB.isSelected = true
            binding.clVipNormalB.isSelected = false

            binding.ivNormalBgB.visibility = View.GONE
            binding.ivForeverBgB.visibility = View.VISIBLE
            binding.ivForeverSelectMarkerB.visibility = View.VISIBLE
            binding.ivForeverMarkerB.visibility = View.GONE
        }else{
            binding.clVipForeverB.isSelected = false
            binding.clVipNormalB.isSelected = true

            binding.ivNormalBgB.visibility = View.VISIBLE
            binding.ivForeverBgB.visibility = View.GONE
            binding.ivForeverSelectMarkerB.visibility = View.GONE
            binding.ivForeverMarkerB.visibility = View.VISIBLE
        }
    }

    private fun showBindPhoneDialog() {
        // Opens the phone dialog in bind mode with an empty success callback, so binding succeeds
        // without any follow-up here.
        val dialog = LoginPhoneDialog().apply {
            isBind = true
            onBindSuccess = { }
        }
        DialogFragmentHelper.showInFragment(dialog, this)
    }

    private fun showVipCheckDialog() {
        // The dialog is built once; its texts and positive listener are set again on each call, so
        // the listener always reads the current goodsId.
        if (vipCheckDialog == null) vipCheckDialog = CommonDialog()
        vipCheckDialog?.setTipsText("是否支付完成？")
        vipCheckDialog?.setContentText("若您已支付完成，会员状态未更新，请点击下方“<font color='#3377ff'>我已付款</font>”按钮刷新会员状态")
        vipCheckDialog?.setNegativeText("未支付")
        vipCheckDialog?.setPositiveText("我已付款")
        vipCheckDialog?.setOnPositiveClickListener {
            // The manual check runs the same order status path as the payment events and ends in
            // onVipOrderResult.
            viewModel?.checkPayResult(goodsId)
        }
        val activity = activity
        // Shown in the activity rather than this fragment, and only while the activity is alive,
        // so it does not depend on this dialog still being shown.
        if (activity != null && !activity.isFinishing) {
            DialogFragmentHelper.showInActivity(vipCheckDialog, activity)
        }
    }

    /** 显示 优惠DialogB */
    private fun showYouHuiNumDialogB() {
        // A new discount dialog each time; it shows the money of selectedVip and whether the offer
        // is an upgrade.
        val dialog = YouHuiDialogB()
        dialog.setMoney(selectedVip!!.money) //付款金额
        dialog.setUpgrade(isUpgrade)
        dialog.setCancelable(true)

        // The discount dialog's checkbox starts checked when the Alipay icon of any layout is
        // selected.
        dialog.setAllSelected(
            binding.ivPaywayZfb.isSelected ||
                    binding.ivPaywayZfbB.isSelected ||
                    binding.ivPaywayZfbUpdate.isSelected
        )
        // Toggling inside the discount dialog flips all six payway icons together: checked selects
        // Alipay everywhere, unchecked WeChat. clickConfirm reads these icons, so this choice
        // decides the channel.
        dialog.setOnSelectChanged { checked ->
            if (checked) {
                binding.ivPaywayZfb.isSelected = true
                binding.ivPaywayZfbB.isSelected = true
                binding.ivPaywayZfbUpdate.isSelected = true
                binding.ivPaywayWxB.isSelected = false
                binding.ivPaywayWxUpdate.isSelected = false
                binding.ivPaywayWx.isSelected = false
            } else {
                binding.ivPaywayZfb.isSelected = false
                binding.ivPaywayZfbB.isSelected = false
                binding.ivPaywayZfbUpdate.isSelected = false
                binding.ivPaywayWxB.isSelected = true
                binding.ivPaywayWxUpdate.isSelected = true
                binding.ivPaywayWx.isSelected = true
            }
        }
        // Dismissing the discount dialog closes this dialog too, which makes it the exit path for
        // both back and close.
        dialog.setOnDismissRequest {
            dismissAllowingStateLoss()
        }
        // Confirm resets paytype to selectedVip's plan, dropping any card choice, then asks for
        // the VIP state; the answer reaches onVipStatusChanged, which may call clickConfirm.
        dialog.setOnConfirm {
            paytype = selectedVip?.paytype!!
            viewModel?.checkUserVipState()
        }
        DialogFragmentHelper.showInFragment(dialog, this)
    }

    /**
     * The one path to creating an order: it validates the plan and agreement, then picks the
     * channel from the visible layout's icon.
     */
    private fun clickConfirm() {
        // -1 marks no chosen plan, the initial value and what a card gives when its plan is
        // missing.
        if (paytype == -1) {
            ToastUtil.showToast("请先选择会员套餐")
            return
        }else if (!binding.ivAgreementB.isSelected && !binding.ivAgreement.isSelected && !binding.ivAgreementUpdate.isSelected){
            ToastUtil.showToast("请先勾选同意会员服务协议")
            return
        }

        // Example: type 1 reads ivPaywayZfb, type 5 reads ivPaywayZfbUpdate, any other type reads
        // ivPaywayZfbB. true orders through Alipay, false through WeChat.
        var flag = binding.ivPaywayZfbB.isSelected
        if (type == 1) {
            flag = binding.ivPaywayZfb.isSelected
        } else if (type == 5) {
            flag = binding.ivPaywayZfbUpdate.isSelected
        }
        pay(
            flag,
            paytype
        )
    }

    /**
     * Each alipay or wechat entry shows or hides that channel's rows in all three layouts; other
     * types are ignored, and a later entry of the same type overrides an earlier one.
     */
    private fun onPayChannelsChanged(channels: ArrayList<ShowSwitch>) {

        for (item in channels) {
            if (item.type == "alipay") {
                if (item.isShow) {
                    binding.flZfbPay.visibility = View.VISIBLE
                    binding.flZfbPayB.visibility = View.VISIBLE
                    binding.flZfbPayUpdate.visibility = View.VISIBLE
                } else {
                    binding.flZfbPay.visibility = View.GONE
                    binding.flZfbPayB.visibility = View.GONE
                    binding.flZfbPayUpdate.visibility = View.GONE
                }
            } else if (item.type == "wechat") {
                if (item.isShow) {
                    binding.flWxPay.visibility = View.VISIBLE
                    binding.flWxPayB.visibility = View.VISIBLE
                    binding.flWxPayUpdate.visibility = View.VISIBLE
                } else {
                    binding.flWxPay.visibility = View.GONE
                    binding.flWxPayB.visibility = View.GONE
                    binding.flWxPayUpdate.visibility = View.GONE
                }
            }
        }
        // The three rows of a channel share visibility, so checking flWxPay stands for all
        // layouts. Example: alipay shown and wechat hidden selects Alipay; with both hidden, the
        // WeChat icons are selected anyway.
        if (binding.flWxPay.visibility == View.VISIBLE) {
            binding.ivPaywayWx.isSelected = true
            binding.ivPaywayWxB.isSelected = true
            binding.ivPaywayWxUpdate.isSelected = true
            binding.ivPaywayZfb.isSelected = false
            binding.ivPaywayZfbB.isSelected = false
            binding.ivPaywayZfbUpdate.isSelected = false
        } else if (binding.flZfbPay.visibility == View.VISIBLE) {
            binding.ivPaywayZfb.isSelected = true
            binding.ivPaywayZfbB.isSelected = true
            binding.ivPaywayZfbUpdate.isSelected = true
            binding.ivPaywayWx.isSelected = false
            binding.ivPaywayWxB.isSelected = false
            binding.ivPaywayWxUpdate.isSelected = false
        } else {
            binding.ivPaywayZfb.isSelected = false
            binding.ivPaywayZfbB.isSelected = false
            binding.ivPaywayZfbUpdate.isSelected = false
            binding.ivPaywayWx.isSelected = true
            binding.ivPaywayWxB.isSelected = true
            binding.ivPaywayWxUpdate.isSelected = true
        }
    }

    override fun dismissAllowingStateLoss() {
        // This override and onDestroy unregister from the event bus. Calling it more
        // than once is harmless because of the guard.
        super.dismissAllowingStateLoss()
        if (EventBusUtils.isPosted(this)) {
            EventBusUtils.unregister(this)
        }
    }

    /**
     * Unregisters before super.onDestroy, so no payment event reaches the fragment once
     * destruction runs.
     */
    override fun onDestroy() {
        if (EventBusUtils.isPosted(this)) {
            EventBusUtils.unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread. The success event carries no order data, so the status query relies
     * on goodsId stored when the order was created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlipayEvent(alipayEvent: AlipayEvent) {
        //支付成功的回调
        viewModel?.queryPayResult(goodsId)
    }

    /**
     * Failure events are received but take no action, so the dialog stays open for another
     * attempt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlipayFailedEvent(alipayEvent: AlipayFailedEvent) {

    }

    /**
     * Same path as the Alipay success event: the status query for goodsId ends in
     * onVipOrderResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPayEvent(wechatPayEvent: WechatPayEvent) {
        //支付成功的回调
        viewModel?.queryPayResult(goodsId)
    }

    /**
     * A WeChat failure likewise leaves the dialog open and unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPayFailedEvent(wechatPayEvent: WechatPayFailedEvent) {

    }

    /**
     * 判断微信是否安装
     */
    fun isWXInstalled(context: Context): Boolean {
        // getPackageInfo throws NameNotFoundException for a package that is absent; the catch
        // turns that into false.
        val pm = context.packageManager
        var installed = false
        try {
            val packageInfo = pm.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES)
            //若获取的名称为空 则说明未安装
            val label = packageInfo.applicationInfo.loadLabel(pm) as String?
            if (label != null && label != "Market") {
                installed = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // true only when the package was found and its loaded label passed the check above; every
        // other path returns false.
        return installed
    }



    /**
     * 单选 同意
     */
    private inner class ToggleAllClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ): View.OnClickListener {
        /**
         * Debounce pattern shared by the listeners below: the body runs in a new MainScope
         * coroutine on the main thread, sets the flag after acting and clears it after
         * delayMillis. Example with 500 ms: a tap at 0 ms acts, one at 300 ms is ignored, one at
         * 600 ms acts again.
         */
        override fun onClick(v: View?) {
            MainScope().launch {
                if(isSingleClick.element){ return@launch }
                // The B icon is the source of truth here; the other two icons copy its new value.
                binding.ivAgreementB.let {
                    it.isSelected = !it.isSelected
                }
                binding.ivAgreement.apply {
                    isSelected = binding.ivAgreementB.isSelected
                }
                binding.ivAgreementUpdate.apply {
                    isSelected = binding.ivAgreementB.isSelected
                }
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }
    /**
     * 单选 支付宝支付
     */
    private inner class SelectOptionOneClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ): View.OnClickListener {
        /**
         * Only the row's selected state of layout B changes here; the payway icons that
         * clickConfirm reads are set by onPayChannelsChanged, onAgreementChanged and the discount
         * dialog.
         */
        override fun onClick(v: View?) {
            MainScope().launch {
                if(isSingleClick.element){ return@launch }
                binding.flWxPayB.isSelected = false
                binding.flZfbPayB.isSelected = true
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }

    /**
     * 单选 支付宝支付
     */
    private inner class SelectOptionTwoClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ): View.OnClickListener {
        /**
         * Same as the layout B listener, for the rows of the three-card layout.
         */
        override fun onClick(v: View?) {
            MainScope().launch {
                if(isSingleClick.element){ return@launch }
                binding.flWxPay.isSelected = false
                binding.flZfbPay.isSelected = true
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }

    /**
     * 单选 支付宝支付
     */
    private inner class SelectOptionThreeClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ): View.OnClickListener {
        /**
         * Same again, for the rows of the upgrade layout.
         */
        override fun onClick(v: View?) {
            MainScope().launch {
                if(isSingleClick.element){ return@launch }
                binding.flWxPayUpdate.isSelected = false
                binding.flZfbPayUpdate.isSelected = true
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }
    /**
     * click viewmodel checkUserVipState
     */
    private  inner class ViewModelActionClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ) : View.OnClickListener {
        /**
         * A debounced start of the same VIP-state check that the discount dialog's confirm
         * triggers; the answer arrives at onVipStatusChanged.
         */
        override fun onClick(v: View?) {
            MainScope().launch {
                if(isSingleClick.element) return@launch
                viewModel?.checkUserVipState()
                isSingleClick.element = true
                kotlinx.coroutines.delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }

    /**
     * click viewmodel checkUserVipState
     */
    private inner class SecondViewModelActionClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long
    ): View.OnClickListener {

        /**
         * Same behaviour as ViewModelActionClickListener, with the debounce flag checked inside
         * braces.
         */
        override fun onClick(v: View?) {
            MainScope().launch {
                if(isSingleClick.element){ return@launch }
                viewModel?.checkUserVipState()
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }


     /**
      * A nested class rather than an inner one, so it receives the dialog explicitly; Kotlin lets
      * it read the private viewModel of its outer class.
      */
     class SingleClickListener(
         private val isSingleClick: Ref.BooleanRef,
         private val thisClick: View,
         private val delayMillis: Long = 500,
         private val dialog: VipOpenDialogB
     ):  View.OnClickListener{

         /**
          * Starts the VIP-state check through the given dialog, with the same 500 ms debounce as
          * the other listeners.
          */
         override fun onClick(view: View) {
             MainScope().launch{
                 if (isSingleClick.element) return@launch
                dialog.viewModel?.checkUserVipState()
                 isSingleClick.element = true
                 delay(delayMillis)
                 isSingleClick.element = false
             }

         }
    }

    /**
     * Gives every button its own BooleanRef, so two buttons wired this way debounce independently.
     */
    fun setTypeVipClickListener(thisButton: View) {
        // 创建点击时间状态对象，用于跟踪点击状态
        var isSingleClick = Ref.BooleanRef()
        val btn = thisButton
        val click = TypeVipClickListener(isSingleClick, btn, 500, this)
        thisButton.setOnClickListener(click)
    }


    /**
     * For the left card of layout B: paytype comes from the plan that matches type, while
     * selectedVip stays the permanent plan and isUpgrade is cleared. Example: type 3 uses the
     * third-subject plan's paytype and its title image.
     */
    private class TypeVipClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val thisClick: View,
        private val delayMillis: Long = 500,
        private val dialog: VipOpenDialogB): View.OnClickListener {
        override fun onClick(view: View) {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                // With no catalogue nothing changes and only the debounce runs.
                dialog.vipOpenInfoBean?.let { vipInfo->
                    when (dialog.type) {
                        2 -> {
                            dialog.paytype = dialog.vipOpenInfoBean?.kemu2_vip?.paytype!!
                            dialog.selectedVip = vipInfo.permanent_vip
                            dialog.binding.ivNotify.setImageResource(R.drawable.dialog_vip_right_ke2_title)
                            dialog.isUpgrade = false
                        }

                        3 -> {
                            dialog.paytype = dialog.vipOpenInfoBean?.kemu3_vip?.paytype!!
                            dialog.selectedVip = vipInfo.permanent_vip
                            dialog.binding.ivNotify.setImageResource(R.drawable.dialog_vip_right_ke3_title)
                            dialog.isUpgrade = false
                        }

                        4 -> {
                            dialog.paytype = dialog.vipOpenInfoBean?.course_vip?.paytype!!
                            dialog.selectedVip = vipInfo.permanent_vip
                            dialog.binding.ivNotify.setImageResource(R.drawable.dialog_vip_right_course_title)
                            dialog.isUpgrade = false
                        }

                        else -> {
                            dialog.paytype = dialog.vipOpenInfoBean?.experience_vip?.paytype!!
                            dialog.selectedVip = vipInfo.permanent_vip
                            dialog.binding.ivNotify.setImageResource(R.drawable.dialog_vip_right_normal_title)
                            dialog.isUpgrade = false
                        }
                    }
                    // Only the permanent plan selects the first VIP type, and a type click selects
                    // the second again.
                    dialog.viewModel?.selectSecondVipType()
                }
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }

        }
    }
    /**
     * Reads binding, so it must not be clicked before binding is assigned.
     */
    fun setPermanentVipClickListener(  thisButton: View) {
        // 创建点击时间状态对象，用于跟踪点击状态
        var isSingleClick = Ref.BooleanRef()
        val delayMillis:Long = 500
        // For the permanent card of layout B: sets the permanent plan and clears isUpgrade, then
        // reports the first VIP type so the observer in onViewCreated highlights this card.
        thisButton.setOnClickListener {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                // Without a catalogue the tap changes nothing and only the debounce runs.
                if (vipOpenInfoBean != null) {
                    paytype = vipOpenInfoBean?.permanent_vip?.paytype!!
                    selectedVip = vipOpenInfoBean?.permanent_vip
                    binding.ivNotify.setImageResource(R.drawable.dialog_vip_right_forever_title)
                    isUpgrade = false
                    viewModel?.selectFirstVipType()
                }
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
    /**
     * Selects the experience plan's paytype with the permanent plan as selectedVip, swaps the
     * dividers, and warns which rights the experience plan lacks for the current vipResource.
     */
    fun setExperienceVipClickListener(thisButton: View) {
        // 创建点击时间状态对象，用于跟踪点击状态
        var isSingleClick = Ref.BooleanRef()
        val delayMillis:Long = 500
        thisButton.setOnClickListener {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                binding.viewDivider1.visibility = View.GONE
                binding.viewDivider2.visibility = View.VISIBLE
                vipOpenInfoBean?.let { vipInfo ->
                    paytype = vipOpenInfoBean?.experience_vip?.paytype!!
                    selectedVip = vipInfo.permanent_vip
                    binding.ivNotify.setImageResource(R.drawable.dialog_vip_right_normal_title)
                    isUpgrade = false
                    // Writing type 0 resets the plan choice to the experience fallback.
                    type = 0
                }
                    // The normal image is set even when the catalogue is null.
                    binding.ivVipRight.setImageResource(R.drawable.vip_right_normal)
                    // Values of vipResource that are not listed show no toast.
                    when (vipResource) {
                        7 -> {
                            // The A/B config chooses between two wordings of the same
                            // missing-rights toast when vipResource is 7.
                            if (UserManager.getConfig().getAbTest(6).isPageB) {
                                ToastUtil.showToast("体验会员不包含考试真题权益噢")
                            } else {
                                ToastUtil.showToast("体验会员不包含考前密卷权益噢")
                            }
                        }

                        20 -> ToastUtil.showToast("体验会员不包含难题攻克权益噢")
                        6 -> ToastUtil.showToast("体验会员不包含真实考场模拟权益噢")
                        // The four video resources share one toast, the same values that
                        // onVipStatusChanged groups as 8 or 9 and 10 or 11.
                        9, 11, 8, 10 -> ToastUtil.showToast("体验会员不包含科二科三视频权益噢")
                    }
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }


    /**
     * 永久VIP点击事件
     */
    class PermanentVipClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long,
        private val dialog: VipOpenDialogB
    ) : View.OnClickListener {
        /**
         * Selects the permanent plan and sets type to 2, so clickConfirm then reads the payway
         * icon of layout B; the dividers swap the other way from the experience listener.
         */
        override fun onClick(v: View?) {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                dialog.binding.viewDivider1.visibility = View.VISIBLE
                dialog.binding.viewDivider2.visibility = View.GONE
                if (dialog.vipOpenInfoBean != null) {
                    val paytype = dialog.vipOpenInfoBean?.permanent_vip?.paytype!!
                    dialog.paytype = paytype
                    dialog.selectedVip = (dialog.vipOpenInfoBean?.permanent_vip)
                    dialog.isUpgrade = false
                    dialog.binding.ivNotify.setImageResource(R.drawable.dialog_vip_right_forever_title)
                    dialog.type = 2
                }
                dialog.binding.ivVipRight.setImageResource(R.drawable.vip_right_forever)
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }


    /**
     * 协议勾选点击事件，三个勾选框跟随切换
     */
    class RightsToggleClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long,
        private val dialog: VipOpenDialogB
    ) : View.OnClickListener {

        /**
         * Here the upgrade layout's icon is the source; the B and three-card icons copy it.
         */
        override fun onClick(v: View?) {
            MainScope().launch {

                if (isSingleClick.element) return@launch

                dialog.binding.ivAgreementUpdate.isSelected = !dialog.binding.ivAgreementUpdate.isSelected
                dialog.binding.ivAgreementB.isSelected = dialog.binding.ivAgreementUpdate.isSelected
                dialog.binding.ivAgreement.isSelected = dialog.binding.ivAgreementUpdate.isSelected

                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }

    /**
     * 购买点击事件
     */
    class PurchaseClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long,
        private val dialog: VipOpenDialogB
    ) : View.OnClickListener {

        /**
         * Routes a tap through clickConfirm with the 500 ms debounce, so a quick double tap
         * creates one order request.
         */
        override fun onClick(view: View?) {
            MainScope().launch {


                if (isSingleClick.element) return@launch

                dialog.clickConfirm()

                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }


    /**
     * 高级VIP点击事件
     */
    class SeniorVipClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long,
        private val dialog: VipOpenDialogB
    ) : View.OnClickListener {


        /**
         * Selects the senior plan's paytype, keeps selectedVip on the permanent plan and sets type
         * to 1, so clickConfirm then reads the three-card layout's payway icon; both dividers are
         * hidden.
         */
        override fun onClick(v: View?) {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                dialog.binding.viewDivider1.visibility = View.GONE
                dialog.binding.viewDivider2.visibility = View.GONE
                val info = dialog.vipOpenInfoBean
                if (info != null) {
                    val paytype = dialog.vipOpenInfoBean?.senior_vip?.paytype!!
                    dialog.paytype = paytype
                    dialog.selectedVip = (info.permanent_vip)
                    dialog.isUpgrade = false
                    dialog.binding.ivNotify.setImageResource(R.drawable.dialog_vip_right_high_title)
                    dialog.type = 1
                }
                dialog.binding.ivVipRight.setImageResource(R.drawable.vip_right_normal)
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }

    }


    /**
     * 协议勾选点击事件，以另一个勾选框为准切换
     */
    class SelectAllClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val clickedView: View,
        private val delayMillis: Long,
        private val dialog: VipOpenDialogB
    ): View.OnClickListener {

        /**
         * The three-card layout's icon is the source here, and the B and upgrade icons follow it.
         */
        override fun onClick(v: View?) {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                dialog.binding.ivAgreement.isSelected = !dialog.binding.ivAgreement.isSelected
                dialog.binding.ivAgreementB.isSelected = dialog.binding.ivAgreement.isSelected
                dialog.binding.ivAgreementUpdate.isSelected = dialog.binding.ivAgreement.isSelected
                isSingleClick.element = true
                delay(delayMillis)
                isSingleClick.element = false
            }
        }
    }
}
