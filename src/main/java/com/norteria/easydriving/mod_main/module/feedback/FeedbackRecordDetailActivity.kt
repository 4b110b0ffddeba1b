/*
 * Shows the detail of one feedback record passed as the Serializable "item" extra. initSuperData
 * reads the record, and initView fills time, type, phone, content, images and reply from it. The
 * type numbers map to the same names as the form's type list. A handle_status of 1 shows the reply
 * section with handle_content; any other value hides that section and uses the other state icon.
 * Without extras, item stays null and only the title and an empty image grid appear.
 */
package com.norteria.easydriving.mod_main.module.feedback

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.model.ComplaintReport as FeedbackRecordBean
import app.util.DateUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ActivityFeedbackRecordDetailBinding

/**
 * 反馈详情：状态、类型、时间、联系方式、内容、图片和回复
 */
@Route(path = "/home/FeedbackRecordDetailActivity")
class FeedbackRecordDetailActivity : BaseViewMvvmActivity<ActivityFeedbackRecordDetailBinding, BaseViewModel>() {

    private var item: FeedbackRecordBean? = null
    private val imageAdapter = FeedbackRecordImageAdapter()

    override fun getViewBinding(): ActivityFeedbackRecordDetailBinding =
        ActivityFeedbackRecordDetailBinding.inflate(layoutInflater)

    override fun initSuperData() {
        intent?.extras?.let { bundleExtra ->
            item = bundleExtra.getSerializable("item") as FeedbackRecordBean
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("反馈详情")
        mBinding.rvImage.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvImage.adapter = imageAdapter
        item?.let { item ->
            mBinding.tvTime.text = DateUtil.formatDate(item.update_time * 1000, "yyyy-MM-dd HH:mm")
            // Any kind outside 1 to 4, including 5, shows the last label.
            mBinding.tvType.text = when (item.kind) {
                1 -> "功能异常"
                2 -> "题目纠错"
                3 -> "技巧纠错"
                4 -> "产品建议"
                else -> "其他问题"
            }
            mBinding.tvPhone.text = item.phone
            mBinding.tvContent.text = item.content
            // Replaces the grid's list with the record's image paths.
            imageAdapter.setList(item.imgs)
            if (item.handle_status == 1) {
                mBinding.ivState.setImageResource(R.drawable.shape_refund_state_3)
                mBinding.tvReplyTitle.visibility = View.VISIBLE
                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.tvReply.visibility = View.VISIBLE
                mBinding.tvReply.text = item.handle_content
            } else {
                mBinding.ivState.setImageResource(R.drawable.shape_refund_state_1)
                mBinding.tvReplyTitle.visibility = View.GONE
                mBinding.viewLine.visibility = View.GONE
                mBinding.tvReply.visibility = View.GONE
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
