/*
 * Shows the details of one refund record handed over in the intent extras. initSuperData reads the
 * record under the key "item", and initView then sets the title and fills the views from it, so
 * nothing is shown unless the record was set first. Three images load with rounded corners, and a
 * tap on each opens a dialog with that image, with taps throttled per image. The record's status
 * code chooses the state drawable.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.R
import app.model.RealNameAuthInfo as RefundListBean
import com.norteria.easydriving.mod_main.databinding.ActivityRefundDetailBinding
import com.norteria.easydriving.mod_main.module.skill.SkillImageDialog
import app.util.DateUtil
import app.util.image.ImageLoader
import app.ui.dialog.DialogFragmentHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 退款详情记录
 */
@Route(path = "/home/RefundDetailActivity")
class RefundDetailActivity : BaseViewMvvmActivity<ActivityRefundDetailBinding, BaseViewModel>() {

    private var item:RefundListBean?=null

    override fun getViewBinding(): ActivityRefundDetailBinding = ActivityRefundDetailBinding.inflate(layoutInflater)

    override fun initSuperData() {
        intent?.extras?.let { bundleExtra ->
            item = bundleExtra.getSerializable("item") as RefundListBean
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("退款详情")
        initDataInfo()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    private fun initDataInfo(){
        item?.let {item->
            mBinding.tvTime.text = DateUtil.formatDate(item.create_time*1000,"yyyy-MM-dd")
            mBinding.tvName.text = item.realname
            mBinding.tvIdCard.text = item.idcard
            mBinding.tvMobile.text = item.mobile
            mBinding.tvNotify.text = item.remark

            ImageLoader.loadRoundCorners(mBinding.ivImage1,item.fail_img,5)
            ImageLoader.loadRoundCorners(mBinding.ivImage2,item.person_img,5)
            ImageLoader.loadRoundCorners(mBinding.ivImage3,item.order_img,5)

            // Only status 0 to 3 set a drawable, and any other value leaves ivState as it was.
            when (item.status) {
                0 -> { mBinding.ivState.setImageResource(R.drawable.refund_detail_state_0) }
                1 -> { mBinding.ivState.setImageResource(R.drawable.refund_detail_state_1) }
                2 -> { mBinding.ivState.setImageResource(R.drawable.refund_detail_state_2) }
                3 -> { mBinding.ivState.setImageResource(R.drawable.refund_detail_state_3) }
            }

            // Each image has its own flag, so a recent tap on one image does not block a tap on
            // another.
            val isSingleClick1 = Ref.BooleanRef()
            mBinding.ivImage1.setOnClickListener {
                singleClick(isSingleClick1) { showImageDialog(item.fail_img) }
            }
            val isSingleClick2 = Ref.BooleanRef()
            mBinding.ivImage2.setOnClickListener {
                singleClick(isSingleClick2) {  showImageDialog(item.person_img) }
            }
            val isSingleClick3 = Ref.BooleanRef()
            mBinding.ivImage3.setOnClickListener {
                singleClick(isSingleClick3) {  showImageDialog(item.order_img) }
            }
        }
    }


    // Runs func at most once per 600 ms for the given flag
    private fun singleClick(isSingleClick:Ref.BooleanRef,func: () -> Unit) {
        // The coroutine runs on the main thread, so taps are checked and the flag is set one at a
        // time.
        MainScope().launch {
            if (isSingleClick.element) return@launch
            func.invoke()
            isSingleClick.element = true
            delay(600)
            isSingleClick.element = false
        }
    }

    private fun showImageDialog(imagePath: String) {
        val skillImageDialog = SkillImageDialog()
        // The dialog cannot be closed by the back key or a touch outside it.
        skillImageDialog.isCancelable = false
        skillImageDialog.imagePath = imagePath
        DialogFragmentHelper.showInActivity(skillImageDialog, this)
    }


}
