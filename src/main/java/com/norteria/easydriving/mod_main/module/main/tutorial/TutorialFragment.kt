/*
 * Shows the essence course screen: a video player on top, an intro/catalogue pager below and a pay
 * bar at the bottom. lazyLoadData fires the course, profile and price requests, and their LiveData
 * results drive showCourse, showPayBottom and the purchase dialog. showCourse builds the pager and
 * the tab strip, connects the catalogue's selection callback to play, and loads the first item.
 * vipOpenInfoBean holds the last price result and is shared by the pay bar and the purchase
 * dialog; openVip requests it first while it is still null. The Jzvd player is paused, resumed and
 * released along with the fragment's lifecycle.
 */
package com.norteria.easydriving.mod_main.module.main.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.model.SectionList as VideoCourseBean
import app.model.Episode as VideoCourseChildrenItem
import app.model.VipInfo as VipOpenInfoBean
import app.util.image.ImageLoader
import app.vip.dialog.VipDialogHelper
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.norteria.easydriving.mod_base.base.mvvm.BaseMvvmFragment
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.ViewPagerFragmentHelper
import com.norteria.easydriving.mod_main.databinding.FragmentTutorialBinding
import e.h0.a.e.k.player.ExoMediaPlayer
import e.h0.a.e.k.player.PlaybackController
import e.h0.a.user.UserManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 教程(3小时精华课)：从服务器取课程(V1.VideoCourse.Index)，介绍页(TutorialIntroduceFragment)和目录页
 * (TutorialCatalogueFragment)；上方播放器播放目录里选中的小节(先放第一个免费小节)，非精华课会员底部可开通；
 * 加载失败显示网络错误，点击或下拉重新加载
 */
class TutorialFragment : BaseMvvmFragment<FragmentTutorialBinding, TutorialViewModel>() {

    override fun getLayout() = R.layout.fragment_tutorial

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTutorialBinding.inflate(inflater, container, false)

    /**
     * Tab labels, in the same order as the pages handed to the pager in showCourse: index 0 is the
     * intro and 1 is the catalogue.
     */
    private val tabTitles = arrayListOf("介绍", "目录")

    /**
     * The last price result. It stays null until vipPriceBean first emits, and while it is null
     * openVip requests the price instead of opening the dialog.
     */
    private var vipOpenInfoBean: VipOpenInfoBean? = null

    /**
     * The callback currently registered on the pager, kept so that initMagicIndicator can
     * unregister it before it adds a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.videoCourseResult.observe(this) { showCourse(it) }
        viewModel.userProfileResult.observe(this) { showPayBottom() }
        // A price result refreshes the pay bar text, and opens the purchase dialog only while
        // isShowPrice is true. The flag passed to getVipPrice is false from lazyLoadData and true
        // from openVip.
        viewModel.vipPriceBean.observe(this) {
            vipOpenInfoBean = it
            showPayBottom()
            if (viewModel.isShowPrice.value == true) {
                showVipOpenDialog()
            }
        }
        // On failure the refresh spinner is stopped and the error view is shown; the pager keeps
        // whatever it showed before.
        viewModel.videoCourseErrorResult.observe(this) {
            mBinding.listRefresh.finishRefresh()
            mBinding.networkError.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        // Pull-to-refresh and the error view's retry both reload only the course, not the profile
        // or the price.
        mBinding.listRefresh.setOnRefreshListener { viewModel.getVideoCourse() }
        mBinding.networkError.setOnRetryClick { viewModel.getVideoCourse() }
        mBinding.payConfirm.setOnClickListener { openVip() }
        // onBack does nothing; only the player's open-VIP action is handled.
        mBinding.video.setOnBackClickListener(object : PlaybackController {
            override fun onBack() {}

            override fun onOpenVip() {
                openVip()
            }
        })
    }

    override fun lazyLoadData() {
        // The three requests start together and may finish in any order. showPayBottom runs after
        // both the profile result and the price result, so the bar ends up matching whichever
        // arrives last.
        viewModel.getVideoCourse()
        viewModel.getUserProfile()
        viewModel.getVipPrice(false)
    }

    private fun showCourse(course: VideoCourseBean) {
        // Runs on the first load and again after each successful refresh, each time building new
        // intro and catalogue fragments for the pager.
        mBinding.listRefresh.finishRefresh()
        mBinding.networkError.visibility = View.GONE
        val catalogue = TutorialCatalogueFragment.newInstance(course)
        // Choosing an item in the catalogue replaces the video in the player.
        catalogue.onPlayItemSelected = { play(it) }
        val introduce = TutorialIntroduceFragment.newInstance(course.intro_url)
        ViewPagerFragmentHelper(fragment = this, viewPager2 = mBinding.viewPager, fragmentList = arrayListOf<Fragment>(introduce, catalogue))
            .initTab()
        initMagicIndicator()
        // The first item of the course is passed to viewModel.getPlayingItem, and the item it
        // returns, if not null, is loaded. Nothing is loaded when items is null or empty.
        course.items?.firstOrNull()?.let { viewModel.getPlayingItem(it) }?.let { play(it) }
    }

    /**
     * 播放器换成这一小节；免费(或已解锁)的小节不受试看限制
     */
    private fun play(item: VideoCourseChildrenItem) {
        mBinding.video.apply {
            isVip = item.is_vip == 0
            // Each call sets up a new data source in normal screen mode with the ExoMediaPlayer
            // engine, and the cover image goes into the player's own poster view.
            setUp(JZDataSource(item.play_url, item.title), Jzvd.SCREEN_NORMAL, ExoMediaPlayer::class.java)
            ImageLoader.loadThumbnail(posterImageView, item.coverpic_url)
        }
    }

    /**
     * 介绍 / 目录 标签栏，点击标签切换页面，页面切换时标签跟随
     */
    private fun initMagicIndicator() {
        val navigator = CommonNavigator(requireContext())
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = tabTitles[index]
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.colorSecondaryText42))
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimaryText21))
                titleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return titleView
            }
        })
        mBinding.magicIndicator.setNavigator(navigator)
        // Highlights the tab of the page already on screen, so the strip matches the pager when it
        // is rebuilt on a refresh.
        mBinding.magicIndicator.onPageSelected(mBinding.viewPager.currentItem)
        // showCourse calls this on every refresh; without removing the old callback, each refresh
        // would add another one that forwards the same scroll events.
        pageChangeCallback?.let { mBinding.viewPager.unregisterOnPageChangeCallback(it) }
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        }.also { pageChangeCallback = it })
    }

    /**
     * 非精华课会员显示底部开通栏(精华课的标题、说明、价格)
     */
    private fun showPayBottom() {
        // Course members see no bar. Everyone else sees it, but its title, description and price
        // are filled in only once the price has loaded.
        if (UserManager.isCourseVip()) {
            mBinding.payBottomFrame.visibility = View.GONE
            return
        }
        mBinding.payBottomFrame.visibility = View.VISIBLE
        vipOpenInfoBean?.course_vip?.let {
            mBinding.payTitle.text = it.title
            mBinding.payContent.text = it.content
            mBinding.payPrice.text = "¥${it.money}"
        }
        mBinding.payConfirm.text = "立即开通"
    }

    private fun openVip() {
        // Without a price yet, this only requests it with true; opening the dialog is left to the
        // vipPriceBean observer.
        if (vipOpenInfoBean == null) {
            viewModel.getVipPrice(true)
        } else {
            showVipOpenDialog()
        }
    }

    /** 精华课开通来源 23；已有其他会员的按 type 5 开通，其余 4 */
    private fun showVipOpenDialog() {
        val type = if (UserManager.isTypeOneVip() || UserManager.isTypeThreeVip() || UserManager.isCourseVip()) 5 else 4
        VipDialogHelper.showVipDialog(this, vipLevel = 23, vipPrice = vipOpenInfoBean, type = type)
    }

    override fun onPause() {
        super.onPause()
        // Jzvd's static helpers act on the current player, pausing it with the fragment and
        // resuming it with the fragment.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every player once the view is gone, so no video keeps playing without a screen.
        Jzvd.releaseAllVideos()
    }
}
