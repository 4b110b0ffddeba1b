package com.norteria.easydriving.mod_main.module.practice_result

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.databinding.ActivityPracticeResultBinding
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import kotlin.jvm.internal.Ref

/**
 * 练习结果：本次做题数、答对数、答错数；继续练习、看错题
 */
@Route(path = "/home/PracticeResultActivity")
class PracticeResultActivity : BaseViewMvvmActivity<ActivityPracticeResultBinding, BaseVipViewModel>() {

    var kemu = 1
    var skillType = 1
    var cid = 0

    /** 本次做题数和答错数 */
    private var practiceNum = 0
    private var wrongNum = 0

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
        mBinding.tvRight.text = (practiceNum - wrongNum).toString()
        mBinding.tvWrongNum.text = wrongNum.toString()
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvContinue.setOnClickListener(SkillPracticeClickListener(Ref.BooleanRef(), mBinding.tvContinue, 600L, this))
        mBinding.tvSeeWrong.setOnClickListener(SkillWrongClickListener(Ref.BooleanRef(), mBinding.tvSeeWrong, 600L, this))
    }

    override fun initData() {
    }
}
