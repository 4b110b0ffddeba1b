/*
 * Purchase page for the speed course. initView loads the price table, and the confirm button hands
 * off to SuChengVipOpenActivityFClick. An Alipay order result is paid through PaymentHelper and
 * its goods_id is kept. A later PaySuccessEvent from EventBus starts an order-status query. Status
 * 1 loads the course categories for kemu, then the page routes to the category list, or straight
 * to practice when there are none, and closes.
 */
package com.norteria.easydriving.mod_main.module.sucheng

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.event.PaySuccessEvent
import app.model.VipProduct
import app.pay.PaymentHelper
import app.route.nav.ArouterNavigator
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ActivitySuChengVipOpenBinding
import com.norteria.easydriving.mod_main.module.vip.VipCenterViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 速成开通页(没有会员的用户从首页速成入口进入)：开通按钮下单速成会员，支付成功后打开速成课程
 */
@Route(path = "/home/SuChengVipOpenActivity")
class SuChengVipOpenActivity : BaseViewMvvmActivity<ActivitySuChengVipOpenBinding, VipCenterViewModel>() {

    /**
     * Defaults to 1 with no extras; when extras exist but lack the key, Bundle.getInt gives 0.
     */
    var kemu: Int = 1

    /** 本页下单的订单号，支付返回后查询 */
    private var goodsId = ""

    /**
     * 速成开通的套餐：价格表里的永久会员(价格表到达之前为空)
     */
    val vipRequest: VipProduct?
        get() = viewModel.vipPriceBean.value?.permanent_vip

    override fun getViewBinding(): ActivitySuChengVipOpenBinding =
        ActivitySuChengVipOpenBinding.inflate(layoutInflater)

    override fun initSuperData() {
        intent?.extras?.run {
            kemu = getInt("kemu")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBg.setImageResource(R.drawable.sucheng_open_bg)
        mBinding.ivConfirm.setImageResource(R.drawable.sucheng_open_confirm)
        viewModel.getVipPrice(false, true)
    }

    override fun initListener() {
        mBinding.ivBack.click { finish() }
        // The click handler is built once and gets this activity.
        val openClick = SuChengVipOpenActivityFClick(this)
        mBinding.ivConfirm.click { openClick() }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.alipayResult.observe(this) {
            // The goods id is stored before payment starts, so the success event can look the
            // order up.
            goodsId = it.goods_id
            PaymentHelper.payWithAlipay(this, it.paystring)
        }
        // 订单已支付才打开课程
        viewModel.queryOrderStatusResult.observe(this) {
            // Any status other than 1 leaves the page as it is.
            if (it.status == 1) {
                viewModel.openCourse(kemu)
            }
        }
        viewModel.suchengCategory.observe(this) {
            val bundle = Bundle()
            bundle.putInt("kemu", kemu)
            // With no categories the page goes straight to practice with skillType 2 and cid 0.
            if (it.isEmpty()) {
                bundle.putInt("skillType", 2)
                bundle.putInt("cid", 0)
                ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
            } else {
                ArouterNavigator.navigate("/home/SuChengCategoryActivity", bundle)
            }
            // The page closes after either route.
            finish()
        }
    }

    override fun initData() {
    }

    /**
     * Returning true registers this page with EventBus, so onPaySuccess receives events.
     */
    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent) {
        if (goodsId.isNotEmpty()) {
            viewModel.queryOrderStatus(goodsId)
        }
    }
}
