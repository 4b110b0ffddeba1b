/*
 * A bottom-sheet dialog lets the user pick a VIP plan and a payment method, then pays for it
 * through VipCenterViewModel and PayUtils. A confirm click calls pay, and the view model creates
 * an Alipay or WeChat order. The order observers store goodsId and launch the payment SDK. An
 * EventBus payment event then calls queryPayResult(goodsId), and on status 1 the personal-info
 * fetch runs, whose observer ends the flow and dismisses. The caller must set vipOpenInfoBean and
 * type before the view is created, because onViewCreated reads them for the default prices and
 * labels; the click handlers read them again later.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norteria.easydriving.mod_base.UserManager
import com.norteria.easydriving.mod_base.dialog.DialogHelper
import com.norteria.easydriving.mod_base.event.AccountInitializeEvent
import com.norteria.easydriving.mod_base.event.EventBusUtils
import com.norteria.easydriving.mod_base.event.WechatPayEvent
import com.norteria.easydriving.mod_base.router.RouterUtils
import com.norteria.easydriving.mod_base.util.ChannelUtils
import com.norteria.easydriving.mod_base.util.ToastUtils
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.bean.VipOpenInfoBean
import com.norteria.easydriving.mod_main.bean.WechatPayBean
import com.norteria.easydriving.mod_main.databinding.DialogVipOpenBinding
import com.norteria.easydriving.mod_main.event.AlipayEvent
import com.norteria.easydriving.mod_main.module.dialog.YouHuiDialog
import com.norteria.easydriving.mod_main.module.login.LoginPhoneDialog
import com.norteria.easydriving.mod_main.pay.PayUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipOpenDialog : DialogFragment() {
    private lateinit var mBinding: DialogVipOpenBinding

    /**
     * Created in onCreateView and scoped to this fragment; every use goes through ?., so calls
     * made before the view exists do nothing.
     */
    private var viewModel: VipCenterViewModel? = null

    /**
     * Holds the plan prices and paytypes. When it is null, paytype stays -1 unless a plan click
     * sets it, and confirm then refuses with the "choose a plan" toast.
     */
    var vipOpenInfoBean: VipOpenInfoBean? = null

    //显示loading弹窗
    var showLoading: (() -> Unit)?=null

    //隐藏loading弹窗
    var hideLoading: (() -> Unit)?=null


    //开通成功回调
    var onOpenSuccess: (() -> Unit)?=null

    /**
     * Written by the order observers and read by both payment event handlers. It stays empty if a
     * payment event arrives before any order has been created.
     */
    var goodsId: String = ""
    /**
     * Overwritten with the paytype of whichever plan is shown as selected. The !! on each plan's
     * paytype throws if the bean lacks that plan or its paytype.
     */
    private var paytype: Int=-1;//支付类型,默认-1
    /**
     * Only 2 and 3 are special-cased; every other value falls to experience_vip. The labels are
     * set from it once in onViewCreated, but the second-plan click reads it each time.
     */
    var type = 1;//来源类型，2:科目二视频，3:科目三视频，其他:体验会员

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogStyle
        )

        // Unregistered in the dismissAllowingStateLoss override and in onDestroy below. The isRegistered
        // check stops a second register call if onCreate runs again.
        if (!EventBusUtils.isRegistered(this)) {
            EventBusUtils.register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; onStart then sets the window to full width and
        // wrapped height at the bottom of the screen.
        mBinding = DialogVipOpenBinding.inflate(LayoutInflater.from(context))
        viewModel = ViewModelProvider(this).get(VipCenterViewModel::class.java)
        return mBinding.root
    }


    override fun onStart() {
        super.onStart()
        // The dialog exists by the time onStart runs, so the !! relies on DialogFragment having
        // created it.
        val window = dialog!!.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogBottomAnim)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }


    /**
     * Each flag below guards one click handler: the handler acts, sets the flag, and clears it 600
     * ms later, so repeat taps inside that window are ignored. All of them are touched only from
     * MainScope, which runs on the main thread.
     */
    private var agreementSingleClick: Boolean = false//同意协议

    private var protocolSingleClick: Boolean = false//协议

    private var foreverSingleClick: Boolean = false//永久会员

    private var trialSingleClick: Boolean = false//体验会员


    private var wxPaySingleClick: Boolean = false//微信支付


    private var alipaySingleClick: Boolean = false//支付宝支付


    private var confirmSingleClick: Boolean = false//确认支付


    private var closeSingleClick: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the "oppo" channel shows the agreement row; every other channel starts with the
        // checkbox already selected, so confirm passes its agreement check without a tap.
        val channel: String = ChannelUtils.getChannel()
        if (channel == "oppo") {
            mBinding.llAgreement.visibility = View.VISIBLE
        } else {
            mBinding.ivAgreement.isSelected = true
        }
        //同意协议选择
        mBinding.ivAgreement.setOnClickListener {
            // A new MainScope is created per tap and is not tied to the fragment's lifecycle, so
            // the 600 ms delay runs to completion even after dismissal.
            MainScope().launch {
                if (agreementSingleClick) return@launch
                mBinding.ivAgreement.isSelected = !mBinding.ivAgreement.isSelected
                agreementSingleClick = true
                delay(600)
                agreementSingleClick = false
            }

        }

        //查看会员用户协议
        mBinding.tvVipProtocol.setOnClickListener {
            MainScope().launch {
                if (protocolSingleClick) return@launch
                val bundle: Bundle = Bundle()
                bundle.putString(
                    "url",
                    "https://api.vendor.example/?s=V1.Agreement.Vip"
                )
                // Opens the VIP agreement page in the shared H5 activity by passing the URL in the
                // "url" bundle key.
                RouterUtils
                    .navigate("/basic_module/H5Activity", bundle);
                protocolSingleClick = true
                delay(600)
                protocolSingleClick = false
            }
        }
        //加载框显示或隐藏
        viewModel?.showLoading?.observe(this,
            Observer {
                if (it) {
                    showLoading?.invoke()
                } else {
                    hideLoading?.invoke()
                }
            })
        //支付宝下单成功，调起支付宝支付
        viewModel?.getAlipayOrderData()?.observe(this, Observer {
            // goods_id is stored before the SDK is launched so that the later AlipayEvent handler
            // can query this order.
            goodsId = it.goods_id
            PayUtils.alipay(
                requireActivity(),
                it.paystring
            )
        })
        //微信下单成功，调起微信支付
        viewModel?.getWechatOrderData()?.observe(this, Observer {
            goodsId = it.goods_id
            // Checks for WeChat before building the pay bean; without it, only a toast appears and
            // no payment starts.
            if (isWXInstalled(requireActivity())) {
                PayUtils.wechatPay(
                    requireContext(), WechatPayBean(
                        it.pay_array.appid,
                        it.pay_array.partnerid,
                        it.pay_array.prepayid,
                        it.pay_array.timestamp,
                        it.pay_array.noncestr,
                        it.pay_array.packageName,
                        it.pay_array.sign
                    )
                )
            } else {
                ToastUtils.showToast("您没有安装微信，请先安装！");
            }
        })
        //用户信息拉取成功
        viewModel?.getPersonalInfoData()?.observe(this, Observer {
            // This is the final step of a successful payment. The host callback runs first, then
            // the account refresh event is posted, then the phone check runs, and the dialog is
            // dismissed last.
            onOpenSuccess?.invoke()
            EventBusUtils.post(AccountInitializeEvent())
            if ((UserManager.getUserInfo().mobile).isEmpty()) {
                ToastUtils.showToast("您尚未绑定手机号，为了保障您的会员权益，请绑定手机号。")
                showBindPhoneDialog()
            }
            dismissAllowingStateLoss()
        })
        //数据刷新失败
        viewModel?.getRefreshFailedData()?.observe(this, Observer {
            ToastUtils.showToast("数据刷新失败，请退出app重新进入")
            dismissAllowingStateLoss()
        })
        //支付结果
        viewModel?.getPayResultData()?.observe(this, Observer {
            // Status 1 means the purchase succeeded, and the user info is then re-fetched. Any
            // other status only shows the server message and leaves the dialog open.
            if (it.status == 1) {
                ToastUtils.showToast("会员开通成功");
                viewModel?.getPersonalInfo()
            } else {
                ToastUtils.showToast(it.msg)
            }
        })


        //默认选中永久会员
        mBinding.flForever.isSelected = true
        // Draws the original price with a strike-through line, next to the payable price.
        mBinding.tvOriginalPrice.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        //永久会员选中
        mBinding.flForever.setOnClickListener {
            MainScope().launch {
                if (foreverSingleClick) return@launch
                if (vipOpenInfoBean != null) {
                    // Switching to the permanent plan needs a non-null bean. If the bean is null,
                    // only the debounce runs, and neither the highlight nor the price changes.
                    paytype = vipOpenInfoBean!!.permanent_vip?.paytype!!
                    mBinding.flForever.isSelected = true
                    mBinding.flTiyan.isSelected = false
                    mBinding.ivTitle.setImageResource(R.drawable.vip_baotui_notify)
                    mBinding.tvPayPrice.setText(vipOpenInfoBean!!.permanent_vip?.money)
                    mBinding.tvOriginalPrice.setText(vipOpenInfoBean!!.permanent_vip?.cost)

                }
                foreverSingleClick = true
                delay(600)
                foreverSingleClick = false
            }
        }


        //体验会员选中
        mBinding.flTiyan.setOnClickListener {
            MainScope().launch {
                if (trialSingleClick) return@launch
                // The highlight moves before the null check. With no bean, the second tile looks
                // selected while paytype and the prices keep their previous values.
                mBinding.flForever.isSelected = false
                mBinding.flTiyan.isSelected = true
                if (vipOpenInfoBean != null) {
                    //根据类型做标题判断
                    when (type) {
                        2 -> {
                            paytype = vipOpenInfoBean!!.kemu2_vip?.paytype!!
                            mBinding.tvPayPrice.setText(vipOpenInfoBean!!.kemu2_vip?.money)
                            mBinding.tvOriginalPrice.setText(vipOpenInfoBean!!.kemu2_vip?.cost)
                            mBinding.ivTitle.setImageResource(R.drawable.vip_ke2_title)
                        }
                        3 -> {
                            paytype = vipOpenInfoBean!!.kemu3_vip?.paytype!!
                            mBinding.tvPayPrice.setText(vipOpenInfoBean!!.kemu3_vip?.money)
                            mBinding.tvOriginalPrice.setText(vipOpenInfoBean!!.kemu3_vip?.cost)
                            mBinding.ivTitle.setImageResource(R.drawable.vip_ke3_title)
                        }
                        else -> {
                            paytype = vipOpenInfoBean!!.experience_vip?.paytype!!
                            mBinding.tvPayPrice.setText(vipOpenInfoBean!!.experience_vip?.money)
                            mBinding.tvOriginalPrice.setText(vipOpenInfoBean!!.experience_vip?.cost)
                            mBinding.ivTitle.setImageResource(R.drawable.vip_bubaotui_notify)
                        }
                    }


                }

                trialSingleClick = true
                delay(600)
                trialSingleClick = false
            }
        }
        //默认微信支付
        mBinding.flWxPay.isSelected = true
        //微信支付
        mBinding.flWxPay.setOnClickListener {
            MainScope().launch {
                if (wxPaySingleClick) return@launch
                mBinding.flWxPay.isSelected = true
                mBinding.flZfbPay.isSelected = false
                wxPaySingleClick = true
                delay(600)
                wxPaySingleClick = false
            }

        }
        //支付宝支付
        mBinding.flZfbPay.setOnClickListener {
            MainScope().launch {
                if (alipaySingleClick) return@launch
                mBinding.flWxPay.isSelected = false
                mBinding.flZfbPay.isSelected = true
                alipaySingleClick = true
                delay(600)
                alipaySingleClick = false
            }
        }

        //确认支付
        mBinding.tvConfirm.setOnClickListener {
            MainScope().launch {
                if (confirmSingleClick) return@launch
                // Checks run in this order: plan, then agreement, then method. Only the first
                // failing check shows a toast.
                if (paytype == -1) {
                    ToastUtils.showToast("请先选择会员套餐");
                } else if (!mBinding.ivAgreement.isSelected) {
                    ToastUtils.showToast("请先勾选同意会员服务协议")
                } else {
                    // The method is read from ivZfbPay's selected state; anything else pays with
                    // WeChat.
                    if (mBinding.ivZfbPay.isSelected) {
                        pay(true, paytype)
                    } else {
                        pay(false, paytype)
                    }
                }
                // The flag is set even when a toast was shown instead of paying, so repeated taps
                // on an invalid state are throttled too.
                confirmSingleClick = true
                delay(600)
                confirmSingleClick = false
            }

        }

        //根据参数设置默认值
        if (vipOpenInfoBean != null) {
            //设置永久会员数据进去
            mBinding.tvForeverPrice.setText(vipOpenInfoBean!!.permanent_vip?.money)
            mBinding.tvPayPrice.setText(vipOpenInfoBean!!.permanent_vip?.money)
            mBinding.tvOriginalPrice.setText(vipOpenInfoBean!!.permanent_vip?.cost)
            paytype = vipOpenInfoBean!!.permanent_vip?.paytype!!
            //设置体验会员数据
            when (type) {
                2 -> {
                    mBinding.tvTiyanPrice.setText(vipOpenInfoBean!!.kemu2_vip?.money)
                    mBinding.tvTiyanDesc.setText("科目二视频教程")
                    mBinding.tvTiyanName.setText("开通解锁所有视频")
                }
                3 -> {
                    mBinding.tvTiyanPrice.setText(vipOpenInfoBean!!.kemu3_vip?.money)
                    mBinding.tvTiyanDesc.setText("科目三视频教程")
                    mBinding.tvTiyanName.setText("开通解锁所有视频")
                }
                else -> {
                    mBinding.tvTiyanPrice.setText(vipOpenInfoBean!!.experience_vip?.money)
                    mBinding.tvTiyanDesc.setText("科一科四技巧")
                    mBinding.tvTiyanName.setText("开通会员")
                }
            }


        }

        //关闭弹窗
        mBinding.ivClose.setOnClickListener {
            MainScope().launch {
                if (closeSingleClick) return@launch
                // Closing does not dismiss right away; this dialog goes away only when the coupon
                // dialog's close callback runs.
                showYouHuiNumDialog()
                closeSingleClick = true
                delay(600)
                closeSingleClick = false
            }
        }

    }

    //展示绑定手机号码界面
    private fun showBindPhoneDialog() {
        val dialog: LoginPhoneDialog = LoginPhoneDialog()
        dialog.setBindPhone(true)
        // The bind-success callback is empty, so nothing here reacts when binding completes.
        dialog.setOnBindSuccess {
        }
        DialogHelper.show(dialog, this)
    }

    /**
     * 显示优惠券信息
     */
    private fun showYouHuiNumDialog() {
        val dialog: YouHuiDialog = YouHuiDialog()
        // Made non-cancelable, so the user can leave it only through its own close path, which
        // also dismisses this dialog.
        dialog.setCancelable(false)
        dialog.setOnClose {
            dismissAllowingStateLoss()
        }
        DialogHelper.show(dialog, this)
    }

    /**
     * 调用支付
     */
    private fun pay(alipay: Boolean, paytype: Int) {
        // Only starts order creation; the result returns through the Alipay or WeChat order
        // observers set up in onViewCreated.
        if (alipay) {
            viewModel?.createAlipayOrder(paytype)
        } else {
            viewModel?.createWechatOrder(paytype)
        }
    }

    /**
     * Both success and refresh failure dismiss through this method, so unregistering here stops
     * later payment events from reaching a closed dialog. onDestroy covers every other way the
     * dialog closes.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        if (EventBusUtils.isRegistered(this)) {
            EventBusUtils.unregister(this)
        }
    }

    override fun onDestroy() {
        if (EventBusUtils.isRegistered(this)) {
            EventBusUtils.unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 微信支付回调，查询支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onWechatPayEvent(wechatPayEvent: WechatPayEvent) {
        // The event's contents are not read; the server result for goodsId decides the outcome
        // through the pay-result observer.
        viewModel?.queryPayResult(goodsId)
    }


    /**
     * 支付宝支付回调，查询支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlipayEvent(alipayEvent: AlipayEvent) {
        viewModel?.queryPayResult(goodsId)
    }

    /**
     * 判断是否安装了微信APP
     */
    fun isWXInstalled(context: Context): Boolean {
        // Returns true only when the "com.tencent.mm" package lookup succeeds and its label is not
        // "Market". A missing package raises NameNotFoundException, which gives false.
        var isInstalled = false
        val packageManager = context.packageManager
        try {
            // Only the lookup's success and the label are used.
            val pi = packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES)
            val name =
                pi.applicationInfo.loadLabel(packageManager) as String
            isInstalled = name != null && name != "Market"
        } catch (e: PackageManager.NameNotFoundException) {
            isInstalled = false
        }
        return isInstalled
    }
}
