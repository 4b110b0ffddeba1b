/*
 * Shows the exam history for one subject. initView reads the subject stored for the current user,
 * and onResume asks ExamRecordViewModel for the score summary of that subject and the current
 * vehicle type. The observer then writes the averages, the exam count and the pass rate into the
 * header and hands the per-exam items to ExamScoreAdapter. Because the request is made in
 * onResume, the summary is fetched again each time the page returns to view. Both buttons pass the
 * same subject on.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.route.nav.ArouterNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.databinding.ActivityExamRecordBinding
import e.h0.a.user.UserManager

/**
 * 考试记录：当前科目、车型下的平均分、平均正确率、考试次数、合格率和每次考试的成绩
 * (V1.Simulated.ExamRecords)；去练习、去考试
 */
@Route(path = "/home/ExamRecordActivity")
class ExamRecordActivity : BaseViewMvvmActivity<ActivityExamRecordBinding, ExamRecordViewModel>() {

    private val examScoreAdapter = ExamScoreAdapter()

    /**
     * 当前选择的科目(kemu+user_id)
     */
    private var kemu = 1

    override fun getViewBinding(): ActivityExamRecordBinding = ActivityExamRecordBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Read only once here, so kemu stays fixed while the page is open even if the stored
        // subject changes.
        kemu = UserManager.config.getKemu(UserManager.user.user_id)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = examScoreAdapter
    }

    override fun onResume() {
        super.onResume()
        // loginType 读的是车型(driver_type)
        viewModel.getExamScoreList(UserManager.config.loginType, kemu)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.examScoreResult.observe(this) {
            mBinding.tvScore.text = it.average_score.toString()
            mBinding.tvRight.text = it.average_accuracy.toString()
            mBinding.tvExamNum.text = it.total_num.toString()
            mBinding.tvTotalRight.text = "${it.pass_rate}%"
            mBinding.tvRateNotify.text = "考试合格率"
            examScoreAdapter.setList(it.items)
            // The empty view is shown for a null items list as well as for an empty one.
            mBinding.emptyList.root.visibility = if (it.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {
        mBinding.tvToSkill.click {
            val bundle = Bundle().apply {
                putInt("kemu", kemu)
                putInt("skillType", 1)
            }
            ArouterNavigator.navigate("/home/SkillPracticeActivity", bundle)
        }
        mBinding.tvExam.click {
            val bundle = Bundle().apply {
                putInt("kemu", kemu)
            }
            ArouterNavigator.navigate("/home/SimulationActivity", bundle)
        }
    }
}
