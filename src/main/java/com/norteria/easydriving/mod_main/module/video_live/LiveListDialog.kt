/*
 * Shows a bottom-anchored dialog with a two-column grid of live rooms, and reports the room the
 * user picks. A caller sets liveList, currentItem and the callbacks before showing it. Tapping a
 * free room, or any room while VIP is active, hands the item to onItemSelect and closes the
 * dialog. A locked room for a non-VIP user leads either to a reward-video dialog, when ad slot 22
 * is enabled, or to the VIP purchase dialog. The purchase dialog's price comes from
 * BaseVipViewModel's vipPriceBean LiveData and is cached in vipOpenInfoBean.
 */
package com.norteria.easydriving.mod_main.module.video_live

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torvinor.ui.core.recyclerview.decoration.GridItemDecoration
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ad.AdConfigHelper as AdHelper
import app.ui.dialog.DialogFragmentHelper.showInFragment
import app.util.DensityUtils as DensityUtil
import com.norteria.easydriving.mod_main.R
import app.model.LiveRoomItem as VideoLiveBean
import app.model.VipInfo as VipOpenInfoBean
import com.norteria.easydriving.mod_main.databinding.DialogLiveListBinding
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import com.norteria.easydriving.mod_main.module.dialog.RewardVideoDialog
import app.vip.dialog.VipDialogHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The inputs are plain vars, not arguments, so they are read as they stand when onViewCreated runs
 * and are lost if the fragment is recreated.
 */
class LiveListDialog : DialogFragment() {

    private lateinit var mBinding: DialogLiveListBinding
    /**
     * Called both on a direct pick and after a reward video is confirmed.
     */
    var onItemSelect: ((item: VideoLiveBean) -> Unit)? = null
    /**
     * Fires only on reward confirmation, right after onItemSelect.
     */
    var onRewardCallBack: (() -> Unit)? = null

    /**
     * Read once in initList, so later changes to this field don't reach the adapter.
     */
    var liveList: ArrayList<VideoLiveBean>? = null
    var currentItem: VideoLiveBean? = null

    /**
     * Assigned in onCreateView, so it stays null until the view exists.
     */
    var mVipViewModel: BaseVipViewModel? = null
    /**
     * Null until the price observer first fires; a tap on a locked room fetches the price while it
     * is still null.
     */
    var vipOpenInfoBean: VipOpenInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogLiveListBinding.inflate(LayoutInflater.from(context))
        mVipViewModel = ViewModelProvider(this)[BaseVipViewModel::class.java]
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Pins the window to the bottom at full width and content height each time the dialog
        // starts.
        dialog!!.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.DialogBottomAnim)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
        //防止重复点击，600毫秒内只响应一次
        var isSingleClick = false
        mBinding.ivClose.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                dismissAllowingStateLoss()
                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }

        // Without a current item, the title keeps its layout default.
        currentItem?.let {
            mBinding.tvTitle.text = "正在观看：${it.title}"
        }

        // Each emission replaces the cache, but the purchase dialog opens only when isShowPrice
        // reads true, so any other fetch just fills the cache.
        mVipViewModel?.vipPriceBean?.observe(this) {
            vipOpenInfoBean = it
            if (mVipViewModel?.isShowPrice?.value == true) {
                showVipOpenDialog()
            }
        }
        // An active VIP never reaches the locked branch, so no price is prefetched.
        if (!UserManager.isVipActive()) {
            mVipViewModel?.getVipPrice(false)
        }

    }

    fun showVipOpenDialog() {
        // The success callback is empty, so opening VIP here changes nothing in the list itself.
        VipDialogHelper.showVipDialog(this, vipLevel = 26, vipPrice = vipOpenInfoBean, onOpenSuccess = {})
    }

    private fun initList() {
        val adapter = LiveListAdapter()
        adapter.setList(liveList)
        mBinding.rvList.apply {
            this.adapter = adapter
            // The two columns match the span count given to GridItemDecoration.
            layoutManager = GridLayoutManager(context, 2)
            // Keeps spacing from stacking if initList runs again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridItemDecoration(
                        2,
                        DensityUtil.dpToPx(9f),
                        DensityUtil.dpToPx(10f)
                    )
                )
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Example: a non-VIP user tapping an item with is_vip 1 hits the lock, while is_vip 0
            // passes straight to selection.
            if (!UserManager.isVipActive() && item.is_vip != 0) {
                //没开通vip
                val configs = UserManager.getConfig().adList
                if (AdHelper.isShowAd(22, UserManager.isVipActive(), configs)) {
                    //同时激励视频开关打开 先去看广告
                    showRewardVideoDialog(item)
                } else {
                    //激励视频开关未打开 直接弹窗开通vip
                    if (vipOpenInfoBean == null) {
                        // Passing true asks for the fetched price to be shown through the observer
                        // above.
                        mVipViewModel?.getVipPrice(true)
                    } else {
                        showVipOpenDialog()
                    }
                }

            } else {
                onItemSelect?.invoke(item)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showRewardVideoDialog(item: VideoLiveBean) {
        val configs = UserManager.getConfig().adList
        // Nothing is shown if slot 22 is disabled or has no config.
        if (AdHelper.isShowAd(22, UserManager.isVipActive(), configs)) {
            val adBean = AdHelper.getAdConfig(22, configs)
            adBean?.let { ad ->
                MainScope().launch {
                    // config_value is read as seconds, so "3" waits 3000 ms before the reward
                    // dialog appears.
                    delay(ad.config_value.toInt() * 1000L)
                    RewardVideoDialog().apply {
                        setRewardType(38)
                        setTitleText("免费观看视频")
                        val builder =
                            "尊敬的用户您好，内容整理不易，请看一个广告支持一下，广告看完就能继续免费观看技巧讲解。并且观看广告时还需进行以下3步操作："
                        val spannableString = SpannableString(
                            builder
                        )
                        val colorStart = 0
                        val colorEnd = builder.length
                        // The first span colours the whole message.
                        spannableString.setSpan(
                            ForegroundColorSpan(0xFFAA6436.toInt()),
                            colorStart,
                            colorEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val keyword = "免费观看技巧讲解"
                        val keywordIndex = builder.indexOf(keyword)
                        // The keyword gets a second colour over its own range; the check skips
                        // this if the text no longer contains it.
                        if (keywordIndex != -1) {
                            spannableString.setSpan(
                                ForegroundColorSpan(0xFFFE461E.toInt()),
                                keywordIndex,
                                keywordIndex + keyword.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        setOnCancelCallback {

                        }
                        setOnConfirmCallback {
                            //解锁了vip直播间
                            UserManager.getConfig().setVersionCode(item.id)
                            // Mutates the shared item, so any later check of this same object
                            // treats it as unlocked.
                            item.is_vip = 0
                            onItemSelect?.invoke(item)
                            onRewardCallBack?.invoke()
                            // The qualifier is needed because inside apply, this is the
                            // RewardVideoDialog.
                            this@LiveListDialog.dismissAllowingStateLoss()
                        }
                        setContentText(spannableString)
                    }.let { showInFragment(it, this@LiveListDialog) }
                }
            }
        }
    }
}
