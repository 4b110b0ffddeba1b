/*
 * Practice page for the wrong-question book or the favourites, chosen by the "isCollectPage"
 * extra. initData asks for the full question list. onQuestionListLoaded stores it as resultList
 * and fills questionList with one empty Question per entry, then requests page currentPosition /
 * 30 + 1. Pages arrive in onAnswerListUpdated and are placed by matching questionId against
 * resultList. setItemChangeUi requests a page whenever the shown slot still has id 0. A delete
 * removes the same index from both lists. Clearing everything finishes the page, and onDestroy
 * then posts a KemuEvent.
 */
package com.norteria.easydriving.mod_main.module.skill_wrong

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.event.KemuEvent
import app.model2.Question
import app.model2.QuestionResult
import app.ui.dialog.DialogFragmentHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import com.norteria.easydriving.mod_main.databinding.ActivitySkillWrongBinding
import com.norteria.easydriving.mod_main.module.base.BaseQuestionActivity
import com.norteria.easydriving.mod_main.module.skill.SkillListDialog
import com.norteria.easydriving.mod_main.module.base.showBannerAd
import e.h0.a.d.event.EventBusUtils
import e.h0.a.user.UserManager
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * 错题本 / 我的收藏(isCollectPage)：按页做错题或收藏的题，可删除当前题，
 * 在题卡中清空全部后返回首页
 */
@Route(path = "/home/SkillWrongActivity")
class SkillWrongActivity : BaseQuestionActivity<ActivitySkillWrongBinding, SkillWrongViewModel>() {

    /** 收藏页面，否则为错题本 */
    private var isCollectPage = false

    // 科目，1 为科一、4 为科四
    private var kemu = 1

    /** 当前页数 */
    private var page = 1

    // 广告计时器和计时秒数
    var adTimer: Timer? = null
    /**
     * Both are public; onDestroy cancels and purges the timer.
     */
    var tickCount = 0

    /**
     * Exposes mBinding publicly; the listener and timer-task objects built below are handed this
     * activity.
     */
    val binding: ActivitySkillWrongBinding
        get() = mBinding

    override fun getViewBinding(): ActivitySkillWrongBinding {
        return ActivitySkillWrongBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {
        intent?.extras?.let { bundle ->
            isCollectPage = bundle.getBoolean("isCollectPage")
            // A missing kemu falls back to 1, and a missing isCollectPage gives false, so the page
            // opens as the wrong-question book.
            kemu = bundle.getInt("kemu", 1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.tvTitle.text = if (isCollectPage) "我的收藏" else "错题本"
        // The counters start at zero; setAfterSelectAnswer rewrites them from rightCount and
        // wrongCount.
        mBinding.tvRightNum.text = "0"
        mBinding.tvWrongNum.text = "0"
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener(FinishClickListener(Ref.BooleanRef(), mBinding.ivBack, 600L, this))
        mBinding.ivDelete.setOnClickListener(RefreshClickListener(Ref.BooleanRef(), mBinding.ivDelete, 600L, this))
        mBinding.tvListNum.setOnClickListener(ScrollToListClickListener(Ref.BooleanRef(), mBinding.tvListNum, 1000L, this))
        mBinding.llWrongNum.setOnClickListener(ScrollToListTapListener(Ref.BooleanRef(), mBinding.llWrongNum, 1000L, this))
        // tvListNum and tvSkill use the same listener class, but each gets its own instance and
        // flag.
        mBinding.tvSkill.setOnClickListener(ScrollToListClickListener(Ref.BooleanRef(), mBinding.tvSkill, 600L, this))
        mBinding.tvNext.setOnClickListener {
            practiceState.clearAnswer()
            // On the last question the position does not move, but setItemChangeUi still runs and
            // can request that page again if its slot is still empty; for example, with size 10
            // and position 9 nothing moves.
            if (currentPosition < (questionList?.size ?: 0) - 1) {
                currentPosition++
                mBinding.rvSkillList.smoothScrollToPosition(currentPosition)
            }
            setItemChangeUi()
        }
        mBinding.tvLast.setOnClickListener {
            practiceState.clearAnswer()
            // The same bound on the other side: at position 0 nothing moves.
            if (currentPosition > 0) {
                currentPosition--
                mBinding.rvSkillList.smoothScrollToPosition(currentPosition)
            }
            setItemChangeUi()
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.questionListResult.observe(this) { onQuestionListLoaded(it) }
        viewModel.skillQuestionResult.observe(this) { onAnswerListUpdated(it) }
        viewModel.deleteResult.observe(this) { onDeleted(it) }
        // Clearing either book closes the page, and onDestroy then posts the KemuEvent.
        viewModel.clearAllWrongResult.observe(this) { finish() }
        viewModel.clearAllCollectResult.observe(this) { finish() }
    }

    override fun initData() {
        viewModel.getAllQuestion(isCollectPage, kemu)
        // When slot 3 is on, the ad frame shows and a Timer runs CountdownTimerTask at once and
        // then every 1000 ms until onDestroy cancels it.
        if (AdConfigHelper.isShowAd(3, UserManager.isVipActive, UserManager.config.adList)) {
            mBinding.flAd.visibility = View.VISIBLE
            adTimer = Timer()
            adTimer?.schedule(CountdownTimerTask(Ref.IntRef(), this), 0, 1000)
        } else {
            mBinding.flAd.visibility = View.GONE
        }
    }

    /**
     * 展示底部横幅广告(广告位 3)
     */
    fun refreshBanner() = showBannerAd(mBinding.flBannerAd)

    private fun onQuestionListLoaded(list: ArrayList<QuestionResult>) {
        // resultList takes the loaded list, and questionList is rebuilt with placeholders of the
        // same length, so the two line up index for index.
        updateResultList(list)
        resetQuestionList(ArrayList(list.size))
        // setItemChangeUi treats a slot whose id is 0 as not yet loaded and requests its page.
        repeat(list.size) { questionList?.add(Question()) }
        adapter.setQuestions(questionList)
        adapter.notifyDataSetChanged()
        // A position past the end after a reload resets to the first question; for example,
        // position 12 with 10 results becomes 0.
        if (currentPosition >= list.size) currentPosition = 0
        mBinding.rvSkillList.scrollToPosition(currentPosition)
        // With 30 per page, positions 0 to 29 give page 1 and position 45 gives page 2.
        page = currentPosition / 30 + 1
        // An empty list makes no page request; setItemChangeUi then shows 0/0 and hides the delete
        // icon.
        if (list.isNotEmpty()) viewModel.getQuestionList(isCollectPage, page, kemu)
        setItemChangeUi()
    }

    private fun onAnswerListUpdated(list: ArrayList<Question>) {
        // 每道题放在题卡上同一题(questionId)的位置，换页后才到的页也放回它自己的题
        list.forEach { question ->
            val index = resultList?.indexOfFirst { it.questionId == question.questionId } ?: -1
            if (index in 0 until questionList!!.size) questionList?.set(index, question)
        }
        adapter.setQuestions(questionList)
        adapter.notifyDataSetChanged()
    }

    private fun onDeleted(pos: Int) {
        // pos is the index sent with deleteQuestion, so the same slot is removed from both lists
        // and they stay aligned.
        resultList?.removeAt(pos)
        questionList?.removeAt(pos)
        adapter.setQuestions(questionList)
        // Deleting the last question moves back one. With size 5 at position 4, a delete leaves
        // size 4 and position 3. An emptied list leaves position 0.
        if (currentPosition >= (questionList?.size ?: 0)) currentPosition = maxOf(0, (questionList?.size ?: 0) - 1)
        setItemChangeUi()
    }

    /**
     * 从错题本或收藏中删除当前题
     */
    fun refresh() {
        // Does nothing when the position has no entry, for example on an empty list.
        val question = resultList?.getOrNull(currentPosition) ?: return
        // currentPosition goes with the request, so deleteResult can report which slot to remove;
        // questionId must be non-null or the !! throws.
        viewModel.deleteQuestion(isCollectPage, currentPosition, question.questionId!!, kemu)
    }

    /**
     * 题卡：点题号跳到该题，可清空全部错题或收藏
     */
    fun scrollToList(rv: RecyclerView) {
        val dialog = SkillListDialog()
        dialog.skillList = resultList
        dialog.currentSelectPos = currentPosition
        dialog.isHintClear = true
        dialog.isShowDestroy = true
        dialog.isCollectPage = isCollectPage
        // Choosing a number jumps without smooth scrolling, then runs setItemChangeUi, which
        // fetches that page if its slot is still empty.
        dialog.onItemClick = { position ->
            currentPosition = position
            rv.scrollToPosition(position)
            setItemChangeUi()
        }
        // isCollectPage decides which clear request is made; either result finishes the page
        // through the observers above.
        dialog.onClearAllWrongClick = {
            if (isCollectPage) viewModel.clearAllCollect(kemu) else viewModel.clearAllWrong(kemu)
        }
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    override fun setItemChangeUi() {
        val size = questionList?.size ?: 0
        // Shows position plus one over the total, for example 5/20 at position 4 of 20, or 0/0
        // when the list is empty.
        mBinding.tvListNum.text = Html.fromHtml("<font color='#424242'>" + (if (size == 0) 0 else currentPosition + 1) + "</font>/" + size)
        mBinding.ivDelete.visibility = if (size == 0) View.GONE else View.VISIBLE
        // 当前题目尚未加载(id 为 0)时，加载所在页的数据
        if (currentPosition < size && questionList!![currentPosition].id == 0) {
            // For example, jumping to position 65 while its slot still has id 0 sets page to 65 /
            // 30 + 1 = 3 and requests it; the size check stops an empty list from being indexed.
            page = currentPosition / 30 + 1
            viewModel.getQuestionList(isCollectPage, page, kemu)
        }
    }

    override fun setAfterSelectAnswer(questionId: Int, right: Int, position: Int) {
        // The counters live in the base class; this override only updates them and shows them.
        if (right == 1) rightCount++ else wrongCount++
        mBinding.tvRightNum.text = "$rightCount"
        mBinding.tvWrongNum.text = "$wrongCount"
    }

    /**
     * 错题本不保存答题记录
     */
    override fun setRecord(questionId: Int, right: Int) {
    }

    /**
     * 错题本不保存进度
     */
    override fun setSkillIndex() {
    }

    /**
     * Left empty like setRecord and setSkillIndex, so a call from the base class changes nothing
     * on this page.
     */
    override fun clearAllRecord() {
    }

    /**
     * getKeMu and getKemu both return the same subject.
     */
    override fun getKeMu(): Int {
        return kemu
    }

    override fun getKemu(): Int {
        return kemu
    }

    override fun getRvSkillList(): RecyclerView {
        return mBinding.rvSkillList
    }

    /**
     * Always 0 on this page.
     */
    override fun getSuchengType(): Int {
        return 0
    }

    override fun onDestroy() {
        // Posted before the base teardown, on every exit, including after a clear.
        EventBusUtils.postEvent(KemuEvent(kemu))
        super.onDestroy()
        // cancel stops any further ticks, and purge removes the cancelled task from the timer's
        // queue.
        adTimer?.cancel()
        adTimer?.purge()
    }
}
