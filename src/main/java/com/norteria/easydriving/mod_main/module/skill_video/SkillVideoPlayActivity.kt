/*
 * Shows the driving-skill videos passed in the intent as a full-screen vertical pager, opening at
 * the video whose id was passed. If ad slot 14 is enabled, an ad row follows every video; landing
 * on one loads an ad from slot 14 or 15 in turn into that row, or removes the row if loading
 * fails. Landing on a VIP-only video as a non-VIP user opens a reward-ad dialog when slot 20 is
 * on, or else a VIP purchase dialog; other videos play at once. mCurrentPosition is the shared
 * cursor read by the pager listener, the ad callbacks and the dialogs, while Jzvd's global player
 * follows page and lifecycle changes.
 */
package com.norteria.easydriving.mod_main.module.skill_video

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kwad.sdk.api.KsDrawAd
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.bean.SkillVideoBean
import com.norteria.easydriving.mod_main.databinding.ActivitySkillVideoPlayBinding
import com.norteria.easydriving.mod_main.helper.dy.ViewPagerLayoutManager
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import com.norteria.easydriving.mod_main.module.dialog.RewardVideoDialog
import com.norteria.easydriving.mod_main.widget.video.JzvdStdDyView

import ad.bean.AdLocalBean
import ad.callback.DrawAdCallback
import ad.loader.AdManager
import app.model2.AdConfig as AdBean
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import e.h0.a.d.event.EventBusUtils
import app.util.DensityUtils
import app.util.ScreenSize
import app.ui.dialog.DialogFragmentHelper.showInActivity
import app.model.DrawAdItem
import app.model.VipInfo as VipOpenInfoBean
import com.norteria.easydriving.mod_main.event.RefreshSkillVideoFreeEvent as StatusEventJ
import app.pay.PagingRecyclerHelper as NormalMultipleListHelper
import com.norteria.easydriving.mod_main.helper.dy.OnViewPagerListener
import app.vip.dialog.VipDialogHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.ArrayList

/**
 * 驾驶技巧视频播放页
 */
@Route(path = "/home/SkillVideoPlayActivity")
class SkillVideoPlayActivity : BaseViewMvvmActivity<ActivitySkillVideoPlayBinding, BaseVipViewModel>() {
    //视频列表
    private var videoList: ArrayList<SkillVideoBean>? = null
    /**
     * Assigned only in initList; being lateinit, any read before that (refreshList, initData,
     * getItemOrNull) throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: SkillVideoPlayAdapter
    private var mViewPagerLayoutManager: ViewPagerLayoutManager? = null
    /**
     * Adapter index of the page on screen: it indexes mixedList when ad rows are present and
     * videoList otherwise. It starts at 0 and keeps its old value when no video matches currentId.
     */
    private var mCurrentPosition = 0
    private var normalListHelper: NormalMultipleListHelper<MultiItemEntity, BaseViewHolder>? = null

    /**
     * Ad slot configs loaded from the user config in initSuperData and used for slots 14 and 15;
     * the slot 20 checks re-read the config each time instead.
     */
    var adList = ArrayList<AdBean>()

    /**
     * Bounds-checked read, so callbacks that arrive after rows were removed, or while the list is
     * empty, get null and stop instead of throwing.
     */
    private fun getItemOrNull(position: Int): MultiItemEntity? {
        return if (position in 0 until mAdapter.data.size) {
            mAdapter.getItem(position)
        } else {
            null
        }
    }

    /**
     * 刷新列表
     */
    private fun refreshList() {
        // With ads, videos [A(id 5), B(id 7)] become [A, ad, B, ad] with ad indices 1 and 3, and
        // currentId 7 gives mCurrentPosition 2.
        if (AdConfigHelper.isShowAd(14, UserManager.isVipActive(), adList)) {
            mixedList.clear()
            val adPositions = ArrayList<Int>()
            videoList?.forEach {
                mixedList.add(
                    SkillVideoBean(
                        it.id,
                        it.title,
                        it.play_url,
                        it.length_time,
                        it.is_vip,
                        it.coverpic_url
                    )
                )
                // Placeholder ad row with no views yet; the ad callbacks fill in adView or
                // ksAdView once this row is on screen.
                mixedList.add(DrawAdItem(null, null))
                adPositions.add(mixedList.size - 1)
            }
            // Only rows with itemType 0 are cast and compared, because ad rows carry no id.
            mixedList.forEachIndexed { index, any ->
                if (any.itemType == 0) {
                    if ((any as SkillVideoBean).id == currentId) {
                        mCurrentPosition = index
                    }
                }
            }
            // The adapter and currentList end up holding the same rows; currentList is what
            // initData hands to the paging helper.
            mAdapter.setList(mixedList)
            currentList.clear()
            currentList.addAll(mixedList)
        } else {
            // Without ad rows, an index in videoList is also the adapter index.
            videoList?.forEachIndexed { index, skillVideoBean ->
                if (skillVideoBean.itemType == 0) {
                    if (skillVideoBean.id == currentId) {
                        mCurrentPosition = index
                    }
                }
            }
            mAdapter.setList(videoList)
            currentList.clear()
            videoList?.let { currentList.addAll(it) }
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        mAdapter = SkillVideoPlayAdapter()
        mViewPagerLayoutManager = ViewPagerLayoutManager(this, RecyclerView.VERTICAL)
        normalListHelper = NormalMultipleListHelper(this, mBinding.srlList, mBinding.rvList, mAdapter)
        // The pager layout manager must be installed before the listener below can report page
        // changes.
        normalListHelper?.setupLayoutManager(mViewPagerLayoutManager!!)
        mViewPagerLayoutManager!!.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageRelease(isBottom: Boolean, position: Int) {
                // Only releasing the page that was current stops the shared player; releasing any
                // other page leaves playback alone.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos()
                }
            }

            override fun onInitComplete() {
                // When the guide image is visible, nothing plays here; the first play waits for
                // the ivHead tap in initListener. The VIP gate below is repeated in onPageSelected,
                // that tap handler and startCurrentItem, and all must stay in step.
                if (UserManager.getConfig().isVideoGuideShown) {
                    val item = getItemOrNull(mCurrentPosition) ?: return
                    if (item.itemType == 0) {
                        val bean = item as SkillVideoBean
                        if (!UserManager.isVipActive() && bean.is_vip != 0) {
                            // 检查第20个广告位是否开启
                            val adConfigList = UserManager.getConfig().adList
                            val has20 = AdConfigHelper.isShowAd(20, UserManager.isVipActive(), adConfigList)
                            if (has20) {
                                showRewardVideoDialog()
                            } else {
                                if (vipOpenInfoBean == null) {
                                    viewModel.getVipPrice(true)
                                } else {
                                    showVipOpenDialog()
                                }
                            }
                        } else {
                            // Free video, or the user is already VIP.
                            autoPlayVideo()
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int, isNext: Boolean) {
                // Selecting the same page again is ignored, so the playing video is not restarted
                // and no second dialog opens.
                if (mCurrentPosition == position) return
                if (position >= 0 && position < mAdapter.data.size) {
                    mCurrentPosition = position
                    val item = getItemOrNull(position) ?: return
                    // 播放视频
                    if (item.itemType == 0) {
                        val bean = item as SkillVideoBean
                        if (!UserManager.isVipActive() && bean.is_vip != 0) {
                            // 检查第20个广告位是否开启
                            val adConfigList = UserManager.getConfig().adList
                            val has20 = AdConfigHelper.isShowAd(20, UserManager.isVipActive(), adConfigList)
                            if (has20) {
                                showRewardVideoDialog()
                            } else {
                                if (vipOpenInfoBean == null) {
                                    viewModel.getVipPrice(true)
                                } else {
                                    showVipOpenDialog()
                                }
                            }
                        } else {
                            autoPlayVideo()
                        }
                    } else {
                        // 切换广告
                        if (lastAdInfo == 0) {
                            lastAdInfo = 1
                            showInfoAd1()
                        } else {
                            lastAdInfo = 0
                            showInfoAd2()
                        }
                    }
                }
            }
        })
        // 当矩形框中的视频快要移除屏幕时立马停止视频，否则继续播放
        mBinding.rvList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}

            // Releases only when the leaving view's player holds the URL Jzvd is currently playing
            // and is not fullscreen, so a neighbouring page scrolling off does not stop the
            // current video, and fullscreen playback continues.
            override fun onChildViewDetachedFromWindow(view: View) {
                val jzvd = view.findViewById<Jzvd>(R.id.videoplayer)
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && (jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN
                ) {
                    Jzvd.releaseAllVideos()
                }
            }
        })
    }

    // 当前视频id
    var currentId = 0

    // 为1时下一个广告位展示showInfoAd2，为0时展示showInfoAd1
    var lastAdInfo = 0
    /**
     * Video rows interleaved with ad rows; cleared and rebuilt by refreshList whenever ads are
     * enabled.
     */
    val mixedList = mutableListOf<MultiItemEntity>()

    // 当前列表数据（数据源）
    private val currentList: MutableList<MultiItemEntity> = mutableListOf()

    /**
     * Cached price from vipPriceBean; while it is null, the gates request it via getVipPrice and
     * let the observer open the dialog.
     */
    private var vipOpenInfoBean: VipOpenInfoBean? = null
    override fun getViewBinding(): ActivitySkillVideoPlayBinding {
        return ActivitySkillVideoPlayBinding.inflate(layoutInflater)
    }

    /**
     * After a successful purchase the whole adapter rebinds, so the rows can reflect the new VIP
     * state.
     */
    fun showVipOpenDialog() {
        VipDialogHelper.showVipDialog(
            activity = this,
            vipLevel = 12,
            vipPrice = vipOpenInfoBean,
            onOpenSuccess = {
                mAdapter.notifyDataSetChanged()
            }
        )
    }


    /**
     * Loads a slot 14 ad into the current ad row; does nothing when slot 14 is off for this user.
     */
    private fun showInfoAd1() {
        val hasAd014 = AdConfigHelper.isShowAd(14, UserManager.isVipActive(), adList)
        if (hasAd014) {
            val slot014 = AdConfigHelper.getAdConfig(14, adList)
            val adSlotInfo014 = slot014?.let {
                AdLocalBean(
                    it.gromore_code,
                    it.csj_code,
                    it.ks_code,
                    it.ylh_code,
                    it.jh_code
                )
            }
            val adWidth = DensityUtils.dpToPx(ScreenSize.getWidth().toFloat())
            // Portrait 9:16 box: a width of 1080 gives 1080 / 9 * 16 = 1920.
            val adHeight = adWidth / 9 * 16
            val adIDs = AdConfigHelper.getAdTypeList(14, adList)
            AdManager.showInterstitialAd(this, adWidth, adHeight, adIDs,
                adSlotInfo014!!, object : DrawAdCallback {
                    override fun onAdLoaded() {
                    }

                    // Callbacks read mCurrentPosition when they arrive, so the view goes onto
                    // whichever row is current then, and only if that row is an ad row; if the
                    // user has moved on to a video, the view is dropped.
                    override fun onAdRendered(csjAdView: View) {
                        val item = getItemOrNull(mCurrentPosition) ?: return
                        if (item.itemType == 1) {
                            val adItem = mAdapter.getItem(mCurrentPosition) as DrawAdItem
                            adItem.adView = csjAdView
                            // setData replaces just this row and rebinds it, while the KS path
                            // below mutates the item in place and rebinds the whole list.
                            mAdapter.setData(mCurrentPosition, adItem)
                        }
                    }

                    override fun onDrawAdLoaded(ksAdView: KsDrawAd) {
                        val item = getItemOrNull(mCurrentPosition) ?: return
                        if (item.itemType == 1) {
                            val adItem = mAdapter.getItem(mCurrentPosition) as DrawAdItem
                            adItem.ksAdView = ksAdView
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(errorMessage: String) {
                        val item = getItemOrNull(mCurrentPosition) ?: return
                        if (item.itemType == 1) {
                            val count = mAdapter.itemCount
                            // Once the ad row is removed, the next video slides into
                            // mCurrentPosition. Posting waits until the RecyclerView has handled
                            // the removal, so autoPlayVideo finds the new child.
                            if (mCurrentPosition in 0 until count) {
                                mAdapter.removeAt(mCurrentPosition)
                                mBinding.rvList.post { startCurrentItem() }
                            }
                        }

                    }

                    override fun onAdClicked() {

                    }

                    override fun onAdShow() {
                    }
                })
        }
    }

    /**
     * Slot 15 variant; when slot 15 is off it falls back to slot 14, so the alternation still
     * shows an ad if only slot 14 is enabled.
     */
    private fun showInfoAd2() {
        val hasAd015 = AdConfigHelper.isShowAd(15, UserManager.isVipActive(), adList)
        if (hasAd015) {
            val slot = AdConfigHelper.getAdConfig(15, adList)
            val adSlotInfo = slot?.let {
                AdLocalBean(
                    it.gromore_code,
                    it.csj_code,
                    it.ks_code,
                    it.ylh_code,
                    it.jh_code
                )
            }
            val adWidth = DensityUtils.dpToPx(ScreenSize.getWidth().toFloat())
            val adHeight = adWidth / 9 * 16
            val adIDs = AdConfigHelper.getAdTypeList(15, adList)
            AdManager.showInterstitialAd(this, adWidth, adHeight, adIDs,
                adSlotInfo!!, object : DrawAdCallback {
                    override fun onAdLoaded() {

                    }

                    override fun onAdRendered(csjAdView: View) {
                        val item = getItemOrNull(mCurrentPosition) ?: return
                        if (item.itemType == 1) {
                            val adItem = mAdapter.getItem(mCurrentPosition) as DrawAdItem
                            adItem.adView = csjAdView
                            mAdapter.setData(mCurrentPosition, adItem)
                        }
                    }

                    override fun onDrawAdLoaded(ksAdView: KsDrawAd) {
                        val item = getItemOrNull(mCurrentPosition) ?: return
                        if (item.itemType == 1) {
                            val adItem = mAdapter.getItem(mCurrentPosition) as DrawAdItem
                            adItem.ksAdView = ksAdView
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(errorMessage: String) {
                        val item = getItemOrNull(mCurrentPosition) ?: return
                        if (item.itemType == 1) {
                            val count = mAdapter.itemCount
                            if (mCurrentPosition in 0 until count) {
                                mAdapter.removeAt(mCurrentPosition)
                                mBinding.rvList.post { startCurrentItem() }
                            }
                        }

                    }

                    override fun onAdClicked() {

                    }

                    override fun onAdShow() {
                    }
                })
        } else {
            showInfoAd1()
        }
    }

    /**
     * Runs the same VIP gate as page selection for whatever row is now current; an ad row landing
     * here is left as is.
     */
    private fun startCurrentItem() {
        val item = getItemOrNull(mCurrentPosition) ?: return
        if (item.itemType == 0) {
            val bean = item as SkillVideoBean
            if (!UserManager.isVipActive() && bean.is_vip != 0) {
                val adConfigList = UserManager.getConfig().adList
                if (AdConfigHelper.isShowAd(20, UserManager.isVipActive(), adConfigList)) {
                    showRewardVideoDialog()
                } else if (vipOpenInfoBean == null) {
                    viewModel.getVipPrice(true)
                } else {
                    showVipOpenDialog()
                }
            } else {
                autoPlayVideo()
            }
        }
    }

    /**
     * Slot 20 is checked again and its config must exist; otherwise no dialog appears and the
     * locked video simply stays unplayed.
     */
    private fun showRewardVideoDialog() {
        val adConfigList = UserManager.getConfig().adList
        val slotInfo20 = AdConfigHelper.getAdConfig(20, adConfigList)
        val hasAd20 = AdConfigHelper.isShowAd(20, UserManager.isVipActive(), adConfigList)
        if (hasAd20) {
            if (slotInfo20 != null) {
                MainScope().launch {
                    val rewardVideoDialog = RewardVideoDialog(slotInfo20).apply {
                        setRewardType(36)
                        setTitleText("看广告免费使用")
                        setContentText(
                            SpannableString("尊敬的用\uFFFD\uFFFD\uFFFD您好，您正在观看会员专享内容，请您开通会员解锁或观看广告今日即可免费观看哦。并且观看广告时还需进行以下3步操作:").apply {
                                // The whole prompt gets one color first; the substring "免费观看哦" is
                                // then recolored on top, and an indexOf result of -1 skips that
                                // second span.
                                this.setSpan(
                                    ForegroundColorSpan(0xFFAA6436.toInt()),
                                    0,
                                    "尊敬的用\uFFFD\uFFFD\uFFFD您好，您正在观看会员专享内容，请您开通会员解锁或观看广告今日即可免费观看哦。并且观看广告时还需进行以下3步操作:".length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                val start =
                                    "尊敬的用\uFFFD\uFFFD\uFFFD您好，您正在观看会员专享内容，请您开通会员解锁或观看广告今日即可免费观看哦。并且观看广告时还需进行以下3步操作:".indexOf("免费观看哦")
                                if (start != -1) {
                                    setSpan(
                                        ForegroundColorSpan(0xFFFE461E.toInt()),
                                        start,
                                        start + "免费观看哦".length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        )
                        setOnConfirmCallback {

                        }
                        setOnCancelCallback {

                        }
                        // On confirm, the current video is unlocked in memory by setting is_vip to
                        // 0 so later gates pass, its id goes to setLoginType, a
                        // RefreshSkillVideoFreeEvent is posted on the event bus, and playback
                        // starts.
                        setOnConfirmCallback {
                            val item = getItemOrNull(mCurrentPosition) ?: return@setOnConfirmCallback
                            if (item.itemType == 0) {
                                val bean = item as SkillVideoBean
                                bean.is_vip = 0
                                UserManager.getConfig().setLoginType(bean.id)
                                EventBusUtils.postEvent(StatusEventJ())
                                autoPlayVideo()
                            }
                        }
                    }
                    showInActivity(rewardVideoDialog, this@SkillVideoPlayActivity)
                }
            }
        }
    }

    fun autoPlayVideo() {
        // Takes the first attached child as the on-screen page, since the pager shows one page at
        // a time; before layout there is no child and nothing happens.
        val child = mBinding.rvList.getChildAt(0) ?: return
        // On an ad row findViewById finds no player, so the call throws and is swallowed, which
        // makes this a no-op there.
        try {
            val jzvdStdDyView = child.findViewById<JzvdStdDyView>(R.id.videoplayer)
            jzvdStdDyView.startVideo()
        } catch (_: Exception) {

        }
    }

    override fun initSuperData() {
        adList = UserManager.getConfig().adList
        // Android 13 and later use the typed overload; older versions fall back to the untyped
        // one.
        videoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("SkillVideo", SkillVideoBean::class.java)
        } else {
            intent.getParcelableArrayListExtra("SkillVideo")
        }
        // When no id extra is present, the default 0 is used, and only a video with id 0 would
        // then match.
        currentId = intent.getIntExtra("id", 0)
    }

    override fun initListener() {
        // 防止重复点击返回
        mBinding.ivBack.setOnClickListener(object : View.OnClickListener {
            // Debounce: after finish, further taps are ignored for 600 ms.
            private var isSingleClick = false
            private val delayMillis: Long = 600
            override fun onClick(v: View?) {
                MainScope().launch {
                    if (isSingleClick) {
                        return@launch
                    }
                    finish()
                    isSingleClick = true
                    delay(delayMillis)
                    isSingleClick = false
                }
            }
        })
        mBinding.ivHead.setOnClickListener {
            // Hiding and persisting the guide means later launches skip it and let onInitComplete
            // run the gate instead of waiting for this tap.
            mBinding.ivHead.visibility = View.GONE
            // 让他别再弹出
            UserManager.getConfig().setVideoGuideShown(true)
            val item = getItemOrNull(mCurrentPosition) ?: return@setOnClickListener
            // 播放视频
            if (item.itemType == 0) {
                val bean = item as SkillVideoBean
                if (!UserManager.isVipActive() && bean.is_vip != 0) {
                    // 检查第20个广告位是否开启
                    val adConfigList = UserManager.getConfig().adList
                    val has20 = AdConfigHelper.isShowAd(20, UserManager.isVipActive(), adConfigList)
                    if (has20) {
                        showRewardVideoDialog()
                    } else {
                        if (vipOpenInfoBean == null) {
                            viewModel.getVipPrice(true)
                        } else {
                            showVipOpenDialog()
                        }
                    }
                } else {
                    autoPlayVideo()
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Caches the price so later gates can open the dialog directly; it opens here only when
        // isShowPrice is true.
        viewModel.vipPriceBean.observe(this) {
            vipOpenInfoBean = it
            if (viewModel.isShowPrice.value == true) {
                showVipOpenDialog()
            }
        }
    }

    override fun initData() {
        refreshList()
        // A missing helper or page 1 counts as a refresh, so the list replaces any existing rows.
        val isRefresh = (normalListHelper?.page ?: 1) == 1
        normalListHelper?.setData(currentList, isRefresh)
        if (mAdapter.data.isNotEmpty()) {
            val count = mAdapter.data.size
            // Scrolls to the requested video's page; an out-of-range position leaves the list at
            // the top.
            if (mCurrentPosition in 0 until count) {
                mBinding.rvList.scrollToPosition(mCurrentPosition)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initList()
        // The guide image shows until it has been tapped once, and while it shows, onInitComplete
        // starts nothing.
        if (UserManager.getConfig().isVideoGuideShown) {
            mBinding.ivHead.visibility = View.GONE
        } else {
            mBinding.ivHead.visibility = View.VISIBLE
        }
    }

    // 页面销毁记得调用jzvd的release
    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared Jzvd player with the activity; onResume below resumes it.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }
}
