/*
 * Video tip list for one subject. initSuperData reads "kemu", and initListUi wires a two-column
 * staggered grid through a paging helper whose refresh calls getSkillVideoList. initData makes the
 * first request. Each list result replaces videoList and the helper's data. An error flag shows
 * the retry view and ends a running pull-to-refresh. A tap stores the item id in currentId and
 * runs OpenPlayerCallback with this activity. The public accessors expose that state to code
 * holding the activity.
 */
package com.norteria.easydriving.mod_main.module.skill_video

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.model.VipInfo as VipOpenInfoBean
import app.pay.PagingRecyclerHelper as NormalMultipleListHelper
import app.vip.dialog.VipDialogHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.bean.SkillVideoBean
import com.norteria.easydriving.mod_main.databinding.ActivitySkillVideoListBinding
import com.norteria.easydriving.mod_main.module.main.home.subject.VideoSkillAdapter
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref

/**
 * 技巧讲解视频列表：两列瀑布流，点视频进入播放页(会员专享视频在播放页解锁)；非会员底部可开通会员
 */
@Route(path = "/home/SkillVideoListActivity")
class SkillVideoListActivity : BaseViewMvvmActivity<ActivitySkillVideoListBinding, SkillVideoListViewModel>() {

    /**
     * Stays 0 when the extra is missing, and that 0 is sent to the request as it is.
     */
    private var kemu = 0
    private var currentId = 0
    /**
     * Copy of the last list result, cleared and refilled on each delivery rather than appended to.
     */
    private val videoList = ArrayList<SkillVideoBean>()
    private var mAdapter: VideoSkillAdapter? = null
    private var normalListHelper: NormalMultipleListHelper<MultiItemEntity, BaseViewHolder>? = null
    private var vipOpenInfoBean: VipOpenInfoBean? = null

    fun currentVideoId(): Int = currentId

    fun videoList(): ArrayList<SkillVideoBean> = videoList

    fun vipInfo(): VipOpenInfoBean? = vipOpenInfoBean

    fun handleVipInfo() {
        VipDialogHelper.showVipDialog(activity = this, vipLevel = viewModel.vipSource, vipPrice = vipOpenInfoBean)
    }

    override fun getViewBinding(): ActivitySkillVideoListBinding = ActivitySkillVideoListBinding.inflate(layoutInflater)

    override fun initSuperData() {
        intent?.extras?.let {
            kemu = it.getInt("kemu")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("技巧讲解")
        initListUi()
        // Checked once, at creation; becoming a member while the page is open does not hide the
        // bar here.
        mBinding.flVipOpen.visibility = if (UserManager.isVipActive()) View.GONE else View.VISIBLE
    }

    private fun initListUi() {
        mAdapter = VideoSkillAdapter()
        // Held in an ObjectRef so the same layout manager instance is given to the helper and to
        // InitListUiScrollListener.
        val layoutManagerRef = Ref.ObjectRef<StaggeredGridLayoutManager>()
        layoutManagerRef.element = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        normalListHelper = NormalMultipleListHelper(this, mBinding.commonList.srlList, mBinding.commonList.rvList, mAdapter).apply {
            setupLayoutManager(layoutManagerRef.element)
            createHeaderView(R.layout.view_empty_list, layoutInflater)
            refreshListener = { viewModel.getSkillVideoList(kemu) }
        }
        mBinding.commonList.rvList.addOnScrollListener(InitListUiScrollListener(layoutManagerRef))
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.getItem(position) as? SkillVideoBean ?: return@setOnItemClickListener
            currentId = item.id
            OpenPlayerCallback(this).invoke()
        }
    }

    override fun initListener() {
        mBinding.flVipOpen.setOnClickListener(VipCheckClickListener(Ref.BooleanRef(), mBinding.flVipOpen, 600, this))
        mBinding.commonList.viewNetwork.setOnRetryClick { viewModel.getSkillVideoList(kemu) }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.videoListResult.observe(this) {
            videoList.clear()
            videoList.addAll(it)
            normalListHelper?.setData(ArrayList<MultiItemEntity>(it), true)
        }
        viewModel.networkErrorResult.observe(this) {
            mBinding.commonList.viewNetwork.visibility = if (it) View.VISIBLE else View.GONE
            if (mBinding.commonList.srlList.isRefreshing) mBinding.commonList.srlList.finishRefresh()
        }
        viewModel.vipPriceBean.observe(this) {
            vipOpenInfoBean = it
            // The price is always stored, but the dialog opens only while isShowPrice holds true.
            if (viewModel.isShowPrice.value == true) {
                handleVipInfo()
            }
        }
    }

    override fun initData() {
        viewModel.getSkillVideoList(kemu)
    }
}
