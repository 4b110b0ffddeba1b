/*
 * Runs a horizontal pager with one question per page. initView wires the adapter's callbacks and a
 * scroll listener that moves currentPosition only once paging has settled. onAnswer writes each
 * answer into both resultList and questionList, then leaves saving and UI to the subclass hooks
 * setRecord and setAfterSelectAnswer. Answered ids are collected in two lists and uploaded in
 * batches, with a final flush in onDestroy. The skill dialog and the VIP dialog share
 * vipOpenInfoBean, which is fetched only when first needed and then opened by the vipPriceBean
 * observer; questionList and resultList start null until resetQuestionList and updateResultList
 * fill them.
 */
package com.norteria.easydriving.mod_main.module.base

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.auth.login.AudioPlayer
import app.model.VipInfo as VipOpenInfoBean
import app.model2.AdConfig
import app.model2.Question
import app.model2.QuestionResult
import app.ui.dialog.DialogFragmentHelper
import app.util.ToastUtil
import app.vip.dialog.VipDialogHelper
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.module.skill.SkillListDialog
import com.norteria.easydriving.mod_main.module.skill.SkillPracticeAdapter
import com.norteria.easydriving.mod_main.module.skill.SkillShowDialog
import e.h0.a.user.UserManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 练题页的基类：横向一页一题的列表、答题(记录、错题、统计)、题卡、技巧讲解、读题。
 * 子类给出列表控件和科目，并按练习类型保存记录和进度
 */
abstract class BaseQuestionActivity<VB : ViewBinding, VM : BaseQuestionViewModel> : BaseViewMvvmActivity<VB, VM>() {

    val adapter = SkillPracticeAdapter()

    /** 题目，未加载的页用空题占位 */
    var questionList: ArrayList<Question>? = null

    /** 全部题目的 id 和作答结果(right 0 未答、1 答对、2 答错) */
    var resultList: ArrayList<QuestionResult>? = null

    /**
     * Index of the page on screen; in this class it changes only when scrolling comes to rest on
     * another page or an item is picked in the card. PracticeState, the skill dialog and item
     * refreshes all read it.
     */
    var currentPosition = 0

    /** 本练习累计答对、答错数(来自本地记录) */
    var rightCount = 0
    var wrongCount = 0

    /** 本次进入后做的题数和答错数 */
    var practiceNum = 0
    var wrongNum = 0

    /** 打开着的题卡 */
    var skillResultAdapter: SkillListDialog? = null

    val adConfigList: ArrayList<AdConfig> get() = UserManager.config.adList

    val practiceState = PracticeState()

    /** 开通会员弹框的来源 */
    private var pageType = 0

    /** 会员价格，开通会员弹框靠它列出套餐 */
    private var vipOpenInfoBean: VipOpenInfoBean? = null

    /**
     * Built on first use; onDestroy releases it.
     */
    private val audioPlayer by lazy { AudioPlayer(this) }

    /**
     * Question ids answered right or wrong since the last upload. The contains checks keep each id
     * at most once per list, but an id answered both ways sits in both. timuStatistics empties
     * both after sending.
     */
    private val trueIdArray = ArrayList<Int>()
    private val falseIdArray = ArrayList<Int>()

    abstract fun setRecord(questionId: Int, right: Int)

    /** 保存当前进度 */
    abstract fun setSkillIndex()

    abstract fun clearAllRecord()

    abstract fun getKeMu(): Int

    abstract fun getKemu(): Int

    abstract fun getRvSkillList(): RecyclerView

    abstract fun getSuchengType(): Int

    abstract fun setAfterSelectAnswer(questionId: Int, right: Int, position: Int)

    /** 题目切换后刷新题号等 */
    abstract fun setItemChangeUi()

    fun setPageType(type: Int) {
        pageType = type
    }

    fun resetQuestionList(list: ArrayList<Question>) {
        questionList = list
    }

    fun updateResultList(list: ArrayList<QuestionResult>) {
        resultList = list
    }

    /**
     * 当前题的答题状态
     */
    inner class PracticeState {
        /** 清掉当前未提交的多选 */
        fun clearAnswer() {
            val question = questionList?.getOrNull(currentPosition) ?: return
            // Only an unanswered question (your_answer 0) loses its pending multiple-choice picks;
            // an answered question keeps its selection.
            if (question.your_answer == 0) question.multipleAnswer?.clear()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rvSkillList = getRvSkillList()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvSkillList.layoutManager = layoutManager
        rvSkillList.adapter = adapter
        // Each fling snaps to a single page, so the first visible item after scrolling stops is
        // the page being shown.
        PagerSnapHelper().attachToRecyclerView(rvSkillList)
        adapter.onSelectClick = { questionId, right, position -> onAnswer(questionId, right, position) }
        adapter.onCollectClick = { showSkillShowDialog() }
        adapter.onImageClick = { _: String?, _: ImageView -> }
        adapter.onListenerClick = { question ->
            if (question.questionMp3.isNullOrEmpty()) {
                ToastUtil.showToast("此题暂无读题语音")
            } else {
                audioPlayer.playUrl(question.questionMp3!!, { adapter.notifyItemChanged(currentPosition) },
                    { _, _ -> adapter.notifyItemChanged(currentPosition) })
            }
        }
        // Reading the question aloud reuses the same handler, so both buttons share the
        // missing-audio toast and the playback.
        adapter.onReadQuestionClick = adapter.onListenerClick
        adapter.onStopReadQuestionClick = { audioPlayer.stop() }
        adapter.onRetryClick = { setItemChangeUi() }
        rvSkillList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only once scrolling has stopped and questions exist; drag and settling
                // states are ignored.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || questionList.isNullOrEmpty()) return
                val position = layoutManager.findFirstVisibleItemPosition()
                // -1 means no item is visible. Staying on the same page must not stop audio or
                // save progress again.
                if (position < 0 || position == currentPosition) return
                // The previous page's audio is stopped and the sounding flag cleared before the
                // index moves; then progress is saved for the new index and the UI refreshed.
                audioPlayer.stop()
                adapter.isSounding = false
                currentPosition = position
                setSkillIndex()
                setItemChangeUi()
            }
        })
    }

    /**
     * 作答：记下结果，答错加入错题本，攒够 20 题上传刷题统计，答对按设置播放提示音、自动下一题
     */
    private fun onAnswer(questionId: Int, right: Int, position: Int) {
        // Both lists are indexed by adapter position; getOrNull turns a position outside either
        // list into a no-op rather than a crash.
        resultList?.getOrNull(position)?.right = right
        questionList?.getOrNull(position)?.right = right
        practiceNum++
        setRecord(questionId, right)
        if (right == 1) {
            if (!trueIdArray.contains(questionId)) trueIdArray.add(questionId)
            if (UserManager.config.isSkillToggle()) audioPlayer.playAsset("ddl.MP3")
            // Auto-advance needs a next page. With 10 questions, answering at position 9 does not
            // scroll, because 9 is not below 10 - 1 = 9.
            if (UserManager.config.isSkillEnabled() && position < (questionList?.size ?: 0) - 1) {
                MainScope().launch {
                    // The 500 ms pause keeps the answered page on screen before paging on. The
                    // page-change work then runs in the scroll listener once scrolling stops.
                    delay(500)
                    getRvSkillList().smoothScrollToPosition(position + 1)
                }
            }
        } else {
            wrongNum++
            if (!falseIdArray.contains(questionId)) falseIdArray.add(questionId)
            viewModel.addWrong(questionId, getKemu())
        }
        // The threshold counts entries in both lists, so an id answered both ways counts twice.
        // For example, 12 right plus 8 wrong triggers the upload on the 20th entry.
        if (trueIdArray.size + falseIdArray.size >= 20) timuStatistics()
        setAfterSelectAnswer(questionId, right, position)
    }

    /**
     * 上传刷题统计
     */
    private fun timuStatistics() {
        // With nothing collected it returns early, so onDestroy sends no empty request right after
        // a full batch.
        if (trueIdArray.isEmpty() && falseIdArray.isEmpty()) return
        // Ids are sent as comma-joined strings, e.g. [3, 7] becomes "3,7".
        viewModel.timuStatistics(trueIdArray.joinToString(","), falseIdArray.joinToString(","))
        trueIdArray.clear()
        falseIdArray.clear()
    }

    /**
     * 题卡：点题号跳到该题，“清空”清除本练习的答题记录
     */
    fun showSkillListDialog() {
        val dialog = SkillListDialog()
        dialog.skillList = resultList
        dialog.currentSelectPos = currentPosition
        // currentPosition is set before scrolling. If the scroll listener then fires, it finds the
        // same position and returns without saving again.
        dialog.onItemClick = { position ->
            audioPlayer.stop()
            currentPosition = position
            getRvSkillList().scrollToPosition(position)
            setSkillIndex()
            setItemChangeUi()
        }
        dialog.onClearClick = {
            clearAllRecord()
            dialog.dismissAllowingStateLoss()
        }
        skillResultAdapter = dialog
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    /**
     * 技巧讲解：会员或还有免费次数时显示，否则弹开通会员
     */
    private fun showSkillShowDialog() {
        val question = questionList?.getOrNull(currentPosition) ?: return
        // The user is sent to the VIP dialog only when not an active VIP and the free count is 0
        // or below.
        if (!UserManager.isVipActive() && UserManager.getUser().skill_free_num <= 0) {
            showVipOpenDialog()
            return
        }
        val skillShowDialog = SkillShowDialog()
        skillShowDialog.setSkillQuestion(question)
        skillShowDialog.setOnCloseListener { audioPlayer.stop() }
        skillShowDialog.setOnPlaySkillListener {
            // Only a non-empty URL is played; a null or empty skillMp3 makes the play button do
            // nothing.
            question.skillMp3?.let { if (it.isNotEmpty()) audioPlayer.playUrl(it) }
        }
        skillShowDialog.setOnOpenVipListener {
            showVipOpenDialog()
        }
        DialogFragmentHelper.showInActivity(skillShowDialog, this)
    }

    /**
     * 开通会员弹框：没有价格时先取价格，取到后由 vipPriceBean 的观察者打开
     */
    private fun showVipOpenDialog() {
        // The first tap without prices only starts the request, so nothing shows until the
        // response reaches the observer.
        if (vipOpenInfoBean == null) {
            viewModel.getVipPrice(true)
            return
        }
        VipDialogHelper.showVipDialog(null, this, pageType, vipOpenInfoBean, { adapter.notifyItemChanged(currentPosition) })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Every price result is stored, even when no dialog is wanted, so a later tap opens the
        // dialog at once.
        viewModel.vipPriceBean.observe(this) {
            vipOpenInfoBean = it
            if (viewModel.isShowPrice.value == true) showVipOpenDialog()
        }
    }

    override fun onDestroy() {
        // Sends the partial batch (fewer than 20 entries) before leaving, then frees the player
        // ahead of the base onDestroy.
        timuStatistics()
        audioPlayer.release()
        super.onDestroy()
    }
}
