/*
 * Shows a two-column grid of explanation videos for the subject number passed in the arguments (2
 * or 3), and decides on each click whether to open the video, offer a rewarded ad or offer a VIP
 * purchase. onCreate stores the subject in type. initView uses type to pick the banner, title and
 * dialogType, and initData and pull-to-refresh pass it to loadVideoExplain. Observed LiveData
 * fills the adapter and caches vipInfo. A click records currentPos, which the reward callback
 * later reads to unlock and open that same item.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torvinor.ui.core.recyclerview.decoration.GridItemDecoration
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import com.norteria.easydriving.mod_base.base.mvvm.BaseMvvmFragment
import e.h0.a.d.event.EventBusUtils
import e.h0.a.d.event.RefreshEvent
import app.route.nav.ArouterNavigator
import app.util.DensityUtils
import com.norteria.easydriving.mod_main.R
import app.model.VideoInfo as VideoExplainBean
import app.model.VipInfo as VipOpenInfoBean
import com.norteria.easydriving.mod_main.databinding.FragmentSubjectTwoBinding
import com.norteria.easydriving.mod_main.module.dialog.RewardVideoDialog
import app.vip.dialog.VipDialogHelper
import app.ui.dialog.DialogFragmentHelper.showInFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * des   : 科二视频讲解
 */
class SubjectTwoFragment : BaseMvvmFragment<FragmentSubjectTwoBinding, SubjectTwoViewModel>() {

    /**
     * Adapter position of the last clicked item. OpenVideoAfterReward reads it once the ad is
     * done, so it must be set before the reward dialog opens.
     */
    private var currentPos = 0
    private var type: Int? = 0 //科2:2 科3:3
    private var adapter: VideoExplainAdapter? = null
    private var vipInfo: VipOpenInfoBean? = null

    /**
     * Passed as vipLevel to the VIP dialog: 8 for subject 2, 10 for subject 3, and it stays 1 for
     * any other type.
     */
    private var dialogType = 1

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSubjectTwoBinding {
        return FragmentSubjectTwoBinding.inflate(inflater, container, false)
    }

    override fun initSuperData() {
    }

    override fun getLayout(): Int {
        return R.layout.fragment_subject_two
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The pull-to-refresh animation ends here, when the new list arrives, not in the refresh
        // listener.
        viewModel.videoList.observe(this) { videoInfos ->
            if (mBinding.refreshLayout.isRefreshing)
                mBinding.refreshLayout.finishRefresh()
            adapter?.setList(videoInfos)
        }
        viewModel.vipPriceBean.observe(this) {
            // Cached so later locked clicks can open the VIP dialog directly instead of requesting
            // the price again.
            vipInfo = it
            val isShowPrice = viewModel.isShowPrice.value
            if(isShowPrice == true) {
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        when (type) {
            2 -> {
                mBinding.banner.setImageResource(R.drawable.object_2_banner)
                mBinding.videoTitle.text = "科二考试项目"
                dialogType = 8
            }
            3 -> {
                mBinding.banner.setImageResource(R.drawable.object_3_banner)
                mBinding.videoTitle.text = "科三考试项目"
                dialogType = 10
            }
        }
        initList()
    }


    private fun initList() {
        adapter = VideoExplainAdapter()
        mBinding.videoList.adapter = adapter
        mBinding.videoList.layoutManager = GridLayoutManager(mBinding.videoList.context, 2)
        // Keeps a second spacing decoration from stacking if initList runs again on the same
        // RecyclerView.
        if (mBinding.videoList.itemDecorationCount == 0) {
            mBinding.videoList.addItemDecoration(
                GridItemDecoration(
                    2,
                    DensityUtils.dpToPx(10f),
                    DensityUtils.dpToPx(10f)
                )
            )
        }

        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast allows null, so the checks below use safe calls. A null item fails the
                // is_vip and is_trysee checks and only opens if the subject VIP is active.
                val videoInfo = adapter!!.getItem(position) as VideoExplainBean?
                currentPos = position
                //当前科目是否开通vip
                var isSubjectVip = UserManager.isKe2Vip()
                // Subject 3 checks its own VIP flag, and every other type uses the subject 2 flag.
                if (type == 3) isSubjectVip = UserManager.isKe3Vip()
                //是否是免费视频
                if (videoInfo?.is_vip == 0 || videoInfo?.is_trysee == 1 ||
                    isSubjectVip
                ) {
                    // Reached when the video is free, a trial, or covered by this subject's VIP.
                    // The bundle keys match those used in OpenVideoAfterReward.
                    val bundle = Bundle()
                    bundle.putSerializable("videoExplainBean", videoInfo)
                    bundle.putInt("kemu", type!!)
                    ArouterNavigator.navigate(
                        "/home/VideoExplainActivity",
                        bundle
                    )
                } else {
                    val adList = UserManager.config.adList
                    // Ad slot 18 decides between offering a rewarded ad and offering a VIP
                    // purchase.
                    if (AdConfigHelper.isShowAd(
                            18,
                            UserManager.isVipActive,
                            adList,
                        )
                    ) {
                        showRewardVideoDialog()
                    } else {
                        if (vipInfo == null) {
                            // No price is cached yet, so it is requested. The click passes true,
                            // where initData passes false.
                            viewModel.getVipPrice(true)
                        } else {
                            showVipOpenDialog()
                        }
                    }
                }
            }
        })
    }

    private fun showRewardVideoDialog() {
        val adList = UserManager.config.adList
        val adConfig = AdConfigHelper.getAdConfig(18, adList)
        // Rechecks the ad slot and also requires its config, because the dialog is built from it.
        // If either fails, nothing is shown.
        if (AdConfigHelper.isShowAd(18, UserManager.isVipActive, adList) && adConfig != null) {
            MainScope().launch {
                val title = "看广告免费使用"
                val message =
                    "尊敬的用户您好，您正在使用会员权益功能，请您开通会员解锁或观看广告今日即可免费使用哦。并且观看广告时还需进行以下3步操作："
                val spannableString = SpannableString(message)
                val color = 0xFFAA6436.toInt()
                val color1 = 0xFFFE461E.toInt()
                // Colours characters 0 to 61 with the first colour. The phrase found below then
                // gets the second colour over its own range.
                spannableString.setSpan(ForegroundColorSpan(color), 0, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val font = "免费使用哦"
                val redIndex = message.indexOf("免费使用哦", 0, false)
                // indexOf returns -1 when the phrase is absent, and then only the first span is
                // applied.
                if (redIndex != -1) {
                    spannableString.setSpan(ForegroundColorSpan(color1), redIndex, redIndex + font.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                showInFragment(
                    RewardVideoDialog(adConfig).apply {
                        setRewardType(34)
                    setTitleText(title)
                    setOnCancelCallback { }
                    setOnConfirmCallback { }
                    setContentText(spannableString)
                    // Registered after the empty confirm callback above. It unlocks and opens the
                    // item at currentPos.
                    setOnConfirmCallback(OpenVideoAfterReward(this@SubjectTwoFragment))
                },
                    this@SubjectTwoFragment
                )
            }
        }
    }

    override fun initData() {
        // 请求科目二讲解列表数据
        val citycode = UserManager.config.currentCity.citycode
        // type is non-null here, since it starts at 0 and is only ever assigned getInt results.
        viewModel.loadVideoExplain(type!!, citycode)
        //查询会员项目价格信息
        viewModel.getVipPrice(false)
    }

    override fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            val citycode = UserManager.config.currentCity.citycode
            // 请求科目二讲解列表数据
            viewModel.loadVideoExplain(type!!, citycode)
            // Alongside the reload, posts a sticky RefreshEvent of the list-refresh type.
            EventBusUtils.postSticky(RefreshEvent(RefreshEvent.TYPE_LIST_REFRESH))
        }
    }

    /**
     * Keeps the fragment so it can read adapter, currentPos and type when the reward completes.
     */
    private class OpenVideoAfterReward(private val fragment: SubjectTwoFragment) : () -> Unit {
        override fun invoke() {
            val selected = fragment.adapter?.getItem(fragment.currentPos) as VideoExplainBean?
            selected?.is_vip = 0
            fragment.adapter?.notifyDataSetChanged()
            Bundle().run {
                putSerializable("videoExplainBean", selected)
                putInt("kemu", fragment.type!!)
                ArouterNavigator.navigate("/home/VideoExplainActivity", this)
                // Passes the selected video's id to setFontSize after navigating.
                UserManager.config.setFontSize(selected!!.id)
            }
        }
    }

    fun showVipOpenDialog() {
        var vipType = type
        // Users with isTypeOneVip get dialog type 5 instead of the subject number.
        if(UserManager.isTypeOneVip) vipType = 5


        VipDialogHelper.showVipDialog(
            this,
            vipLevel = dialogType,
            vipPrice = vipInfo,
            onOpenSuccess = EmptyCallback,
            type = vipType!!
        )
    }

    /**
     * No-op success callback, so a VIP purchase started here triggers no follow-up on this screen.
     */
    private object EmptyCallback: () -> Unit {
        override fun invoke() {}
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt falls back to 0 when the key is missing. That matches neither branch in initView,
        // so the banner and title stay unset and dialogType stays 1.
        arguments?.let {
            // 2:科目二视频  3:科目三视频
            type = it.getInt(ARG_PARAM1, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PARAM1 = "type"

        @JvmStatic
        fun newInstance(param1: Int): SubjectTwoFragment {
            // Stores the subject number under ARG_PARAM1, which onCreate reads back into type.
            return SubjectTwoFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
        }
    }
}
