/*
 * Runs a timed mock exam. The extras set the subject, length, question count and points per
 * question; initData starts the countdown and requests questions, and the question result fills
 * questionList and opens question 0. Option taps go through selectAnswer, the multi-choice confirm
 * and selectAnswer call submitAnswer, and the answer card and the Last/Next buttons call
 * showQuestion. All of these share currentPos, questionList and the right and wrong counters.
 * Every dialog ends either in toExamFinish, which stops the timer, stores the results on
 * BaseApplication and opens the finish screen, or in recreate.
 */
package com.norteria.easydriving.mod_main.module.real_simulation

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import app.model2.Question
import app.model2.QuestionResult
import app.route.nav.ArouterNavigator
import app.ui.dialog.DialogFragmentHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.databinding.ActivityRealSimulationExamBinding
import com.norteria.easydriving.mod_main.module.simulation.SimulationExamViewModel
import com.wanglu.photoviewerlibrary.PhotoViewer
import e.h0.a.e.k.exam.RealExamAdapter
import e.h0.a.user.UserManager
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * 真实考场模拟的考场：倒计时、一题一页作答(答案不能修改)、100 格/50 格答题卡，
 * 错题数超过合格线时判为不及格；交卷、离开或时间用完都交卷到考试结束页(考场成绩)
 */
@Route(path = "/home/RealSimulationExamActivity")
class RealSimulationExamActivity : BaseViewMvvmActivity<ActivityRealSimulationExamBinding, SimulationExamViewModel>() {

    var timer: Timer? = null    //考试计时器
    var elapsedSeconds = 0  //考试用时(秒)
    var examMinutes = 45    //考试时间(分钟)
    /**
     * Filled in place by the question observer. The answer-card adapter holds this same list
     * object, so the field must not be reassigned.
     */
    var questionList = ArrayList<Question>()
    /**
     * Index of the question on screen; only showQuestion changes it, and only after a bounds
     * check.
     */
    var currentPos = 0
    private var kemu = 1
    /**
     * Points lost per wrong answer, used by the fail check in submitAnswer.
     */
    private var fraction = 1
    private var numQuestions = 100
    /**
     * Counters for this sitting; recreate builds a new instance in which they start again at 0.
     */
    private var rightNum = 0
    private var wrongNum = 0
    private lateinit var realExamAdapter: RealExamAdapter

    val binding: ActivityRealSimulationExamBinding
        get() = mBinding

    override fun getViewBinding(): ActivityRealSimulationExamBinding =
        ActivityRealSimulationExamBinding.inflate(layoutInflater)

    override fun initSuperData() {
        intent?.extras?.let {
            kemu = it.getInt("kemu", 1)
            examMinutes = it.getInt("of_time", 45)
            fraction = it.getInt("fraction", 1)
            numQuestions = it.getInt("num_questions", 100)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = if (kemu == 4) "科目四理论考试" else "科目一理论考试"
        mBinding.tvNickname.text = UserManager.user.nickname
        // loginType 读的是车型(driver_type)
        mBinding.tvCarType.text = when (UserManager.config.loginType) {
            2 -> "客车A1"
            3 -> "货车A2"
            4 -> "摩托车D"
            else -> "小车C1"
        }
        mBinding.tvTime.text = formatTime(examMinutes * 60)
        // 答题卡：100 题 10 列，50 题 5 列
        mBinding.gvExam.numColumns = if (numQuestions == 50) 5 else 10
        realExamAdapter = RealExamAdapter(this, questionList)
        realExamAdapter.listener = RealExamAdapter.OnAnswerClickListener { _, position -> showQuestion(position) }
        mBinding.gvExam.adapter = realExamAdapter
    }

    override fun initData() {
        viewModel.getQuestionList(kemu, UserManager.config.currentCity.citycode)
        timer = Timer()
        // The countdown starts before the questions arrive, from examMinutes * 60 seconds (2700
        // for 45 minutes). It runs once at once and then every 1000 ms on the Timer's thread.
        timer?.schedule(CountdownTask(Ref.IntRef().apply { element = examMinutes * 60 }, this), 0, 1000)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.skillQuestionResult.observe(this) {
            // Uses clear and addAll rather than a new list, because realExamAdapter was built
            // around this list object.
            questionList.clear()
            questionList.addAll(it)
            realExamAdapter.notifyDataSetChanged()
            showQuestion(0)
        }
    }

    override fun initListener() {
        mBinding.tvAnswerA.click { selectAnswer(16) }
        mBinding.tvAnswerB.click { selectAnswer(32) }
        mBinding.tvAnswerC.click { selectAnswer(64) }
        mBinding.tvAnswerD.click { selectAnswer(128) }
        mBinding.tvMultipleConfirm.click {
            val question = questionList.getOrNull(currentPos) ?: return@click
            // Each option flag is a separate bit (A 16, B 32, C 64, D 128), so summing the ticked
            // flags equals OR-ing them: A and C give 80.
            val answer = question.multipleAnswer.orEmpty().sum()
            // Submits only if the question is still unanswered and at least one option is ticked.
            if (question.your_answer == 0 && answer != 0) submitAnswer(question, answer)
        }
        // showQuestion ignores positions out of range, so Last on the first question and Next on
        // the last question do nothing.
        mBinding.tvLast.click { showQuestion(currentPos - 1) }
        mBinding.tvNext.click { showQuestion(currentPos + 1) }
        // Submit opens dialog type 1 and back opens type 2; neither one leaves the screen until
        // the dialog's confirm calls toExamFinish.
        mBinding.tvSubmit.click { showBackDialog(1) }
        mBinding.ivBack.click { showBackDialog(2) }
        mBinding.ivImage.setOnClickListener(ImageClickListener(Ref.BooleanRef(), mBinding.ivImage, 600, this))
    }

    /**
     * 显示第 position 题，超出范围时不动
     */
    private fun showQuestion(position: Int) {
        val question = questionList.getOrNull(position) ?: return
        currentPos = position
        // The answer card is repainted on every call so that its highlight follows the current
        // question.
        realExamAdapter.selectedPosition = position
        realExamAdapter.notifyDataSetChanged()
        mBinding.tvIndex.text = "第${position + 1}题/共${questionList.size}题"
        mBinding.tvQuestion.text = question.question
        if (question.mediaContent.isNullOrEmpty()) {
            mBinding.ivImage.visibility = View.GONE
        } else {
            mBinding.ivImage.visibility = View.VISIBLE
            Glide.with(this).load(question.mediaContent).into(mBinding.ivImage)
        }
        val options = listOf(mBinding.tvAnswerA to question.optionA, mBinding.tvAnswerB to question.optionB,
            mBinding.tvAnswerC to question.optionC, mBinding.tvAnswerD to question.optionD)
        options.forEachIndexed { index, (textView, option) ->
            val flag = 16 shl index
            textView.visibility = if (option.isNullOrEmpty()) View.GONE else View.VISIBLE
            textView.text = "${"ABCD"[index]}. $option"
            // 已选(或多选已勾选)的选项
            textView.isSelected = question.your_answer!! and flag != 0 || question.multipleAnswer.orEmpty().contains(flag)
        }
        // The confirm button appears only for unanswered multi-choice questions (optionType 2).
        mBinding.tvMultipleConfirm.visibility = if (question.optionType == 2 && question.your_answer == 0) View.VISIBLE else View.GONE
    }

    /**
     * 选择答案：已作答的题不能修改；多选题先勾选，确认后作答
     */
    private fun selectAnswer(flag: Int) {
        val question = questionList.getOrNull(currentPos) ?: return
        // Any non-zero your_answer counts as answered, so the first answer is final.
        if (question.your_answer != 0) return
        if (question.optionType == 2) {
            // The ticked list is created on the question itself at the first tap, so ticks survive
            // moving to other questions and back.
            val selected = question.multipleAnswer ?: ArrayList<Int>().also { question.multipleAnswer = it }
            // Tapping the same option a second time unticks it.
            if (selected.contains(flag)) selected.remove(flag) else selected.add(flag)
            showQuestion(currentPos)
        } else {
            submitAnswer(question, flag)
        }
    }

    /**
     * 作答：答对跳到下一题；答错记入错题本，错题扣分超过合格线(满分 100、90 分合格)时考试不及格
     */
    private fun submitAnswer(question: Question, answer: Int) {
        question.your_answer = answer
        // The answer is compared as a whole, so a multi-choice answer counts as right only when
        // its summed bits equal question.answer exactly.
        if (answer == question.answer) {
            question.right = 1
            rightNum++
        } else {
            question.right = 2
            wrongNum++
            viewModel.addWrong(question.questionId!!, kemu)
        }
        // The exam fails once the points lost exceed 10: at the 11th wrong answer in a 1-point
        // exam, or at the 6th wrong answer (12 points) in a 2-point exam.
        if (wrongNum * fraction > 100 - 90) {
            // The current question is redrawn first so that the chosen option shows behind the
            // fail dialog.
            showQuestion(currentPos)
            showBackDialog(3)
        } else if (question.right == 1 && currentPos < questionList.size - 1) {
            showQuestion(currentPos + 1)
        } else {
            // A wrong answer, or any answer on the last question, stays on the current question so
            // the result can be seen.
            showQuestion(currentPos)
        }
    }

    /**
     * 交卷(1)、离开(2)、考试不及格(3)的提示框；确定交卷、确认离开都交卷，重新考试从头再考
     */
    private fun showBackDialog(type: Int) {
        val dialog = RealExamBackDialog()
        dialog.type = type
        // onCancelClick submits for every dialog type. reExamClick recreates the activity; this
        // cancels the current timer in onDestroy and starts a new instance with the same extras
        // and fresh counters.
        dialog.onCancelClick = { toExamFinish() }
        dialog.reExamClick = { recreate() }
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    /**
     * 交卷跳转考试结束页，作答情况按模拟考试的方式交给结束页和回顾页
     */
    fun toExamFinish() {
        // Returns early once finish() has run, so a second call does not submit the exam twice.
        if (isFinishing) return
        timer?.cancel()
        // Results reach the next screens through the static BaseApplication fields adList,
        // adShowCount, counter and otherList.
        BaseApplication.adList = questionList
        BaseApplication.adShowCount = rightNum
        BaseApplication.counter = wrongNum
        // Copies only the id, is_xingui and right of each question; right is 1 or 2 for answered
        // questions and keeps its previous value for unanswered ones.
        BaseApplication.otherList = ArrayList(questionList.map { question ->
            QuestionResult().apply {
                questionId = question.questionId
                is_xingui = question.is_xingui
                right = question.right
            }
        })
        val bundle = Bundle()
        bundle.putInt("exam_time", elapsedSeconds)    //考试用时
        bundle.putInt("simulationType", 1)   //真实考场模拟
        bundle.putInt("kemu", kemu)
        bundle.putInt("rightNum", rightNum)
        bundle.putInt("wrongNum", wrongNum)
        bundle.putInt("of_time", examMinutes)
        bundle.putInt("fraction", fraction)
        bundle.putInt("num_questions", numQuestions)
        // For example, 100 questions with 80 right and 12 wrong gives 8 unanswered.
        bundle.putInt("noAnswerNum", questionList.size - rightNum - wrongNum) //未作答题数
        ArouterNavigator.navigate("/home/ExamFinishActivity", bundle)
        finish()
    }

    /**
     * 剩余时间，2700 秒显示为 "45:00"
     */
    fun formatTime(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

    /**
     * 查看大图
     */
    fun previewImage(imagePath: String?, imageView: ImageView) {
        // Paths that are null, empty or only whitespace are ignored.
        val url = imagePath?.trim()
        if (url.isNullOrEmpty()) {
            return
        }
        PhotoViewer.setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
            override fun show(iv: ImageView, url: String) {
                // Skips loading once the activity is finishing, since Glide cannot load into a
                // destroyed activity.
                if (!isFinishing) {
                    Glide.with(this@RealSimulationExamActivity).load(url).into(iv)
                }
            }
        }).setClickSingleImg(url, imageView).start(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back never reaches super.onKeyDown, so the user can leave only through the dialog.
            showBackDialog(2)
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that the countdown stops with the screen, including
        // on recreate.
        timer?.let {
            it.cancel()
            it.purge()
        }
        super.onDestroy()
    }
}
