/*
 * Runs the refund page for permanent members and, for everyone else, a purchase page for the
 * permanent plan. It switches between the svVipOpen, svRefundEdit and svRefundInfo sections from
 * showPage and the refundInfo observer. RefundViewModel LiveData registered in
 * initResponseListener feed the views and the purchase steps. Screenshots reach setScreen in one
 * of two ways: from the system picker, whose request code is the slot code, or from the EasyPhotos
 * album, whose fixed request code means the slot is read from the requestCode field. A purchase
 * goes through clickConfirm, then an order result that stores payOrderId and opens the payment
 * SDK, then an EventBus payment event or the "我已付款" button, which asks the view model to check
 * that order id.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.FileUtils
import android.provider.OpenableColumns
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.login.AuthLoginHelper
import app.model.AlipayBean
import app.model.ExpandableContent
import app.model.InfoHolder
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
import app.util.ToastUtil
import app.util.image.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.bean.PersonalInfoBean
import com.norteria.easydriving.mod_base.event.WechatPayEvent
import com.norteria.easydriving.mod_base.widgets.dialog.common.CommonDialog
import com.norteria.easydriving.mod_main.databinding.ActivityRefundBinding
import com.norteria.easydriving.mod_main.module.skill.SkillImageDialog
import com.norteria.easydriving.mod_main.module.vip.adapter.VipQaAdapter
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import refund.RefundRequestCodes
import refund.onRequestPermissionsResult
import refund.requestStoragePermission
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import app.event.PaySuccessEvent as AlipayEvent
import app.util.ImageLoader as GlideEngine

/**
 * 我要退款(不过包退)：永久会员填写退款申请(姓名、身份证号、手机号和三张截图)，已有申请时显示审核中的申请，
 * 可撤回；非永久会员先开通永久会员
 */
@Route(path = "/home/RefundActivity")
class RefundActivity : BaseViewMvvmActivity<ActivityRefundBinding, RefundViewModel>() {

    /**
     * Public read-only access to mBinding for code that is handed this activity.
     */
    val binding: ActivityRefundBinding
        get() = mBinding

    /**
     * 选图的截图位置：10001 考试未通过截图，10002 个人信息截图，10003 订单截图。相册的结果都以 1026 返回，
     * 由这里区分放到哪一张
     */
    var requestCode = 0

    //考试未通过截图
    var examScreen = ""

    //个人信息截图
    var infoScreen = ""

    //订单截图
    var orderScreen = ""

    //永久会员套餐
    private var paytype = -1
    /**
     * Holds the order id from the latest alipay or wechat order result. Both EventBus handlers and
     * the check dialog send it to the view model, so it stays empty until the first order comes
     * back.
     */
    var payOrderId = ""
    /**
     * Kept after first use, so every payReturned reuses one dialog instance instead of building a
     * new one.
     */
    private var vipCheckDialog: CommonDialog? = null

    override fun getViewBinding(): ActivityRefundBinding {
        return ActivityRefundBinding.inflate(layoutInflater)
    }

    /**
     * When the protocol row is hidden, the agreement is marked selected, so the agreement check in
     * clickConfirm passes without the user seeing it. When the row is shown, the initial tick
     * follows isDefaultSelected.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("我要退款")
        setRightText("退款记录")
        val showSwitch = UserManager.getConfig().userInfo
        if (showSwitch.isShowSwitch) {
            mBinding.llVipProtocol.visibility = View.VISIBLE
            mBinding.ivAgreement.isSelected = showSwitch.isDefaultSelected
        } else {
            mBinding.llVipProtocol.visibility = View.GONE
            mBinding.ivAgreement.isSelected = true
        }
        // tvCost, which updateVipPrice fills with the "￥" price, is drawn struck through.
        mBinding.tvCost.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        initQaList()
    }

    /**
     * Each listener gets its own new Ref.BooleanRef and the value 500, so no two buttons share
     * that object. Listeners built with this can call back into the activity's public members.
     */
    override fun initListener() {
        getRightText()?.setOnClickListener(RefundListClickListener(Ref.BooleanRef(), getRightText()!!, 500))
        // 开通永久会员
        mBinding.flWxPay.setOnClickListener(SelectFirstTabClickListener(Ref.BooleanRef(), mBinding.flWxPay, 500, this))
        mBinding.flZfbPay.setOnClickListener(SelectSecondTabClickListener(Ref.BooleanRef(), mBinding.flZfbPay, 500, this))
        mBinding.ivAgreement.setOnClickListener(ToggleSelectedClickListener(Ref.BooleanRef(), mBinding.ivAgreement, 500, this))
        mBinding.tvVipProtocol.setOnClickListener(AgreementClickListener(Ref.BooleanRef(), mBinding.tvVipProtocol, 500))
        mBinding.llConfirm.setOnClickListener(ViewModelActionClickListener(Ref.BooleanRef(), mBinding.llConfirm, 500, this))
        // 退款申请
        mBinding.ivExamAdd.setOnClickListener(StoragePermissionClickListener(Ref.BooleanRef(), mBinding.ivExamAdd, 500, this))
        mBinding.ivInfoAdd.setOnClickListener(StoragePermissionRetryClickListener(Ref.BooleanRef(), mBinding.ivInfoAdd, 500, this))
        mBinding.ivOrderAdd.setOnClickListener(StoragePermissionClickListener3(Ref.BooleanRef(), mBinding.ivOrderAdd, 500, this))
        mBinding.ivExamShili.setOnClickListener(ExamSampleClickListener(Ref.BooleanRef(), mBinding.ivExamShili, 500, this))
        mBinding.ivInfoShili.setOnClickListener(UserInfoSampleClickListener(Ref.BooleanRef(), mBinding.ivInfoShili, 500, this))
        mBinding.ivOrderShili.setOnClickListener(OrderSampleClickListener(Ref.BooleanRef(), mBinding.ivOrderShili, 500, this))
        mBinding.ivJiaocheng.setOnClickListener(TutorialClickListener(Ref.BooleanRef(), mBinding.ivJiaocheng, 500))
        mBinding.tvVipProtocol2.setOnClickListener(AgreementClickListener(Ref.BooleanRef(), mBinding.tvVipProtocol2, 500))
        mBinding.tvSubmit.setOnClickListener(SubmitRefundClickListener(Ref.BooleanRef(), mBinding.tvSubmit, 500, this))
        // 审核中的申请
        mBinding.llRefundInfoConfirm.setOnClickListener(FinishClickListener(Ref.BooleanRef(), mBinding.llRefundInfoConfirm, 500, this))
        mBinding.tvCancle.setOnClickListener(RefundActionClickListener(Ref.BooleanRef(), mBinding.tvCancle, 500, this))
    }

    /**
     * Observers are registered once here. needContinueCreateOrder is the only path into
     * clickConfirm, and payReturned only opens the "是否支付完成" dialog.
     */
    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.refundInfo.observe(this, ::onRefundInfo)
        viewModel.vipPriceBean.observe(this, ::updateVipPrice)
        viewModel.payChannels.observe(this, ::updatePayChannels)
        viewModel.needContinueCreateOrder.observe(this, ::onVipStatusChanged)
        viewModel.alipayResult.observe(this, ::onAlipayOrderResult)
        viewModel.wechatPayResult.observe(this, ::onWechatOrderResult)
        viewModel.queryOrderStatusResult.observe(this, ::onVipOpenResult)
        viewModel.payReturned.observe(this) { showVipCheckDialog() }
        viewModel.userInfo.observe(this, ::onUserInfoLoaded)
    }

    override fun initData() {
        // All page state starts from showPage. It runs again when user info loads or when
        // needContinueCreateOrder reports false.
        showPage()
    }

    /**
     * 永久会员查询进行中的退款申请；其他用户开通永久会员
     */
    private fun showPage() {
        // Premium users never see the purchase section. Which refund section shows is left to
        // onRefundInfo once reload answers.
        if (UserManager.isPremium()) {
            mBinding.svVipOpen.visibility = View.GONE
            viewModel.reload()
        } else {
            mBinding.svVipOpen.visibility = View.VISIBLE
            mBinding.svRefundEdit.visibility = View.GONE
            mBinding.svRefundInfo.visibility = View.GONE
            viewModel.getVipPrice(true)
            // The loaded user info triggers onUserInfoLoaded, which re-runs showPage and reads
            // UserManager.isPremium again.
            viewModel.loadUserInfo()
        }
    }

    /**
     * A null info means no application is pending, so the blank form shows. Otherwise the form is
     * hidden and the submitted real name, id card and mobile number are shown read-only.
     */
    private fun onRefundInfo(holder: InfoHolder) {
        val info = holder.info
        if (info == null) {
            mBinding.svRefundEdit.visibility = View.VISIBLE
            mBinding.svRefundInfo.visibility = View.GONE
        } else {
            mBinding.svRefundEdit.visibility = View.GONE
            mBinding.svRefundInfo.visibility = View.VISIBLE
            mBinding.tvRealName.text = info.realname
            mBinding.tvIdCard.text = info.idcard
            mBinding.tvMobilePhone.text = info.mobile
        }
    }

    /**
     * Builds two fixed question-and-answer entries whose answers contain a font tag. isRefund is
     * set on the adapter before the list is handed over.
     */
    private fun initQaList() {
        val qAndAList = arrayListOf(
            ExpandableContent(
                "不过包退是什么意思？",
                "<font color='#FF6738'>不过包退</font>指您开通永久会员后若参与科一或科四考试未通过，则可以申请退回会员费用，同时会员权益也将关闭，关闭后您可再次开通会员，再次获得权益。"
            ),
            ExpandableContent(
                "不过包退怎么申请？",
                "若您科一或科四考试未通过，您可以通过“我的-我要退款”功能提交退款申请，审核通过后即可退款，退款完成后VIP权益也将关闭。"
            )
        )
        mBinding.rvQaList.layoutManager = LinearLayoutManager(this)
        val adapter = VipQaAdapter()
        adapter.isRefund = true
        mBinding.rvQaList.adapter = adapter
        adapter.setList(qAndAList)
    }

    /**
     * 截图示例
     */
    fun showSampleImage(resId: Int) {
        val dialog = SkillImageDialog()
        dialog.imagePath = "android.resource://$packageName/$resId"
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    /**
     * Android 10 以上用系统选择器选图，结果按截图位置(requestCode)返回
     */
    fun pickImage(requestCode: Int) {
        // CATEGORY_OPENABLE limits results to items that openInputStream can read, which
        // uriToFileApiQ depends on. The slot code is the request code, so onActivityResult hands
        // it straight to setScreen.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(intent, requestCode)
    }

    /**
     * 未授予读取权限时先说明用途，同意后再申请
     */
    fun requestReadPermission(requestCode: Int) {
        // The slot code is saved only when the user agrees, because the album result arrives under
        // one fixed request code and setScreen must then read the slot from this field. Declining
        // leaves both the field and the slots unchanged.
        val dialog = CommonDialog()
        dialog.setContentText("《简易驾考》使用获取系统相册需要先获取文件读取权限，获取相册图片用于提交退款申请相关截图，是否同意使用文件读取权限?")
        dialog.setPositiveText("同意")
        dialog.setOnPositiveClickListener {
            this.requestCode = requestCode
            requestStoragePermission()
        }
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    /**
     * 已有读取权限：打开相册
     */
    fun onStoragePermissionGranted() {
        // Opens the album for a single photo with the puzzle and clean menus hidden. The fixed
        // RefundRequestCodes.requestCode tells onActivityResult that the result came from the
        // album and not from the system picker.
        EasyPhotos.createAlbum(this, false, true, GlideEngine.getInstance())
            .setCount(1)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(RefundRequestCodes.requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the permission result on to the refund-package onRequestPermissionsResult
        // extension, together with the grant array.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing data leaves every slot as it was.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode == RefundRequestCodes.requestCode) {
            val photos = data.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS) ?: return
            // Album results use the slot saved in the requestCode field. With setCount(1) there is
            // one photo; if there were more, the last one would win.
            photos.forEach { setScreen(this.requestCode, it.path) }
        } else {
            // Any other request code is taken as a slot code from pickImage. A URI that cannot be
            // turned into a file is dropped without a message.
            val file = uriToFileApiQ(data.data, this) ?: return
            setScreen(requestCode, file.absolutePath)
        }
    }

    /**
     * Only 10001, 10002 and 10003 are slots; any other code neither stores the path nor changes an
     * image. All three slots load with radius 5.
     */
    private fun setScreen(code: Int, path: String) {
        when (code) {
            10001 -> {
                examScreen = path
                ImageLoader.loadRoundCorners(mBinding.ivExamScreen, path, 5)
            }
            10002 -> {
                infoScreen = path
                ImageLoader.loadRoundCorners(mBinding.ivInfoScreen, path, 5)
            }
            10003 -> {
                orderScreen = path
                ImageLoader.loadRoundCorners(mBinding.ivOrderScreen, path, 5)
            }
        }
    }

    /**
     * file 地址直接使用；content 地址复制到缓存目录后使用
     */
    private fun uriToFileApiQ(uri: Uri?, context: Context): File? {
        // A null URI, or a URI without a path, gives null. A non-content URI is returned as
        // File(uri.path) without copying.
        if (uri == null) return null
        var file = File(uri.path ?: return null)
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                val input = context.contentResolver.openInputStream(uri) ?: return null
                // Each call gets its own folder named by System.nanoTime, so two picks with the
                // same display name do not overwrite each other's copy.
                val dir = File(context.cacheDir, System.nanoTime().toString()).apply { mkdirs() }
                // File(...).name keeps only the last path segment of the display name from
                // getDisplayName.
                val cache = File(dir, File(getDisplayName(context, uri)).name)
                input.use {
                    FileOutputStream(cache).use { output ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // FileUtils.copy exists only from API 29 (Q), which is why the version
                            // check surrounds it.
                            FileUtils.copy(input, output)
                        }
                    }
                }
                file = cache
            } catch (e: IOException) {
                // An IOException while opening or copying gives null, so onActivityResult returns
                // without setting a slot.
                e.printStackTrace()
                return null
            }
        }
        return file
    }

    /**
     * Lint's Range check is suppressed because getColumnIndex can return -1 for a missing column.
     */
    @SuppressLint("Range")
    private fun getDisplayName(context: Context, uri: Uri): String {
        // Stays the empty string when the query returns no cursor or no rows.
        var displayName = ""
        context.contentResolver.query(uri, null, null, null, null)?.use {
            if (it.moveToFirst()) {
                displayName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }
        return displayName
    }

    private fun updateVipPrice(vipInfo: VipInfo) {
        // A missing permanent_vip leaves paytype at -1, which makes clickConfirm stop with
        // "请先选择会员套餐".
        paytype = vipInfo.permanent_vip?.paytype ?: -1
        mBinding.tvMoney.text = vipInfo.permanent_vip?.money
        mBinding.tvCost.text = "￥" + vipInfo.permanent_vip?.cost
    }

    private fun updatePayChannels(channels: ArrayList<ShowSwitch>) {
        // Only the types "alipay" and "wechat" are handled. A channel absent from the list keeps
        // its current visibility.
        channels.forEach {
            when (it.type) {
                "alipay" -> mBinding.flZfbPay.visibility = if (it.isShow) View.VISIBLE else View.GONE
                "wechat" -> mBinding.flWxPay.visibility = if (it.isShow) View.VISIBLE else View.GONE
            }
        }
        // 默认微信支付，微信不可用时选支付宝
        val isZfb = mBinding.flWxPay.visibility != View.VISIBLE && mBinding.flZfbPay.visibility == View.VISIBLE
        // Example: wechat hidden and alipay shown gives isZfb true, so alipay is selected. With
        // both hidden, isZfb is false and wechat is selected.
        mBinding.flWxPay.isSelected = !isZfb
        mBinding.flZfbPay.isSelected = isZfb
    }

    /**
     * true continues the purchase through clickConfirm. false means the membership changed, so
     * showPage picks the section again.
     */
    private fun onVipStatusChanged(isContinue: Boolean) {
        if (isContinue) {
            clickConfirm()
        } else {
            // 会员状态已变化：刷新页面
            ToastUtil.showToast("会员状态已更新，页面已刷新")
            showPage()
        }
    }

    private fun clickConfirm() {
        // Checks run in order: plan, agreement, the vivo-channel login requirement, then the
        // selected payment channel. The first failing check shows its toast and stops.
        if (paytype == -1) {
            ToastUtil.showToast("请先选择会员套餐")
        } else if (!mBinding.ivAgreement.isSelected) {
            ToastUtil.showToast("请先勾选同意会员服务协议")
        } else if (UserManager.getConfig().isLoggedOut && ChannelUtils.getChannel() == "vivo") {
            ToastUtil.showToast("您尚未登录，为了保障您的会员权益，请先登录。")
            // None of the lambdas passed to the login flow calls clickConfirm. They start
            // mobileLogin, invoke LoginNavigator, or fetch WeChat user info.
            AuthLoginHelper.startLoginFlow(
                this,
                {},
                { accessToken -> viewModel.mobileLogin(accessToken) },
                { code: Int -> LoginNavigator.invoke() },
                { ThirdPartyLoginManager(this).fetchUserInfo(LoginPlatform.Wechat, EntitySelectCallback(this)) },
                {},
                false
            )
        } else if (mBinding.flZfbPay.isSelected) {
            // Alipay is used only when its box is selected; otherwise WeChat pays. Both calls use
            // the same paytype and the value 13.
            viewModel.alipay(paytype, 13)
        } else {
            viewModel.wechatPay(paytype, 13)
        }
    }

    private fun onAlipayOrderResult(result: AlipayBean) {
        // goods_id is stored before the SDK starts because the payment-event handlers query with
        // payOrderId.
        payOrderId = result.goods_id
        PaymentHelper.payWithAlipay(this, result.paystring)
    }

    private fun onWechatOrderResult(result: WechatPayWrapper) {
        payOrderId = result.goods_id
        // Without WeChat installed only a toast shows, but payOrderId has already been replaced by
        // this order's id.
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
        // Only status 1 counts as opened, and refreshVipStatus is requested after it. Any other
        // status shows the server's msg.
        if (result.status == 1) {
            ToastUtil.showToast("会员开通成功")
            viewModel.refreshVipStatus()
        } else {
            ToastUtil.showToast(result.msg)
        }
    }

    private fun onUserInfoLoaded(bean: PersonalInfoBean) {
        // bean is unused; the load only serves as the trigger to check membership again in
        // showPage.
        showPage()
    }

    private fun showVipCheckDialog() {
        // Because one dialog is reused, its texts and positive listener are set again on every
        // call.
        val dialog = vipCheckDialog ?: CommonDialog().also {
            vipCheckDialog = it
        }
        dialog.setTipsText("是否支付完成？")
        dialog.setContentText("若您已支付完成，会员状态未更新，请点击下方“<font color='#3377ff'>我已付款</font>”按钮刷新会员状态")
        dialog.setNegativeText("未支付")
        dialog.setPositiveText("我已付款")
        dialog.setOnPositiveClickListener {
            // Checks whichever order id is current when the button is tapped, not the one current
            // when the dialog was built.
            viewModel.checkPayResult(payOrderId)
        }
        // No dialog is shown on a finishing activity.
        if (!isFinishing) {
            DialogFragmentHelper.showInActivity(dialog, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPayEvent(wechatPayEvent: WechatPayEvent) {
        // Both payment-SDK events are handled on the main thread and query the same stored order
        // id.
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
