/*
 * Runs a membership purchase page: it shows package prices and a discount countdown from the view
 * model, lets the user pick a package and a payment channel, and starts checkout through Alipay or
 * WeChat. A package click sets addType and isForeverVip. The confirm button asks the view model
 * for the user's VIP state, and onVipStatusChanged then either leaves for the renewal page or
 * calls clickConfirm, which validates and starts pay. Order results store payOrderId before
 * handing off to PaymentHelper, and the EventBus payment events query the order again with that
 * same id. The selected state of ivPaywayZfb decides the channel both here and in the back-press
 * dialog.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.bean.PersonalInfoBean
import e.h0.a.d.event.EventBusUtils
import com.norteria.easydriving.mod_base.event.VipPageResumeEvent
import com.norteria.easydriving.mod_base.event.VipStatusRefreshEvent
import com.norteria.easydriving.mod_base.event.WechatPayEvent
import com.norteria.easydriving.mod_base.event.WechatPayFailedEvent
import app.auth.login.AuthLoginHelper
import com.norteria.easydriving.mod_base.manager.ScollLinearLayoutManager
import app.route.nav.ArouterNavigator
import app.util.ChannelUtils
import app.util.DateUtil
import app.util.ToastUtil
import e.h0.a.ui.ViewDefaults as BaseView
import app.ui.dialog.DialogFragmentHelper
import com.norteria.easydriving.mod_base.widgets.dialog.common.CommonDialog
import com.norteria.easydriving.mod_main.R
import app.model.AlipayBean
import app.model.ExpandableContent
import app.model.OrderStatusBean
import app.model.ShowSwitch
import app.model.UserBean
import app.model.VipInfo as VipOpenInfoBean
import app.model.WechatPayRequest
import app.model.WechatPayWrapper
import com.norteria.easydriving.mod_main.databinding.ActivityVipCenterBinding
import app.event.PaySuccessEvent as AlipayEvent
import app.event.PayFailEvent as AlipayFailedEvent
import com.norteria.easydriving.mod_main.module.dialog.YouHuiDialogB
import com.norteria.easydriving.mod_main.module.login.LoginPhoneDialog
import com.norteria.easydriving.mod_main.module.vip.adapter.RecordAdapter
import com.norteria.easydriving.mod_main.module.vip.adapter.VipQaAdapter
import app.pay.PaymentHelper
import app.pay.VipPayGate

import app.config.AppUrls
import app.share.config.LoginListener
import app.share.config.LoginPlatform
import app.share.config.ThirdPartyLoginManager
import app.share.config.ThirdPartyUserInfo
import com.norteria.easydriving.mod_base.ext.click as throttleClick

import java.util.Arrays
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:会员中心页面
 */
@Route(path = "/vip/VipCenterActivity")
class VipCenterActivity : BaseViewMvvmActivity<ActivityVipCenterBinding, VipCenterViewModel>(),
    LoginListener {
    /**
     * Built in initOpenRecordList, so it is only usable after registerListeners has run.
     */
    private lateinit var vipOpenRecordAdapter: RecordAdapter
    /**
     * Last package data from vipPriceBean. The package click handlers, the discount banner and the
     * back-press dialog read it, and all of them treat null as nothing loaded yet.
     */
    private var vipInfoBean: VipOpenInfoBean? = null
    private var isClickConfirmB = false
    /**
     * Ticks once per second on its own thread. initDiscountTime replaces it when a countdown
     * reaches zero.
     */
    var examTimer: Timer? = null
    private var vipCheckDialog: CommonDialog? = null
    /**
     * Order id taken from the latest Alipay or WeChat order result. The payment events and the
     * "paid" dialog send it back to the view model to check the order.
     */
    var payOrderId = ""
    /**
     * Pay type of the chosen package; -1 means none is chosen, and clickConfirm refuses to pay in
     * that case. It is set by the package clicks, by updateVipInfo and by the back-press dialog's
     * confirm.
     */
    private var addType = -1
    /**
     * Read from the "VipResource" extra, default 1. It picks the branch in onVipStatusChanged,
     * decides whether onUserInfoLoaded opens the renewal page, and is sent with every payment
     * request.
     */
    private var fromType = 1
    /**
     * True while the permanent package is selected. initDiscountUiVisibility shows the discount
     * bar only in that case.
     */
    private var isForeverVip = true

    override fun getViewBinding(): ActivityVipCenterBinding {
        return ActivityVipCenterBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // With no extras, fromType keeps its default of 1.
        intent?.extras?.let {
            fromType = it.getInt("VipResource", 1)
        }
    }

    override fun initData() {
        mBinding.tvVipProtocol1.throttleClick {
            val jellyUrl = AppUrls.vipAgreementUrl
            val title = "果冻协议"
            ArouterNavigator.navigate("/basic_module/H5Activity", Bundle().apply { putString("url", jellyUrl) })
        }
        // Back, whether by this button or the hardware key, opens the retention dialog instead of
        // closing the page.
        mBinding.flBack.throttleClick {
            showYouHuiNumDialogB()
        }
        mBinding.ivAgreement.throttleClick {
            mBinding.ivAgreement.isSelected = !mBinding.ivAgreement.isSelected
        }
        mBinding.tvVipProtocolB.throttleClick {
            // 会员协议
            viewModel.showPolicy()
        }
        // Exactly one of the two icons is selected at a time; clickConfirm reads only ivPaywayZfb.
        mBinding.flWxPay.throttleClick {
            mBinding.ivPaywayWx.isSelected = true
            mBinding.ivPaywayZfb.isSelected = false
        }
        mBinding.flZfbPay.throttleClick {
            mBinding.ivPaywayWx.isSelected = false
            mBinding.ivPaywayZfb.isSelected = true
        }
        // 拦截遮罩层的触摸事件
        mBinding.viewShadow.setOnTouchListener { view, motionEvent -> true }
        // Unlike the other handlers, this one goes through a plain click listener. It only
        // triggers the VIP-state check; payment continues in onVipStatusChanged.
        mBinding.flConfirmB.setOnClickListener(::onConfirmClick)
        // Each package card copies that package's paytype into addType, falling back to -1 while
        // vipInfoBean or the package is missing. The index passed to setSelectVipView is 0 for
        // normal, 1 for high and 2 for forever.
        mBinding.clVipNormal.throttleClick {
            isForeverVip = false
            addType = vipInfoBean?.experience_vip?.paytype ?: -1
            setSelectVipView(0)
        }
        mBinding.clVipHigh.throttleClick {
            isForeverVip = false
            addType = vipInfoBean?.senior_vip?.paytype ?: -1
            setSelectVipView(1)
        }
        mBinding.clVipForever.throttleClick {
            isForeverVip = true
            addType = vipInfoBean?.permanent_vip?.paytype ?: -1
            setSelectVipView(2)
        }
    }

    /**
     * 判断应用是否安装
     * @param context
     * @return true：安装  false 未安装
     */
    fun isWXInstalled(context: Context): Boolean {
        // Returns true only when the package lookup succeeds and its label is non-null and not
        // equal to "Market". A missing package throws NameNotFoundException, which maps to false.
        var ret = false
        val packageManager = context.packageManager
        try {
            // 获取微信的包信息
            val packageInfo = packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES)
            // The label comes back as a CharSequence and is cast to a nullable String for the
            // comparison below.
            val packageName = packageInfo.applicationInfo.loadLabel(
                packageManager
            ) as String?
            if (packageName != null && "Market" != packageName) {
                ret = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            ret = false
        }
        return ret
    }

    /**
     * Each LiveData is bound to one handler. The payment chain runs needContinueCreateOrder, then
     * the alipay/wechat order results, then queryOrderStatusResult; payReturned opens the "paid?"
     * confirmation dialog.
     */
    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.agreementChanged
            .observe(this, ::onVipPayTypeChanged)

        viewModel.payChannels
            .observe(this, ::updatePayChannels)
        viewModel.vipPriceBean
            .observe(this, ::updateVipInfo)
        viewModel.needContinueCreateOrder
            .observe(this, ::onVipStatusChanged)
        viewModel.alipayResult
            .observe(this, ::onAlipayOrderResult)
        viewModel.wechatPayResult
            .observe(this, ::onWechatOrderResult)
        viewModel.userInfo
            .observe(this, ::onUserInfoLoaded)
        viewModel.queryOrderStatusResult
            .observe(this, ::onVipOpenResult)
        viewModel.payReturned
            .observe(this, ::onPayCheckResult)
    }

    override fun registerListeners() {
        // Starts the price request before the opening-record list and the bottom pay bar are set
        // up, so updateVipInfo arrives after this method returns.
        viewModel.getVipPrice(true)
        initOpenRecordList()

        mBinding.flBottomPay.visibility = View.VISIBLE
        mBinding.ivVipRight.visibility = View.VISIBLE

        viewModel.loadVipData(24)
        viewModel.loadUserInfo()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        setTitleBg(R.color.transparent)
        setTitle(getString(R.string.home_drawer_mine_vip))

        initAqList()

        // When the agreement row is shown, its checkbox starts in the configured default state.
        // When the row is hidden, the box is preselected so the agreement check in clickConfirm
        // always passes.
        val showSwitch = UserManager.getConfig().userInfo
        if (showSwitch.isShowSwitch) {
            mBinding.llVipProtocol.visibility = View.VISIBLE
            mBinding.ivAgreement.isSelected = showSwitch.isDefaultSelected
        } else {
            mBinding.llVipProtocol.visibility = View.GONE
            mBinding.ivAgreement.isSelected = true
        }
    }

    /**
     * 初始化Q&A列表
     */
    private fun initAqList() {
        // Builds a fixed set of five Q&A items. Some answers carry inline font-colour tags, and
        // the third item passes an extra true flag to ExpandableContent.
        val qAndAList = java.util.ArrayList<ExpandableContent>(
            Arrays.asList(
                ExpandableContent(
                    "\u5f00\u901a\u4f1a\u5458\u6709\u4ec0\u4e48\u597d\u5904\uff1f",
                    "\u5f00\u901a\u4f1a\u5458\u53ef\u4ee5\u83b7\u5f97\u5404\u7c7b\u505a\u9898\u6280\u5de7\uff0c\u89c6\u9891\u6280\u5de7\u8bb2\u89e3\u7cbe\u7b80\u9898\u76ee\u7b49\u4f17\u591a\u7279\u6743\uff0c\u6c38\u4e45\u4f1a\u5458\u8fd8\u53ef\u4ee5\u83b7\u5f97\u79d1\u4e00\u79d1\u56db\u8003\u8bd5<font color='#FF6738'>\u4e0d\u8fc7\u5305\u9000</font>\u6743\u76ca\u3002"
                ),
                ExpandableContent(
                    "\u5f00\u901a\u4f1a\u5458\u540e\u8981\u600e\u4e48\u4f7f\u7528\uff1f",
                    "\u5f00\u901a\u4f1a\u5458\u540e\u53ef\u4ee5\u5728\u9996\u9875\u5404\u4e2a\u529f\u80fd\u6a21\u5757\u76f4\u63a5\u70b9\u51fb\u8fdb\u5165\u5b66\u4e60\uff0c\u7279\u6743\u5c06\u81ea\u52a8\u5f00\u542f\uff0c\u65e0\u9700\u989d\u5916\u64cd\u4f5c\u3002"
                ),
                ExpandableContent(
                    "\u4e0d\u8fc7\u5305\u9000\u662f\u4ec0\u4e48\u610f\u601d\uff1f",
                    "<font color='#FF6738'>\u4e0d\u8fc7\u5305\u9000</font>\u6307\u60a8\u5f00\u901a\u6c38\u4e45\u4f1a\u5458\u540e\u82e5\u53c2\u4e0e\u79d1\u4e00\u6216\u79d1\u56db\u8003\u8bd5\u672a\u901a\u8fc7\uff0c\u5219\u53ef\u4ee5\u7533\u8bf7\u9000\u56de\u4f1a\u5458\u8d39\u7528\uff0c\u540c\u65f6\u4f1a\u5458\u6743\u76ca\u4e5f\u5c06\u5173\u95ed\uff0c\u5173\u95ed\u540e\u60a8\u53ef\u518d\u6b21\u5f00\u901a\u4f1a\u5458\uff0c\u518d\u6b21\u83b7\u5f97\u6743\u76ca\u3002",
                    true
                ),
                ExpandableContent(
                    "\u4e0d\u8fc7\u5305\u9000\u600e\u4e48\u7533\u8bf7\uff1f",
                    "\u82e5\u60a8\u79d1\u4e00\u6216\u79d1\u56db\u8003\u8bd5\u672a\u901a\u8fc7\uff0c\u60a8\u53ef\u4ee5\u901a\u8fc7\u201c\u6211\u7684-\u6211\u8981\u9000\u6b3e\u201d\u529f\u80fd\u63d0\u4ea4\u9000\u6b3e\u7533\u8bf7\uff0c\u5ba1\u6838\u901a\u8fc7\u540e\u5373\u53ef\u9000\u6b3e\uff0c\u9000\u6b3e\u5b8c\u6210\u540eVIP\u6743\u76ca\u4e5f\u5c06\u5173\u95ed\u3002"
                ),
                ExpandableContent(
                    "\u4f53\u9a8c\u4f1a\u5458\u53ef\u4ee5\u9000\u6b3e\u5417\uff1f",
                    "\u4f53\u9a8c\u4f1a\u5458\u65e0\u6cd5\u4eab\u53d7\u201c\u4e0d\u8fc7\u5305\u9000\u201d\u670d\u52a1\uff0c\u65e0\u6cd5\u9000\u6b3e\u54e6\u3002\u82e5\u9700\u8981\u4eab\u53d7\u4e0d\u8fc7\u5305\u9000\u670d\u52a1\uff0c\u5efa\u8bae\u60a8\u5347\u7ea7\u81f3\u6c38\u4e45\u4f1a\u5458\u5373\u53ef\u83b7\u5f97\u66f4\u591a\u6743\u76ca\u54e6\u3002"
                )
            )
        )
        mBinding.rvQaList.setLayoutManager(LinearLayoutManager(this))
        val adapter = VipQaAdapter()
        mBinding.rvQaList.adapter = adapter
        adapter.setList(qAndAList)
    }

    private fun initDiscountData() {
        // The banner needs both a discount price and a deadline in epoch seconds; if either is
        // missing, the bar is hidden and no timer starts.
        val price = vipInfoBean?.discount_price
        val deadTime = vipInfoBean?.discount_countdown_time
        if (price != null && deadTime != null) {

            // The literal before the price is 11 UTF-16 units long, which is why the colour span
            // below starts at index 11.
            val content = "\u6c38\u4e45\u4f1a\u5458\u9650\u65f6\u7279\u60e0\uff0c\u7acb\u51cf" + price + "\u5143"
            val discountMoneyStr = SpannableString(content)
            val index = content.indexOf("\u5143")
            val textColor = resources.getColor(R.color.colorFFCB46)
            // The span runs from the end of the fixed prefix up to the first occurrence of the
            // closing unit. For a price of "30", content is 14 units long, indexOf returns 13, and
            // the span covers units 11–12, the price itself.
            discountMoneyStr.setSpan(
                ForegroundColorSpan(textColor),
                11,
                index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.tvDiscountMoney.text = discountMoneyStr
            mBinding.tvDiscountMoney.movementMethod = LinkMovementMethod.getInstance()

            // Remaining seconds, from the deadline minus the current time in seconds. With a
            // deadline of 1000100 and a current time of 1000000, offLine is 100; a deadline in the
            // past gives a negative value.
            val offLine = ((deadTime - System.currentTimeMillis() / 1000))
            initDiscountTime(offLine)
        } else {
            mBinding.llDiscount.visibility = View.INVISIBLE
        }
    }

    private fun initDiscountTime(offTime: Long) {
        // A local copy of the remaining seconds; only this TimerTask changes it. Each call
        // replaces examTimer with a new Timer that fires every 1000 ms, starting at once.
        var b = offTime
        examTimer = Timer()
        examTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (isFinishing) return
                // 倒计时结束后重新开始一轮
                if (b <= 0L) {
                    // Cancels the finished timer first, so that only the restarted countdown keeps
                    // ticking. The new round starts at 518400, and that value is counted down the
                    // same way.
                    examTimer?.cancel()
                    examTimer = null
                    val offLine = 518400L
                    initDiscountTime(offLine)
                    return
                }
                // The value is decremented before it is shown. Starting at 100, the first tick
                // shows 99, a later tick shows 0, and the tick after that restarts the round. A
                // negative start restarts on the very first tick.
                b -= 1
                // The tick runs on the Timer thread, so the text update is posted to the UI
                // thread.
                runOnUiThread {
                    mBinding.tvDiscountTime.text = DateUtil.formatCountdown(b)
                }
            }
        }, 0, 1000)
    }

    private fun initDiscountUiVisibility() {
        // The bar is INVISIBLE rather than GONE, so the layout keeps its space.
        if (isForeverVip) {
            mBinding.llDiscount.visibility = View.VISIBLE
        } else {
            mBinding.llDiscount.visibility = View.INVISIBLE
        }
    }

    private fun onConfirmClick(view: View) {
        // The payment itself does not start here. It continues only when needContinueCreateOrder
        // reaches onVipStatusChanged.
        isClickConfirmB = true

        viewModel.checkUserVipState()
    }

    private fun initOpenRecordList() {
        // A fixed list of eleven masked entries with a type of 1 or 2, fed to RecordAdapter for
        // the scrolling "recently opened" strip.
        val openRecordBeans = ArrayList<UserBean>(
            listOf(
                UserBean("****56sdf3", 1),
                UserBean("****hbgf54", 2),
                UserBean("****tgder5", 2),
                UserBean("****tger24", 2),
                UserBean("****drecg4", 2),
                UserBean("****52dteg", 1),
                UserBean("****66wev4", 2),
                UserBean("****65efr4", 1),
                UserBean("****04edt4", 2),
                UserBean("****23erb2", 2),
                UserBean("****25ede1", 2)
            )
        )
        vipOpenRecordAdapter = RecordAdapter(this, openRecordBeans)
        val manager = ScollLinearLayoutManager(this)
        manager.setSpeed(25f)
        manager.setOrientation(RecyclerView.VERTICAL)
        mBinding.rvOpenRecord.layoutManager = manager
        mBinding.rvOpenRecord.setHasFixedSize(false)
        mBinding.rvOpenRecord.adapter = vipOpenRecordAdapter
        // The target is far past the eleven items. How far the scroll goes depends on the
        // adapter's item count, and ScollLinearLayoutManager sets its speed (25f).
        mBinding.rvOpenRecord.smoothScrollToPosition(Int.MAX_VALUE - 1) // 这个方法会实现从头滚动到尾
    }

    private fun onVipPayTypeChanged(type: Boolean?) {
        // Whatever value arrives, it only reselects the WeChat icon and leaves ivPaywayZfb
        // unchanged.
        mBinding.ivPaywayWx.isSelected = true
    }

    private fun updatePayChannels(channels: ArrayList<ShowSwitch>) {
        // Entries whose type is neither "alipay" nor "wechat" are ignored. A channel missing from
        // the list keeps its current visibility.
        channels.forEach {
            when (it?.type) {
                "alipay" -> {
                    if (it.isShow) {
                        mBinding.flZfbPay.visibility = View.VISIBLE
                    } else {
                        mBinding.flZfbPay.visibility = View.GONE
                    }
                }

                "wechat" -> {
                    if (it.isShow) {
                        mBinding.flWxPay.visibility = View.VISIBLE
                    } else {
                        mBinding.flWxPay.visibility = View.GONE
                    }

                }
            }
        }
        // Selects WeChat when it is visible, otherwise Alipay. If both are hidden, it still falls
        // back to WeChat, so exactly one icon stays selected and clickConfirm pays through WeChat.
        if (mBinding.flWxPay.visibility == View.VISIBLE) {
            mBinding.ivPaywayWx.isSelected = true
            mBinding.ivPaywayZfb.isSelected = false
        } else if (mBinding.flZfbPay.visibility == View.VISIBLE) {
            mBinding.ivPaywayZfb.isSelected = true
            mBinding.ivPaywayWx.isSelected = false
        } else {
            mBinding.ivPaywayZfb.isSelected = false
            mBinding.ivPaywayWx.isSelected = true
        }
    }

    private fun updateVipInfo(vipInfo: VipOpenInfoBean) {
        // Stored before any views are touched, because initDiscountData and the click handlers
        // read it.
        vipInfoBean = vipInfo
        //流程页三个会员中心文案
        mBinding.tvPriceNormal.text = vipInfo.experience_vip?.money
        mBinding.tvNormalContent.text = vipInfo.experience_vip?.title
        mBinding.tvPriceForever.text = vipInfo.permanent_vip?.money
        mBinding.tvPriceForeverCost.text = "\uffe5" + vipInfo.permanent_vip?.cost
        mBinding.tvForeverContent.text =
            vipInfo.permanent_vip?.title + " " + vipInfo.permanent_vip?.content
        // This assignment replaces all of the paint's flags with the strike-through flag.
        mBinding.tvPriceForeverCost.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mBinding.tvPriceHigh.text = vipInfo.senior_vip?.money
        mBinding.tvHighContent.text = vipInfo.senior_vip?.title

        // A permanent package with a paytype is preselected and starts the discount countdown.
        // Without one, the selection is cleared, so clickConfirm asks the user to choose a package
        // first.
        vipInfo.permanent_vip?.paytype?.let {
            addType = it
            isForeverVip = true
            setSelectVipView(2)
            initDiscountData()
        } ?: run {
            addType = -1
            isForeverVip = false
            initDiscountUiVisibility()
            mBinding.tvDiscountMoney.text = ""
        }
    }

    /**
     * For any fromType other than 1 or 13, VipPayGate decides. Allowed goes to payment, an upgrade
     * redirects to the renewal page (VipPayGate shows the tip), and an owned right only closes the page. For 1 and
     * 13, true goes to payment. False redirects only when the cached user is already VIP;
     * otherwise nothing happens.
     */
    private fun onVipStatusChanged(isVip: Boolean) {
        if (fromType != 1 && fromType != 13) {
            VipPayGate.checkPayPermission(fromType, RefreshAction(this), onToRenewPage = {
                EventBusUtils.postSticky(VipStatusRefreshEvent())
                val bundle = Bundle()
                bundle.putBoolean("isNeedBindPhone", false)
                ArouterNavigator.navigate("/vip/VipRenewalActivity", bundle)
                finish()
            }, onCloseCurrentPage = CloseAction(this))
        } else if (!isVip) {
            if (UserManager.isVipActive()) {
                // The toast text differs for user_type 1, 2, 3 and any other value, but the sticky
                // refresh event and the redirect to the renewal page happen for all of them.
                val tipsText = when (UserManager.getUser().user_type) {
                    1 -> "\u60a8\u5df2\u5f00\u901a\u4f53\u9a8c\u4f1a\u5458\uff0c\u9875\u9762\u5df2\u5237\u65b0"
                    2 -> "\u60a8\u5df2\u5f00\u901a\u6c38\u4e45\u4f1a\u5458\uff0c\u9875\u9762\u5df2\u5237\u65b0"
                    3 -> "\u60a8\u5df2\u5f00\u901a\u9ad8\u7ea7\u4f1a\u5458\uff0c\u9875\u9762\u5df2\u5237\u65b0"
                    else -> "\u60a8\u5df2\u5f00\u901a\u4f1a\u5458\uff0c\u9875\u9762\u5df2\u5237\u65b0"
                }
                // Posted sticky before finish, so a screen created later still receives the
                // refresh.
                EventBusUtils.postSticky(VipStatusRefreshEvent())
                BaseView.showToastStringDefault(this, tipsText)
                val bundle = Bundle()
                bundle.putBoolean("isNeedBindPhone", false)
                ArouterNavigator.navigate("/vip/VipRenewalActivity", bundle)
                finish()
            }
        } else {
            clickConfirm()
        }
    }

    private fun onAlipayOrderResult(result: AlipayBean?) {
        hideLoading()
        // hideLoading runs even on a null result, so the loading state never stays on screen. The
        // id is stored before the SDK call so that the later payment event can query this order.
        result ?: return
        payOrderId = result.goods_id
        PaymentHelper.payWithAlipay(this, result.paystring)
    }

    private fun onWechatOrderResult(result: WechatPayWrapper?) {
        hideLoading()
        result ?: return
        payOrderId = result.goods_id
        // When the app check fails, payOrderId is still updated but no payment starts; only a
        // toast is shown.
        if (isWXInstalled(this)) {
            // Copies the server's pay_array field by field into a WechatPayRequest, in the
            // constructor's order: appid, partnerid, prepayid, timestamp, noncestr, packageName,
            // sign.
            val arr = result.pay_array
            val request = WechatPayRequest(
                arr.appid, arr.partnerid, arr.prepayid, arr.timestamp, arr.noncestr, arr.packageName, arr.sign
            )
            PaymentHelper.payWithWechat(this, request)
        } else {
            ToastUtil.showToast("\u60a8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5148\u5b89\u88c5\uff01")
        }
    }

    private fun onUserInfoLoaded(bean: PersonalInfoBean) {
        EventBusUtils.postSticky(VipStatusRefreshEvent())
        // Every load posts a refresh event. A user who is already VIP then leaves this page in
        // every case.
        if (UserManager.isVipActive()) {
            // For fromType 6 or 7 the page just closes; for any other value the renewal page opens
            // first, with isNeedBindPhone set to true.
            if (fromType != 7 && fromType != 6) {
                val bundle = Bundle()
                bundle.putBoolean("isNeedBindPhone", true)
                ArouterNavigator.navigate("/vip/VipRenewalActivity", bundle)
            }
            finish()
        }
    }

    private fun onVipOpenResult(result: OrderStatusBean?) {
        hideLoading()
        result ?: return
        // Status 1 counts as success and triggers refreshVipStatus. Any other status shows the
        // server's msg.
        if (result.status == 1) {
            BaseView.showToastStringDefault(this, "\u4f1a\u5458\u5f00\u901a\u6210\u529f")
            viewModel.refreshVipStatus()
        } else {
            ToastUtil.showToast(result.msg)
        }
    }

    private fun onPayCheckResult(result: Boolean?) {
        // The Boolean value is ignored; every emission opens the confirmation dialog.
        showVipCheckDialog()
    }

    private fun pay(isAlipay: Boolean, vipType: Int) {
        // The view model receives the chosen package type and the page's fromType.
        if (isAlipay) {
            viewModel.alipay(vipType, fromType)
        } else {
            viewModel.wechatPay(vipType, fromType)
        }
    }

    fun invokeClickConfirm() = clickConfirm()

    private fun clickConfirm() {
        // The checks run in order: a package must be chosen, then the agreement must be ticked,
        // then a login check that applies to one channel. Only if all pass does pay run.
        if (addType == -1) {
            BaseView.showToastStringDefault(this, "\u8bf7\u5148\u9009\u62e9\u4f1a\u5458\u5957\u9910")
        } else if (!mBinding.ivAgreement.isSelected) {
            BaseView.showToastStringDefault(this, "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u4f1a\u5458\u670d\u52a1\u534f\u8bae")
        } else if (UserManager.getConfig().isLoggedOut && ChannelUtils.getChannel() == "vivo") {
            val text = "\u60a8\u5c1a\u672a\u767b\u5f55\uff0c\u4e3a\u4e86\u4fdd\u969c\u60a8\u7684\u4f1a\u5458\u6743\u76ca\uff0c\u8bf7\u5148\u767b\u5f55\u3002"
            BaseView.showToastStringDefault(this, text)
            // Of the callbacks, the one that receives an access token passes it to mobileLogin,
            // the one that takes an Int code opens the phone login dialog, and the fifth fetches
            // WeChat user info with this activity as the LoginListener. The return keeps this
            // click from paying.
            AuthLoginHelper.startLoginFlow(
                this,
                {},
                { accessToken ->
                    viewModel.mobileLogin(accessToken)
                },
                { code: Int ->
                    showLoginPhoneDialog()
                },
                {
                    ThirdPartyLoginManager(this).fetchUserInfo(LoginPlatform.Wechat, this)
                },
                {},
                false
            )
            return
        } else {
            // A selected Alipay icon means Alipay; anything else means WeChat.
            pay(mBinding.ivPaywayZfb.isSelected, addType)
        }
    }

    private fun showBindPhoneDialog() {
        val extras = LoginPhoneDialog()
        extras.isBind = true
        extras.onBindSuccess = { finish() }
        DialogFragmentHelper.showInActivity(extras, this)
    }

    private fun showLoginPhoneDialog() {
        val dialog = LoginPhoneDialog()
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    /**
     * Updates the discount bar from isForeverVip, so callers must set that flag before calling.
     * Index 0 is normal, 1 is high and 2 is forever; any other value changes nothing beyond the
     * bar.
     */
    private fun setSelectVipView(type: Int) {
        initDiscountUiVisibility()
        when (type) {
            0 -> {
                mBinding.clVipForever.isSelected = false
                mBinding.clVipHigh.isSelected = false
                mBinding.clVipNormal.isSelected = true
                // The forever marker is made visible in each of the three branches, whichever card
                // is selected.
                mBinding.ivForeverSelectMarker.visibility = View.VISIBLE
                mBinding.ivNormalBg.visibility = View.VISIBLE
                mBinding.ivHighBg.visibility = View.INVISIBLE
                mBinding.ivForeverBg.visibility = View.INVISIBLE
            }

            1 -> {
                mBinding.clVipForever.isSelected = false
                mBinding.clVipHigh.isSelected = true
                mBinding.clVipNormal.isSelected = false
                mBinding.ivForeverSelectMarker.visibility = View.VISIBLE
                mBinding.ivNormalBg.visibility = View.INVISIBLE
                mBinding.ivHighBg.visibility = View.VISIBLE
                mBinding.ivForeverBg.visibility = View.INVISIBLE
            }

            2 -> {
                mBinding.clVipForever.isSelected = true
                mBinding.clVipHigh.isSelected = false
                mBinding.clVipNormal.isSelected = false
                mBinding.ivForeverSelectMarker.visibility = View.VISIBLE
                mBinding.ivNormalBg.visibility = View.INVISIBLE
                mBinding.ivHighBg.visibility = View.INVISIBLE
                mBinding.ivForeverBg.visibility = View.VISIBLE
            }
        }
    }

    private fun showVipCheckDialog() {
        // One CommonDialog is created lazily and kept in vipCheckDialog. Each call resets its
        // texts and its positive listener, so the listener reads payOrderId as it is at click
        // time.
        val dialog = vipCheckDialog ?: CommonDialog().also {
            vipCheckDialog = it
        }
        dialog.setTipsText("\u662f\u5426\u652f\u4ed8\u5b8c\u6210\uff1f")
        dialog.setContentText("\u82e5\u60a8\u5df2\u652f\u4ed8\u5b8c\u6210\uff0c\u4f1a\u5458\u72b6\u6001\u672a\u66f4\u65b0\uff0c\u8bf7\u70b9\u51fb\u4e0b\u65b9\u201c<font color='#3377ff'>\u6211\u5df2\u4ed8\u6b3e</font>\u201d\u6309\u94ae\u5237\u65b0\u4f1a\u5458\u72b6\u6001")
        dialog.setNegativeText("\u672a\u652f\u4ed8")
        dialog.setPositiveText("\u6211\u5df2\u4ed8\u6b3e")
        dialog.setOnPositiveClickListener {
            viewModel.checkPayResult(payOrderId)
        }
        // Showing a dialog while the activity is finishing is skipped.
        if (!this.isFinishing){
            DialogFragmentHelper.showInActivity(dialog, this)
        }
    }

    //B类型弹框
    private fun showYouHuiNumDialogB() {
        val dialog = YouHuiDialogB()
        val item = vipInfoBean?.permanent_vip

        // Without permanent package data the dialog has nothing to offer, so the page shows a
        // toast and closes.
        if (item == null) {
            ToastUtil.showToast("\u6682\u672a\u8bf7\u6c42\u5230\u4f1a\u5458\u5957\u9910,\u8bf7\u91cd\u65b0\u8fdb\u5165vip\u9875\u9762")
            finish()
            return
        }

        dialog.setMoney(item.money)
        dialog.setUpgrade(false)
        dialog.setCancelable(true)
        // The dialog starts from the current Alipay selection, and its toggle writes back to the
        // same two icons that clickConfirm reads.
        dialog.setAllSelected(mBinding.ivPaywayZfb.isSelected)
        dialog.setOnSelectChanged { isChecked: Boolean ->
            if (isChecked) {
                mBinding.ivPaywayWx.isSelected = false
                mBinding.ivPaywayZfb.isSelected = true
            } else {
                mBinding.ivPaywayWx.isSelected = true
                mBinding.ivPaywayZfb.isSelected = false
            }
        }
        // Dismissing the dialog closes the whole page.
        dialog.setOnDismissRequest {
            finish()
        }
        // Confirming switches to the permanent package and follows the same VIP-state path as the
        // confirm button. isForeverVip and the card selection are left as they are.
        dialog.setOnConfirm {
            addType = item.paytype
            isClickConfirmB = true
            viewModel.checkUserVipState()
        }
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back shows the retention dialog and returns without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showYouHuiNumDialogB()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Posted sticky on every resume, so a subscriber that registers later still sees the
        // latest one.
        EventBusUtils.postSticky(VipPageResumeEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPayEvent(wechatPayEvent: WechatPayEvent) {
        // Both success events re-query the order stored in payOrderId. onVipOpenResult handles the
        // answer.
        viewModel.queryPayResult(payOrderId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlipayFailedEvent(alipayEvent: AlipayFailedEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPayFailedEvent(wechatPayEvent: WechatPayFailedEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlipayEvent(alipayEvent: AlipayEvent) {
        viewModel.queryPayResult(payOrderId)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onSuccess(entity: ThirdPartyUserInfo?) {
        // A null result is ignored; otherwise the WeChat nickname, avatar and id are sent to
        // wxLogin.
        if (entity != null) {
            viewModel.wxLogin(
                nickname = entity.userName,
                avatar = entity.iconUrl,
                openid = entity.userId
            )
        }
    }
    override fun onError() {

    }
    override fun onCancel() {

    }
}
