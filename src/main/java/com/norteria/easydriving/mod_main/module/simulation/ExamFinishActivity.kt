/*
 * Shows the result of one finished mock exam from the numbers passed in the intent extras, saves
 * the score through SimulationExamViewModel, and offers follow-up pages. The fields filled by
 * initSuperData are what initView and initData compute score and accuracy from, and missing extras
 * fall back to the field defaults. When ad position 3 is enabled, a Timer runs a
 * CountdownTimerTask every second until onDestroy cancels it.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.os.Bundle
import android.view.View
import app.model.VipInfo as VipOpenInfoBean
import app.route.nav.ArouterNavigator
import app.vip.dialog.VipDialogHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.databinding.ActivityExamFinishBinding
import com.norteria.easydriving.mod_main.module.base.showBannerAd
import e.h0.a.user.UserManager
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * 考试结束页：得分与是否合格、用时、答题速度、正确率、未答题数（SimulationExamActivity.toExamFinish 传入），
 * 保存成绩(V1.Simulated.SaveExam)；查看错题、回顾试卷、考试记录、技巧练习、真实考场模拟、再考一次
 */
@Route(path = "/home/ExamFinishActivity")
class ExamFinishActivity : BaseViewMvvmActivity<ActivityExamFinishBinding, SimulationExamViewModel>() {

    /**
     * Defaults used when an extra is missing: kemu 1, of_time 45, 1 point per question and 100
     * questions.
     */
    var kemu = 1
    var ofTime = 45
    var fraction = 1
    var numQuestions = 100
    private var examTime = 0    //考试用时(秒)
    private var simulationType = 0  //0模拟考试
    private var rightNum = 0
    private var wrongNum = 0
    private var noAnswerNum = 0

    /**
     * 会员价格，开通会员弹窗用（技巧练习入口按此名读取）
     */
    var skillList: VipOpenInfoBean? = null

    /**
     * 横幅广告计时（秒），由 CountdownTimerTask 累加
     */
    var elapsedSeconds = 0
    private var adTimer: Timer? = null

    val binding: ActivityExamFinishBinding
        get() = mBinding

    override fun getViewBinding(): ActivityExamFinishBinding = ActivityExamFinishBinding.inflate(layoutInflater)

    override fun initSuperData() {
        intent?.extras?.let {
            // Keys read without a default give 0 when absent, so a missing rightNum scores 0.
            examTime = it.getInt("exam_time")
            simulationType = it.getInt("simulationType")
            kemu = it.getInt("kemu", 1)
            rightNum = it.getInt("rightNum")
            wrongNum = it.getInt("wrongNum")
            ofTime = it.getInt("of_time", 45)
            fraction = it.getInt("fraction", 1)
            numQuestions = it.getInt("num_questions", 100)
            noAnswerNum = it.getInt("noAnswerNum")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The pass mark is 90. For example, rightNum 85 with fraction 1 scores 85, so the title
        // says 考试不合格 and the note says 还差5分.
        val score = getScore()
        setTitle(if (score >= 90) "考试合格" else "考试不合格")
        mBinding.tvKemu.text = if (kemu == 4) "科目四" else "科目一"
        mBinding.tvSimulationType.text = if (simulationType == 0) "全真模拟考试" else "真实考场模拟"
        mBinding.tvScore.text = score.toString()
        // 合格标准为90分
        mBinding.tvNotify.text = if (score >= 90) "恭喜你通过本次考试" else "距离合格还差${90 - score}分，继续加油"
        mBinding.tvTime.text = formatSeconds(examTime)
        val answered = rightNum + wrongNum
        // Shows whole seconds per answered question: 2700 seconds over 90 answers gives 30秒/题.
        // Unanswered questions are not counted, and zero answers show 0.
        mBinding.tvSpeed.text = (if (answered == 0) 0 else examTime / answered).toString() + "秒/题"
        // Accuracy truncates: 85 right and 5 wrong gives 8500 / 90 = 94.
        mBinding.tvRightRate.text = getAccuracy().toString()
        mBinding.tvNoAnswerNum.text = noAnswerNum.toString()
    }

    override fun initData() {
        // loginType 读的是车型(driver_type)
        viewModel.saveExamScore(UserManager.config.loginType, kemu, simulationType, examTime, getScore(), getAccuracy())
        initAdTimeDown()
    }

    override fun initResponseListener() {
        super.initResponseListener()
        //会员价格
        viewModel.vipPriceBean.observe(this) {
            skillList = it
            // Every price update is stored, but the dialog opens only while isShowPrice is true.
            if (viewModel.isShowPrice.value == true) {
                showSkillListDialog()
            }
        }
    }

    override fun initListener() {
        // All five listeners share this one BooleanRef, so any state kept in it is common to those
        // buttons.
        val isSingleClick = Ref.BooleanRef()
        mBinding.tvWrongPage.setOnClickListener(WrongBackClickListener(isSingleClick, mBinding.tvWrongPage, 600))
        mBinding.tvBack.setOnClickListener(ExamBackClickListener(isSingleClick, mBinding.tvBack, 600))
        mBinding.tvRecord.setOnClickListener(ExamRecordClickListener(isSingleClick, mBinding.tvRecord, 600))
        mBinding.tvVip.setOnClickListener(SkillPracticeClickListener(isSingleClick, mBinding.tvVip, 600, this))
        mBinding.tvStart.setOnClickListener(SimulationExamClickListener(isSingleClick, mBinding.tvStart, 600, this))
        mBinding.llRealSimulation.click {
            val bundle = Bundle().apply {
                putInt("kemu", kemu)
            }
            ArouterNavigator.navigate("/home/RealSimulationActivity", bundle)
        }
    }

    /**
     * 得分：答对题数乘每题分值
     */
    private fun getScore(): Int = rightNum * fraction

    /**
     * 正确率：答对题数占已答题数的百分比，未答题时为0
     */
    private fun getAccuracy(): Int = if (rightNum + wrongNum == 0) 0 else rightNum * 100 / (rightNum + wrongNum)

    /**
     * 显示开通会员弹窗
     */
    fun showSkillListDialog() {
        // skillList is still null if vipPriceBean has not arrived yet.
        VipDialogHelper.showVipDialog(null, this, 19, skillList)
    }

    /**
     * 广告倒计时，横幅位(3)开启时每隔一段时间刷新一次横幅
     */
    private fun initAdTimeDown() {
        val lists = UserManager.getConfig().adList
        if (AdConfigHelper.isShowAd(3, UserManager.isVipActive(), lists)) {
            mBinding.flAd.visibility = View.VISIBLE
            adTimer = Timer()
            // The task starts at once and repeats every 1000 ms on the Timer's own thread, with a
            // counter starting at 90 * 60 = 5400.
            adTimer?.schedule(CountdownTimerTask(Ref.IntRef().apply { element = 90 * 60 }, this), 0, 1000)
        } else {
            // With the banner position off, the ad frame is hidden and no timer is created.
            mBinding.flAd.visibility = View.GONE
        }
    }

    /**
     * 展示横幅广告
     */
    fun refreshTimer() = showBannerAd(mBinding.flBannerAd)

    /**
     * 125 秒显示为 "02分05秒"
     */
    private fun formatSeconds(seconds: Int): String = String.format("%02d分%02d秒", seconds / 60, seconds % 60)

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy, so no further scheduled run starts once
        // the page is torn down. purge then removes the cancelled tasks from its queue.
        adTimer?.let { timer ->
            timer.cancel()
            timer.purge()
        }
        super.onDestroy()
    }
}
