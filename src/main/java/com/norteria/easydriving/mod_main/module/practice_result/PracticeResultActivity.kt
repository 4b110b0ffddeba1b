/*
 * Shows the score of a finished practice round from counts passed in the intent, offers continue,
 * wrong-question review and VIP routes, and may run a banner timer. initSuperData reads the extras
 * before initView prints them. initData loads ad slot 8 for the reward video and, when slot 3 is
 * to be shown, starts a one-second Timer with ResultCountdownTask. timer, elapsedSeconds, ad,
 * binding and the public methods are public, so the listener, task and action objects that receive
 * this activity can reach them.
 */
package com.norteria.easydriving.mod_main.module.practice_result

import android.os.Bundle
import android.view.View
import app.model2.AdConfig
import app.route.nav.ArouterNavigator
import app.ui.dialog.DialogFragmentHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.databinding.ActivityPracticeResultBinding
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import com.norteria.easydriving.mod_main.module.dialog.RewardVideoDialog
import com.norteria.easydriving.mod_main.module.base.showBannerAd
import e.h0.a.user.UserManager
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * 练习结果：本次做题数、答对数、答错数；继续练习、看错题
 */
@Route(path = "/home/PracticeResultActivity")
class PracticeResultActivity : BaseViewMvvmActivity<ActivityPracticeResultBinding, BaseVipViewModel>() {

    /**
     * kemu, skillType and cid come from the extras; once extras exist, Bundle.getInt gives 0 for
     * any missing key.
     */
    var kemu = 1
    var skillType = 1
    var cid = 0

    /** 本次做题数和答错数 */
    private var practiceNum = 0
    private var wrongNum = 0

    // 广告计时器和计时秒数
    var timer: Timer? = null
    var elapsedSeconds = 0

    /** 速成题激励视频的广告位(8)配置 */
    var ad: AdConfig? = null

    val binding: ActivityPracticeResultBinding
        get() = mBinding

    override fun getViewBinding(): ActivityPracticeResultBinding {
        return ActivityPracticeResultBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {
        intent?.extras?.let { bundle ->
            kemu = bundle.getInt("kemu")
            skillType = bundle.getInt("skillType")
            cid = bundle.getInt("cid")
            practiceNum = bundle.getInt("PracticeNum")
            wrongNum = bundle.getInt("WrongNum")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("练习结果")
        mBinding.tvPracticeNum.text = practiceNum.toString()
        // The number right is derived, not passed in: 20 done with 3 wrong shows 17.
        mBinding.tvRight.text = (practiceNum - wrongNum).toString()
        mBinding.tvWrongNum.text = wrongNum.toString()
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        // Each listener gets its own new BooleanRef, so the three buttons share no state.
        mBinding.tvContinue.setOnClickListener(SkillPracticeClickListener(Ref.BooleanRef(), mBinding.tvContinue, 600L, this))
        mBinding.tvSeeWrong.setOnClickListener(SkillWrongClickListener(Ref.BooleanRef(), mBinding.tvSeeWrong, 600L, this))
        mBinding.tvVipOpen.setOnClickListener(PracticeRouteClickListener(Ref.BooleanRef(), mBinding.tvVipOpen, 600L, this))
    }

    override fun initData() {
        ad = AdConfigHelper.getAdConfig(8, UserManager.config.adList)
        if (AdConfigHelper.isShowAd(3, UserManager.isVipActive, UserManager.config.adList)) {
            mBinding.flAd.visibility = View.VISIBLE
            // The task starts at once and then repeats every 1000 ms on the Timer's own background
            // thread, not on the main thread.
            timer = Timer()
            timer?.schedule(ResultCountdownTask(Ref.IntRef(), this), 0, 1000)
        } else {
            mBinding.flAd.visibility = View.GONE
        }
    }

    /**
     * 展示底部横幅广告(广告位 3)
     */
    fun updateTimeText() = showBannerAd(mBinding.flBannerAd)

    /**
     * 速成题：开通会员(会员来源 8)
     */
    fun openVipPage() {
        val bundle = Bundle()
        bundle.putInt("VipResource", 8)
        ArouterNavigator.navigate("/vip/VipCenterActivity", bundle)
    }

    /**
     * 看完激励视频后去练速成题
     */
    fun showAd() {
        // ad must already be set here; initData loads it from slot 8.
        val dialog = RewardVideoDialog(ad!!, 33)
        dialog.setTitleText("看广告免费使用")
        dialog.setOnConfirmCallback(SkillPracticeAction(this))
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel stops any further runs, and purge removes cancelled tasks from the timer's queue.
        timer?.cancel()
        timer?.purge()
    }
}
