/*
 * Hosts a three-tab pager whose bottom tab view and ViewPager are kept in step in both directions
 * through pagerHelper. On creation it shows the one-time guide, asks MainViewModel to load its
 * startup data and checks phone binding from local state. The results then arrive through LiveData
 * observers, which open the notice, update, pop-up ad and VIP reminder screens. EventBus events
 * switch to the tutorial tab or upload leftover practice statistics. pagerHelper is set in
 * initViews, so goToTab and the tab callback only work after that.
 */
package com.norteria.easydriving.mod_main.module.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import ad.bean.AdLocalBean
import ad.callback.DrawAdCallback
import ad.loader.AdManager
import app.event.SelectedIdsEvent
import app.event.SkipEvent
import app.model.Notice
import app.model2.AdConfig
import app.route.nav.ArouterNavigator
import app.ui.dialog.DialogFragmentHelper
import app.update.UpdateBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.kwad.sdk.api.KsDrawAd
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.ViewPagerFragmentHelper
import com.norteria.easydriving.mod_main.databinding.ActivityMainBinding
import com.norteria.easydriving.mod_main.databinding.ViewNewGuideBinding
import com.norteria.easydriving.mod_main.module.dialog.VipExpiredDialog
import com.norteria.easydriving.mod_main.module.dialog.VipLastDayDialog
import com.norteria.easydriving.mod_main.module.gg.GGActivity
import com.norteria.easydriving.mod_main.module.main.home.HomeFragment
import com.norteria.easydriving.mod_main.module.main.mine.MineFragment
import com.norteria.easydriving.mod_main.module.main.tutorial.TutorialFragment
import com.norteria.easydriving.mod_main.module.update.UpdateActivity
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页外壳：底部 首页 / 教程 / 我的 三个 tab；打开时显示新手引导，并依次处理系统公告、版本更新、
 * 弹窗广告、会员到期提醒和绑定手机号提示
 */
@Route(path = "/home/MainActivity")
class MainActivity : BaseViewMvvmActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * These indices are positions in the fragments list built in initViews, so reordering that
     * list means changing them too.
     */
    companion object {
        const val TAB_HOME = 0
        const val TAB_TUTORIAL = 1
        const val TAB_MINE = 2
    }

    private lateinit var pagerHelper: ViewPagerFragmentHelper

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun useEventBus() = true

    override fun initViews() {
        val fragments = arrayListOf<Fragment>(HomeFragment(), TutorialFragment(), MineFragment())
        // initTab's callback moves the bottom tab when the pager changes page, and onTabSelected
        // below moves the pager when a tab is tapped, so swipes and taps stay in sync.
        pagerHelper = ViewPagerFragmentHelper(this, null, mBinding.viewPager, fragments).initTab {
            mBinding.tabView.setSelectedTab(it)
        }
        mBinding.tabView.onTabSelected = { pagerHelper.setCurrentPos(it) }
        // This listener gets its own fresh BooleanRef and a 600 ms value, so no other view here
        // shares its flag.
        mBinding.btnTest.setOnClickListener(ClickLauncher(Ref.BooleanRef(), mBinding.btnTest, 600, this))
        showGuide()
    }

    override fun initData() {
        viewModel.loadMainData()
        // checkBindPhone reads only local UserManager state, so it does not wait for any request
        // started by loadMainData.
        checkBindPhone()
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.noticeResult.observe(this) { showNotice(it) }
        viewModel.updateResult.observe(this) { showUpdate(it) }
        viewModel.adPopResult.observe(this) { showAdPop(it) }
        // Only is_remind equal to 1 opens a dialog; any other value shows nothing.
        viewModel.vipRemindResult.observe(this) {
            if (it.is_remind == 1) showVipRemind()
        }
    }

    /**
     * 新手引导只显示一次：B 版首页用 GuideBView，其他用 ViewNewGuide
     */
    private fun showGuide() {
        // isGuideShown 读的是引导已显示的标记(is_show_guide)，由 setGuideShown 写入
        if (UserManager.config.isGuideShown) {
            return
        }
        // The B variant uses guideViewB from the layout and marks the guide shown only in
        // onFinish, so if it never finishes the guide appears again next launch.
        if (UserManager.config.getAbTest(1).isPageB) {
            mBinding.guideViewB.onFinish = { UserManager.config.setGuideShown() }
            mBinding.guideViewB.start()
            return
        }
        // Attaching to root puts the guide over the whole screen; finish removes exactly this
        // view.
        val guide = ViewNewGuideBinding.inflate(layoutInflater, mBinding.root, true)
        val steps = listOf(guide.popSkill, guide.popVideo, guide.guideSucheng, guide.guideCourse)
        var step = 0
        val finish = {
            mBinding.root.removeView(guide.root)
            UserManager.config.setGuideShown()
        }
        // Only the first step starts visible and each tap swaps one step for the next.
        steps.forEachIndexed { i, view -> view.visibility = if (i == 0) View.VISIBLE else View.GONE }
        guide.next.setOnClickListener {
            // With four steps, taps one to three move step from 0 to 3; the fourth tap finds step
            // equal to size - 1 and calls finish.
            if (step < steps.size - 1) {
                steps[step].visibility = View.GONE
                step++
                steps[step].visibility = View.VISIBLE
            } else {
                finish()
            }
        }
        // Skip also calls setGuideShown, so a skipped guide is never shown again.
        guide.skip.setOnClickListener { finish() }
        // The empty listener takes taps on the overlay so they do not reach the screen underneath.
        guide.root.setOnClickListener { }
    }

    /**
     * 系统公告：关闭时选了“不再提示/今日不再提示”的同一版本公告不再弹出
     */
    private fun showNotice(notice: Notice) {
        // isGgDialogShowable(send_ver, popup_kind) 读的是公告关闭记录(gg_dialog_show)，由 setGgDialogShown 写入
        if (notice.title.isEmpty() || !UserManager.config.isGgDialogShowable(notice.send_ver, notice.popup_kind)) {
            return
        }
        startActivity(Intent(this, GGActivity::class.java).putExtra("ggBean", notice))
    }

    /**
     * 有新版本(type 1 可选，2 强制)时打开更新弹窗
     */
    private fun showUpdate(update: UpdateBean) {
        // Any other type, for example 0, opens nothing.
        if (update.type == 1 || update.type == 2) {
            startActivity(Intent(this, UpdateActivity::class.java).putExtra("update", update))
        }
    }

    /**
     * 首页弹窗广告：会员和今天选择了不再显示的用户不展示
     */
    private fun showAdPop(list: ArrayList<AdConfig>) {
        // Only the first entry with is_show 1 is shown, but the whole list goes to getAdTypeList
        // along with that entry's id.
        val config = list.firstOrNull { it.is_show == 1 }
        // isTodayNoAd 读的是“今日不再显示广告”的日期(today_no_ad)
        if (config == null || UserManager.isVipActive() || UserManager.config.isTodayNoAd) {
            return
        }
        val localBean = AdLocalBean(config.gromore_code, config.csj_code, config.ks_code, config.ylh_code, config.jh_code)
        val metrics = resources.displayMetrics
        // The full screen size is passed as the ad size; every callback is empty, so the ad's
        // outcome does not change this screen.
        AdManager.showInterstitialAd(this, metrics.widthPixels, metrics.heightPixels,
            AdConfigHelper.getAdTypeList(config.id, list), localBean, object : DrawAdCallback {
                override fun onDrawAdLoaded(drawAd: KsDrawAd) {}

                override fun onAdRendered(view: View) {}

                override fun onAdLoaded() {}

                override fun onAdShow() {}

                override fun onAdClicked() {}

                override fun onError(errorMessage: String) {}
            })
    }

    /**
     * 会员到期提醒：已过期和最后一天两种弹窗
     */
    private fun showVipRemind() {
        // vip_expires_time is in seconds and is multiplied by 1000 to compare with milliseconds;
        // any time not yet past gets the last-day dialog.
        val expired = UserManager.user.vip_expires_time * 1000 <= System.currentTimeMillis()
        DialogFragmentHelper.showInActivity(if (expired) VipExpiredDialog() else VipLastDayDialog(), this)
    }

    /**
     * 已登录但没有绑定手机号的用户，每天提示一次去绑定手机号
     */
    private fun checkBindPhone() {
        // isLoggedOut 读的是退出登录标记(is_logout)，未登录时为 true；
        // isTodayShowBind 读的是今天是否已提示过(today_is_show_bind)，由 saveTodayShowBind 写入
        if (UserManager.config.isLoggedOut || UserManager.hasMobile() || UserManager.config.isTodayShowBind) {
            return
        }
        // The flag is saved before the prompt appears, so a prompt the user dismisses still counts
        // for today.
        UserManager.config.saveTodayShowBind()
        val isBind = Ref.BooleanRef()
        // After the check above, hasMobile was false, so this is normally false here.
        isBind.element = UserManager.hasMobile()
        BindCheckAction(isBind, this).invoke()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkipEvent(event: SkipEvent) {
        // 首页“3小时精华课”入口切到教程 tab
        if (event.skip == 3) {
            goToTab(TAB_TUTORIAL)
        }
    }

    /**
     * Being sticky, the event also reaches this method when it was posted before registration;
     * removing it stops a second upload when the activity registers again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSelectedIdsEvent(event: SelectedIdsEvent) {
        // 模拟考试退出时留下的刷题统计，收到一次就移除
        EventBus.getDefault().removeStickyEvent(event)
        viewModel.timuStatistics(event.trueIds, event.falseIds)
    }

    /**
     * The tab view and the pager are both set directly, so either way of changing tabs leaves them
     * matching.
     */
    private fun goToTab(position: Int) {
        mBinding.tabView.setSelectedTab(position)
        pagerHelper.setCurrentPos(position)
    }

    fun goToHome() {
        goToTab(TAB_HOME)
    }

    fun goToBindPhone() {
        ArouterNavigator.navigate("/login/LoginByPhoneActivity")
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    fun setSubmitEnabled(isEnabled: Boolean) {
        mBinding.btnTest.isEnabled = isEnabled
    }
}
