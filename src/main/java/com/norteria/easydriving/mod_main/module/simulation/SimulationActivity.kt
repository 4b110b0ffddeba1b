/*
 * Entry page of the simulated exam. The subject arrives as the "kemu" extra and defaults to 1.
 * initView labels the subject and vehicle type and shows the cached user, and initData requests
 * the exam rule and a fresh profile. When the rule arrives, its time, fraction and question count
 * replace the defaults in ofTime, fraction and numQuestions. The start button forwards those
 * values with kemu. The profile result only triggers showUser again, which reads UserManager
 * rather than the result.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.os.Bundle
import app.imageloader.loadUrl
import app.route.nav.ArouterNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.databinding.ActivitySimulationBinding
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref

/**
 * 模拟考试首页：考生信息、考试科目、考试时间、合格标准和出题规则(V1.Simulated.ExamRules)，
 * 开始考试、考试记录、去练习和真实考场模拟入口
 */
@Route(path = "/home/SimulationActivity")
class SimulationActivity : BaseViewMvvmActivity<ActivitySimulationBinding, ExamRecordViewModel>() {

    private var kemu = 1
    /**
     * These three are the values the start button sends if it is tapped before examRuleResult has
     * delivered; the rule observer overwrites them.
     */
    private var ofTime = 45
    private var fraction = 1
    private var numQuestions = 100

    override fun getViewBinding(): ActivitySimulationBinding = ActivitySimulationBinding.inflate(layoutInflater)

    override fun initSuperData() {
        kemu = intent.getIntExtra("kemu", 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Any subject other than 4, including an unexpected value, is labelled as subject one.
        mBinding.tvKemu.text = if (kemu == 4) "科目四" else "科目一"
        // loginType 读的是车型(driver_type)
        mBinding.tvDriverType.text = when (UserManager.config.loginType) {
            // Types 2, 3 and 4 get their own labels; 1 and any unknown value fall through to the
            // small-car label.
            2 -> "客车A1"
            3 -> "货车A2"
            4 -> "摩托车D"
            else -> "小车C1"
        }
        // Shows the user as cached now; the userProfileResult observer calls this again once the
        // profile request returns.
        showUser()
    }

    override fun initData() {
        viewModel.getExamRule(UserManager.config.loginType, kemu)
        viewModel.getUserProfile()
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.examRuleResult.observe(this) {
            ofTime = it.of_time
            fraction = it.fraction
            numQuestions = it.num_questions
            mBinding.tvExamTime.text = "${it.of_time}分钟"
            mBinding.tvPassScore.text = "满分${it.full_mark}分，${it.pass}分及格"
            mBinding.tvRule.text = it.question_rules
            mBinding.tvNotify.text = it.scoring_rules
        }
        viewModel.userProfileResult.observe(this) {
            showUser()
        }
    }

    override fun initListener() {
        val isSingleClick = Ref.BooleanRef()
        mBinding.ivRecord.setOnClickListener(ExamRecordClickListener(isSingleClick, mBinding.ivRecord, 500))
        mBinding.tvStart.click {
            // 按考试规则开考，与考试结束页“再考一次”带同样的参数
            val bundle = Bundle().apply {
                putInt("kemu", kemu)
                putInt("of_time", ofTime)
                putInt("fraction", fraction)
                putInt("num_questions", numQuestions)
            }
            ArouterNavigator.navigate("/home/SimulationExamActivity", bundle)
        }
        mBinding.cvToPractice.click {
            val bundle = Bundle().apply {
                putInt("kemu", kemu)
                putInt("skillType", 1)
            }
            ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
        }
        mBinding.llRealSimulation.click {
            val bundle = Bundle().apply {
                putInt("kemu", kemu)
            }
            ArouterNavigator.navigate("/home/RealSimulationActivity", bundle)
        }
    }

    /**
     * 考生头像和昵称
     */
    private fun showUser() {
        val user = UserManager.user
        mBinding.tvNickname.text = user.nickname
        mBinding.ivAvatar.loadUrl(user.avatar)
    }
}
