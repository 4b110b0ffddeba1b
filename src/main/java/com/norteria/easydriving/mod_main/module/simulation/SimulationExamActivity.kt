/*
 * Runs a timed mock driving-theory exam, one question per page in a horizontally snapping list.
 * The view model delivers the questions; the activity builds a parallel answer list from them, and
 * the two lists share one index, currentPos. Each answer updates the right, wrong and rate
 * counters, and question ids are batched for upload. Submitting, the back key or the countdown
 * reaching zero hands the results to the exam-finish screen. Two Timers run on background threads
 * and switch to the UI thread for view updates; onDestroy cancels both and posts the remaining
 * statistics.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import app.model2.QuestionResult as QuestionListBean
import app.model2.Question as SkillQuestionBean
import com.hjf.lib_repository.po.UserPO
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import e.h0.a.d.event.EventBusUtils
import app.auth.login.AudioPlayer as MediaPlayerUtil
import app.route.nav.ArouterNavigator
import app.util.ToastUtil
import app.ui.dialog.DialogFragmentHelper
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_main.R
import app.model.VipInfo as VipOpenInfoBean
import com.norteria.easydriving.mod_main.databinding.ActivitySimulationExamBinding
import app.event.KemuEvent
import app.event.SelectedIdsEvent
import com.norteria.easydriving.mod_main.module.skill.SkillListDialog
import com.norteria.easydriving.mod_main.module.skill.SkillPracticeAdapter
import com.norteria.easydriving.mod_main.module.skill.SkillShowDialog
import app.vip.dialog.VipDialogHelper
import com.wanglu.photoviewerlibrary.PhotoViewer
import ad.bean.AdLocalBean
import ad.callback.BannerCallback
import ad.loader.AdManager
import app.util.dimen.AdSdkConfig.ScreenUtil
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * Reached by router path; initSuperData reads subject, time limit, fraction and question count
 * from the intent extras before the views are set up.
 */
@Route(path = "/home/SimulationExamActivity")
class SimulationExamActivity : BaseViewMvvmActivity<ActivitySimulationExamBinding, SimulationExamViewModel>() {
    lateinit var skillPracticeAdapter: SkillPracticeAdapter
    /**
     * Subject number; it is overwritten from the extras, and Bundle.getInt gives 0 when the "kemu"
     * key is missing.
     */
    var kemu = 1
    private var cityCode = ""
    /**
     * Ticks once a second on its own thread and drives both the title countdown and examTime.
     */
    var examTimer: Timer? = null  //考试计时器
    lateinit var mediaPlayerUtil: MediaPlayerUtil
    /**
     * Seconds actually spent, counted up by the exam timer and reported to the finish page as
     * exam_time.
     */
    private var examTime = 0    //考试时间
    /**
     * Time limit in minutes; initTimeDown turns it into seconds, for example 45 becomes 2700.
     */
    private var of_time = 45   //模拟考试时间
    /**
     * Counts every correct answer event, so it is not limited to distinct question ids the way
     * trueIdArray is.
     */
    var rightNum = 0
    var wrongNum = 0
    var adTimer: Timer? = null  //计时器
    /**
     * Seconds elapsed since the ad timer started; only the ad timer advances it.
     */
    private var adExamTime = 0
    /**
     * Created once and reused each time the question card is opened.
     */
    private var skillListDialog: SkillListDialog? = null    //题卡弹窗
    private var hasShowSkill = false //是否已经显示过技巧弹窗
    /**
     * Questions as the view model returned them; skillList holds one answer entry per question at
     * the same index.
     */
    var questionList: ArrayList<SkillQuestionBean>? = null //题库数据
    /**
     * Built in the question observer with the same size and order as questionList, so one position
     * addresses both lists.
     */
    private var skillList: ArrayList<QuestionListBean>? = null//本地存储答案数据
    /**
     * Index of the page on screen; it is set by the scroll listener and by the question card, and
     * read by the collect, analysis and VIP code.
     */
    var currentPos = 0//当前答题进度位置
    private var vipOpenInfoBean: VipOpenInfoBean? = null
    /**
     * Passed through unchanged to the finish page, along with num_questions; neither value is used
     * here otherwise.
     */
    private var fraction = 1
    private var num_questions = 100  //模拟考试题目数量


    /**
     * 答题结束跳转考试结束页
     */
    private fun toExamFinish() {
        // The full lists and counts go through these BaseApplication fields rather than the
        // Bundle, under the names those fields already have.
        BaseApplication.adList = questionList
        BaseApplication.adShowCount = rightNum
        BaseApplication.counter = wrongNum
        BaseApplication.otherList = skillList
        // The Bundle carries the scalar results; the finish page reads them by these keys.
        val bundle = Bundle()
        bundle.putInt("exam_time", examTime)    //考试用时
        bundle.putInt("simulationType", 0)   //是否是模拟考
        bundle.putInt("kemu", kemu) //科目
        bundle.putInt("rightNum", rightNum) //答对题数
        bundle.putInt("wrongNum", wrongNum) //答错题数
        bundle.putInt("of_time", of_time)
        bundle.putInt("fraction", fraction)
        bundle.putInt("num_questions", num_questions)
        questionList?.let {
            // Questions never answered, e.g. 100 questions with 60 right and 10 wrong give 30; the
            // key is left out when questionList is still null.
            bundle.putInt("noAnswerNum", it.size - rightNum - wrongNum) //未作答题数
        }
        ArouterNavigator.navigate("/home/ExamFinishActivity", bundle)
        // Closing the exam here runs onDestroy, which cancels both timers and posts the pending
        // statistics.
        finish()
    }

    /**
     * 广告倒计时
     */
    private fun initAdTimeDown() {
        // The banner area is shown only when the ad config allows ads for this slot for the user's
        // membership state; otherwise it is hidden and no timer starts.
        val lists = UserManager.getConfig().adList
        val isOk = AdConfigHelper.isShowAd(
            3, UserManager.isPremium(), lists
        )
        if (isOk) {
            mBinding.flAd.visibility = View.VISIBLE
            // Period in seconds (90 × 60 = 5400): the banner is requested on the first tick, when
            // adExamTime is 0, and then again every 5400 ticks.
            var time = 90 * 60
            adTimer = Timer()
            // Starts immediately and fires every 1000 ms on the Timer thread, so showBannerAd must
            // be posted to the UI thread.
            adTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // Once the activity is finishing, ticks do nothing and the counter stops
                    // advancing.
                    if (!isFinishing) {
                        // 每隔一个周期展示一次横幅广告
                        if (adExamTime % time == 0) {
                            runOnUiThread { showBannerAd() }
                        }
                        adExamTime++
                    }
                }
            }, 0, 1000)
        } else {
            // Hiding the container here keeps the layout free of an empty ad area for users not
            // shown ads.
            mBinding.flAd.visibility = View.GONE
        }
    }

    override fun initSuperData() {
        // The city code goes with the subject into the question request in initData.
        cityCode = UserManager.getConfig().currentCity.citycode
        intent?.extras?.let {
            // Defaults apply only when a key is absent: 45 minutes, fraction 1 and 100 questions.
            kemu = it.getInt("kemu")
            of_time = it.getInt("of_time", 45)
            fraction = it.getInt("fraction", 1)
            num_questions = it.getInt("num_questions", 100)
        }
    }

    /**
     * Each button keeps its own last-click time in its closure, or its own flag in its listener.
     * The question card ignores repeats within 1000 ms, and the other buttons within 600 ms.
     */
    override fun initListener() {
        // 各按钮在间隔时间内只响应一次点击
        mBinding.tvListNum.setOnClickListener(DebouncedClickListener(Ref.BooleanRef(), mBinding.tvListNum, 1000L, this))
        // Held in the lambda's closure; a second tap within 600 ms of the last accepted tap does
        // nothing, e.g. taps at 0, 300 and 700 ms open the dialog at 0 and 700.
        var lastSubmitClick = 0L
        mBinding.tvSubmit.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastSubmitClick >= 600L) {
                lastSubmitClick = now
                showExamSubmitDialog()
            }
        }
        //退出练习
        mBinding.ivBack.setOnClickListener(FinishOrSubmitListener(Ref.BooleanRef(), mBinding.ivBack, 600L, this))
        mBinding.tvCollect.setOnClickListener(CollectToggleListener(Ref.BooleanRef(), mBinding.tvCollect, 600L, this))
    }

    @SuppressLint("SetTextI18n")
    override fun initResponseListener() {
        super.initResponseListener()
        //刷题统计结果
        viewModel.timuStatisticsResult!!.observe(
            this
        ) {
            // The uploaded ids are removed from both lists after the upload result arrives, so the
            // next batch counts only ids added since. Ids not yet uploaded are posted in onDestroy.
            trueIdArray.removeAll(uploadingTrueIds)
            falseIdArray.removeAll(uploadingFalseIds)
            uploadingTrueIds.clear()
            uploadingFalseIds.clear()
        }
        //收藏结果
        viewModel.collectOptionResult!!.observe(
            this
        ) { collectResult ->
            questionList?.let {
                // The server result is mapped to the model's 1/0 flag; a position outside the list
                // is ignored, so an out-of-range result cannot throw.
                val anInt: Int = if (collectResult.isCollect) 1 else 0
                if (collectResult.pos in 0 until it.size) {
                    it[collectResult.pos].is_collect = anInt
                }
            }
            // The button is redrawn only if the user is still on the question the result belongs
            // to; otherwise the flag is stored and shown when that page becomes current.
            if (currentPos == collectResult.pos) {
                val currentQuestion = questionList?.getOrNull(currentPos)
                mBinding.tvCollect.isSelected = currentQuestion?.is_collect == 1
                mBinding.tvCollect.text = if (currentQuestion?.is_collect == 1) "已收藏" else "收藏"
            }
        }
        //会员月价格
        viewModel.vipPriceBean!!.observe(
            this
        ) { vipInfo ->
            vipOpenInfoBean = vipInfo
            // The price is always cached, but the dialog opens only when the view model's
            // isShowPrice value is true.
            if (viewModel.isShowPrice!!.value == true) {
                showVipOpenDialog()
            }
        }
        //加入错题结果
        viewModel.addWrongResult!!.observe(
            this
        ) {
            // Confirms viewModel.addWrong, which the answer handler calls on every wrong answer.
            Toasty.normal(this, "错题已存入错题库", 0).show()
        }
        //技巧结果
        viewModel.skillQuestionResult!!.observe(
            this
        ) { skillQuestionResult ->
            questionList = skillQuestionResult
            //重置答案集合的大小
            skillList = ArrayList(skillQuestionResult.size)
            // Each answer entry copies only the question id and is_xingui; its right field stays
            // unset until the question is answered.
            for (i in skillQuestionResult.indices) {
                val skillQuestionBean = skillQuestionResult[i]
                val questionListBean = QuestionListBean()
                questionListBean.is_xingui = skillQuestionBean.is_xingui
                questionListBean.questionId = skillQuestionBean.questionId
                skillList?.add(questionListBean)
            }
            // The adapter gets the same list instance that the answer handler mutates, so marks
            // written there are what the pages render.
            skillPracticeAdapter.setList(questionList)
            // Counter shown as "current/total" with the current number colored, e.g. "1/100" at
            // the start.
            val s: String = "<font color='#424242'>" + (currentPos + 1) + "</font>/" + skillQuestionResult.size
            mBinding.tvListNum.text = Html.fromHtml(s)
        }
    }

    override fun getViewBinding(): ActivitySimulationExamBinding {
        return ActivitySimulationExamBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The player is created before initList, whose callbacks all call into it.
        mediaPlayerUtil = MediaPlayerUtil(this)
        // Toasts are set not to queue, so a new toast replaces the one on screen.
        Toasty.Config.getInstance()
            .allowQueue(false)
            .setGravity(
                17
            ).apply()
        // The list must exist before the countdown starts; setThemeUi runs last and recolors views
        // created here.
        initList()
        initTimeDown()
        setThemeUi()
    }

    override fun initData() {
        // The questions arrive in skillQuestionResult, which fills both lists and the adapter.
        viewModel.getQuestionList(kemu, cityCode)
        // The ad countdown starts only after the question request is sent, independent of its
        // result.
        initAdTimeDown()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initList() {
        skillPracticeAdapter = SkillPracticeAdapter()
        // Exam mode is set before any data is bound, so every page renders under it.
        skillPracticeAdapter.isExamMode = true
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvSkillList.adapter = skillPracticeAdapter
        mBinding.rvSkillList.layoutManager = layoutManager
        // Called with the question id, result (1 = correct) and page position; the position
        // indexes both skillList and questionList, which must be the same size.
        skillPracticeAdapter.onSelectClick = { id, result, pos ->
            mediaPlayerUtil.stop()
            skillList?.let { arrayList ->
                val questionResult = arrayList[pos] // 获取集合中被点击的选项
                // Both lists store the result so the question card and the finish page see the
                // same answer.
                questionResult.right = result
                arrayList[pos] = questionResult
            }
            questionList?.let { arrayList ->
                val skillQuestionBean = arrayList[pos] // 获取集合中被点击的选项
                skillQuestionBean.right = result
                arrayList[pos] = skillQuestionBean
            }
            if (result == 1) { //回答正确
                // isPlayDdl 读的是答对音效开关(play_ddl)
                if (UserManager.getConfig()!!.isPlayDdl()) {
                    // The sound plays only when the user's correct-answer sound switch is on.
                    mediaPlayerUtil.playAsset("ddl.MP3")
                }
                // The counter rises on every correct answer event, while the id list below is
                // deduplicated.
                rightNum += 1
                mBinding.tvRightNum.text = rightNum.toString()
                // Auto-advance happens only when this is not the last question and the user has
                // turned it on. It scrolls after 500 ms. isAutoSkipNext 读的是自动下一题开关(auto_skip_next)
                if (currentPos < skillList!!.size - 1 && UserManager.getConfig()!!.isAutoSkipNext()) {
                    // Each auto-advance starts a new main-thread coroutine; currentPos is read
                    // after the 500 ms delay, so it reflects any page change made in that time.
                    MainScope().launch {
                        delay(500)
                        // 自动滑到下一题
                        mBinding.rvSkillList.smoothScrollToPosition(currentPos + 1)
                    }
                }
                // An id is recorded once per list; whenever right plus wrong ids reach 20 or more,
                // an upload is attempted, e.g. the 20th distinct id starts the first batch.
                if (!trueIdArray.contains(id)) {
                    trueIdArray.add(id)
                    // If an upload is already in flight, timuStatistics returns at once, so the
                    // ids wait for the next attempt.
                    if (trueIdArray.size + falseIdArray.size >= 20) timuStatistics()
                }
            } else { //回答错误
                // A wrong answer opens the analysis automatically; for users without free views,
                // only the first such case per exam leads to the VIP dialog.
                showSkillShowDialog(false, false)
                wrongNum += 1
                mBinding.tvWrongNum.text = wrongNum.toString()
                // Every wrong answer is sent to the wrong-question book; the toast comes from the
                // addWrongResult observer.
                viewModel.addWrong(id, kemu)
                if (!falseIdArray.contains(id)
                ) {
                    falseIdArray.add(id)
                    if (trueIdArray.size + falseIdArray.size >= 20) timuStatistics()
                }
            }
            if (rightNum + wrongNum == 0) {
                // Guards against division by zero before any answer has been counted.
                mBinding.tvRightRate.text = "0%"
            } else {
                // Integer percentage that truncates, e.g. 2 right and 1 wrong give 200 / 3 = 66%.
                mBinding.tvRightRate.text =
                    (rightNum * 100 / (rightNum + wrongNum)).toString() + "%"
            }
        }
        // Opens the tapped question image full screen, passing the view itself to the viewer.
        skillPracticeAdapter.onImageClick = { imagePath, imageView ->
            showImageDialog(imagePath, imageView)
        }
        // The adapter's collect callback opens the analysis as a manual request here, not a
        // favorite toggle.
        skillPracticeAdapter.onCollectClick = {
            //解析
            showSkillShowDialog(true, false)
        }
        // Stops whatever the shared player is playing: question reading or analysis audio.
        skillPracticeAdapter.onStopReadQuestionClick = {
            mediaPlayerUtil.stop()
        }
        // A missing audio link only shows a toast; an empty string passes the null check and is
        // still handed to the player.
        skillPracticeAdapter.onListenerClick = {
            if (it.questionMp3.isNullOrEmpty()) {
                ToastUtil.showToast("此题暂无读题语音")
            }
            it.questionMp3?.let { questionMp3 ->
                mediaPlayerUtil.playUrl(
                    questionMp3,
                    RefreshCurrentItemAction(this)::invoke,
                    RefreshCurrentItemIndexedAction(this)::invoke)
            }
        }
        // Snapping keeps exactly one page settled, so the first visible position after a scroll is
        // the current question.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(mBinding.rvSkillList)
        mBinding.rvSkillList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n", "DefaultLocale")
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Position is updated only when scrolling stops, not on every intermediate frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (questionList.isNullOrEmpty()) {
                        return
                    }
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out; the range
                    // check below skips that case.
                    currentPos = layoutManager.findFirstVisibleItemPosition()
                    if (currentPos >= 0 && currentPos < skillPracticeAdapter.data.size) {
                        // Every page is redrawn with isSounding cleared and audio stopped, so no
                        // page keeps a playing state after a page change.
                        skillPracticeAdapter.isSounding = false
                        skillPracticeAdapter.notifyDataSetChanged()
                        mediaPlayerUtil.stop()
                        run {
                            // The counter and the collect button are refreshed here rather than by
                            // the adapter.
                            val s: String =
                                "<font color='#424242'>" + (currentPos + 1) + "</font>/" + skillList?.size
                            mBinding.tvListNum.text = Html.fromHtml(s)
                            val currentQuestion = questionList?.getOrNull(currentPos)
                            mBinding.tvCollect.isSelected = currentQuestion?.is_collect == 1
                            mBinding.tvCollect.text = if (currentQuestion?.is_collect == 1) "已收藏" else "收藏"
                        }
                    }
                }
            }
        })
    }

    /**
     * 展示模拟考试广告页
     */
    private fun showBannerAd() {
        val lists = UserManager.getConfig().adList

        // Eligibility is checked again on each tick, so a change in membership during the exam
        // stops further banners.
        val isOk = AdConfigHelper.isShowAd(
            3, UserManager.isVipActive(), lists
        )
        if (isOk) {
            val config = AdConfigHelper.getAdConfig(3, lists)
            // With no config for this slot, null local codes are passed and AdManager gets only
            // the type list.
            val localBean = if (config != null) {
                AdLocalBean(
                    config.gromore_code,
                    config.csj_code,
                    config.ks_code,
                    config.ylh_code,
                    config.jh_code
                )
            } else {
                null
            }
            mBinding.flAd.visibility = View.VISIBLE
            val contentView = mBinding.flBannerAd
            val imageWidth = ScreenUtil.screenWidth()
            // Banner height keeps a 6.4 : 1 ratio to screen width, e.g. 1080 px wide gives 168 px
            // (168.75 truncated).
            val imageHeight = (imageWidth / 6.4f).toInt()
            // The request goes through showSplashAd with a banner callback, placing the ad inside
            // flBannerAd.
            AdManager.showSplashAd(
                this,
                contentView,
                object :
                    BannerCallback {
                    override fun onAdLoaded() {
                        mBinding.flBannerAd.visibility = View.GONE
                        // Cancelling the ad timer at load means no later tick requests the banner
                        // again during this exam.
                        adTimer?.let { timer ->
                            timer.cancel()
                            timer.purge()
                        } //结束广告的倒计时
                    }

                    override fun onAdClicked() {

                    }

                    override fun onAdShow() {

                    }

                    override fun onError(errorMessage: String) {

                    }
                },
                AdConfigHelper.getAdTypeList(3, lists),
                ScreenUtil.screenWidth(),  //广告图片宽
                0,
                imageHeight,  //广告图片高
                localBean
            )
        } else {
            mBinding.flAd.visibility = View.GONE
        }
    }

    /**
     * 交卷弹框
     */
    fun showExamSubmitDialog() {
        val examSubmitDialog = ExamSubmitDialog()
        // Same rate rule as the on-screen counter: 0 before any answer, otherwise a truncated
        // integer percent.
        if (rightNum + wrongNum == 0) {
            examSubmitDialog.rate = 0
        } else {
            examSubmitDialog.rate = rightNum * 100 / (rightNum + wrongNum)
        }
        // Only confirming in the dialog ends the exam; dismissing it leaves the timer and answers
        // as they were.
        examSubmitDialog.onConfirmClick = {
            toExamFinish()
        }
        DialogFragmentHelper.showInActivity(examSubmitDialog, this)
    }

    /**
     * 查看大图
     *
     * @param imagePath 图片地址
     * @param imageView 图片对象
     */
    private fun showImageDialog(imagePath: String?, imageView: ImageView) {
        // A null or blank path returns without opening anything.
        val url1 = imagePath?.trim()?.toString()
        if (url1.isNullOrEmpty()) {
            return
        }
        // The lowercased copy is used only for the .gif check; the trimmed original is the one
        // passed to the viewer.
        val url = url1.lowercase(Locale.ROOT)
        if (url.endsWith(".gif")) {
            // url 为 .gif 结尾
            PhotoViewer.setShowImageViewInterface(object :
                PhotoViewer.ShowImageViewInterface {
                override fun show(
                    iv: ImageView,
                    url: String
                ) {
                    // Checked inside the viewer callback because it may run after the activity has
                    // started finishing.
                    if (!isFinishing) {
                        Glide.with(
                                this@SimulationExamActivity
                            )
                            .asGif()
                            .load(url)
                            .into(iv)
                    }
                }
            }).setClickSingleImg(url1, imageView).start(this)
        } else {
            // url 为 .jpg 等结尾
            PhotoViewer.setShowImageViewInterface(object :
                PhotoViewer.ShowImageViewInterface {
                override fun show(
                    iv: ImageView,
                    url: String
                ) {
                    if (!isFinishing) {
                        Glide.with(
                                this@SimulationExamActivity
                            )
                            .load(url)
                            .into(iv)
                    }
                }
            }).setClickSingleImg(url1, imageView).start(this)
        }
    }

    /**
     * 显示题卡弹窗
     */
    fun showSKillListDialog() {
        // The same dialog object is reused; its list, position and callbacks are reset on every
        // open.
        if (skillListDialog == null) {
            skillListDialog = SkillListDialog()
        }
        skillListDialog!!.isHintClear = true
        skillListDialog!!.skillList = skillList
        skillListDialog!!.currentSelectPos = currentPos
        // Jumping from the card uses scrollToPosition, not a smooth scroll, so the counter and
        // collect state are refreshed here directly.
        skillListDialog!!.onItemClick = {
            mediaPlayerUtil.stop()
            currentPos = it
            mBinding.rvSkillList.scrollToPosition(currentPos)
            run {
                // skillList is asserted non-null here; the card shows it once the question
                // observer has filled it.
                val s: String = "<font color='#424242'>" + (currentPos + 1) + "</font>/" + skillList!!.size
                mBinding.tvListNum.text = Html.fromHtml(s)
                val currentQuestion = questionList?.getOrNull(currentPos)
                mBinding.tvCollect.isSelected = currentQuestion?.is_collect == 1
                mBinding.tvCollect.text = if (currentQuestion?.is_collect == 1) "已收藏" else "收藏"
            }
        }
        skillListDialog!!.onClearClick = {
        }
        DialogFragmentHelper.showInActivity(skillListDialog!!, this)
    }

    /**
     * 显示解析弹窗
     *
     * @param isNeedShow 是否是手动点击
     * @param isNeedReduce 是否扣减免费查看次数
     */
    private fun showSkillShowDialog(isNeedShow: Boolean, isNeedReduce: Boolean) {
        // Nothing opens before the questions have loaded.
        if (questionList.isNullOrEmpty()) {
            return
        }
        // Users without an active VIP and with no free analysis views left get the VIP flow
        // instead; everyone else sees the analysis.
        if (!UserManager.isVipActive() && UserManager.getUser()!!.skill_free_num <= 0) {
            if (isNeedShow) {  //点击显示
                if (vipOpenInfoBean != null) {
                    showVipOpenDialog()
                } else {
                    viewModel.getVipPrice(true)
                }
            } else {  //只显示第一次
                // Automatic opening after a wrong answer leads to the VIP prompt once per exam at
                // most; manual taps reach it every time.
                if (!hasShowSkill) {
                    hasShowSkill = true
                    if (vipOpenInfoBean != null) {
                        showVipOpenDialog()
                    } else {
                        viewModel.getVipPrice(true)
                    }
                }
            }
        } else {
            // A new dialog is built for each open; closing it stops any analysis audio.
            val skillShowDialog = SkillShowDialog()
            skillShowDialog.setOnCloseListener {
                mediaPlayerUtil.stop()
            }
            // The analysis shown and the audio played both belong to the question at currentPos
            // when the dialog opens.
            val currentQuestion = questionList?.getOrNull(currentPos)
            currentQuestion?.let {
                // Analysis audio starts as soon as the dialog opens when the question has a
                // skillMp3 link.
                if (currentQuestion.skillMp3 != null)
                    mediaPlayerUtil.playUrl(it.skillMp3!!)
            }
            // The replay button handles the question captured when the dialog opened, even if
            // currentPos changes later.
            skillShowDialog.setOnPlaySkillListener {
                PlaySkillAudioAction(currentQuestion, this).invoke()
            }
            skillShowDialog.setOnOpenVipListener {
                if (vipOpenInfoBean != null) {
                    showVipOpenDialog()
                } else {
                    viewModel.getVipPrice(true)
                }
            }
            skillShowDialog.setSkillQuestion(questionList?.getOrNull(currentPos))
            DialogFragmentHelper.showInActivity(skillShowDialog, this)
            // When true, one free analysis view is taken from the stored user and saved; both
            // callers in this class pass false.
            if (isNeedReduce) {
                val po: UserPO = UserManager.getUser()
                val i = po.skill_free_num - 1
                po.skill_free_num = i
                UserManager.saveUser(po)
            }
        }
    }

    /**
     * 显示开通会员弹窗
     */
    private fun showVipOpenDialog() {
        // After the VIP dialog's callback, the current page is redrawn so content gated by
        // membership can update.
        VipDialogHelper.showVipDialog(
            null,
            this,
            19,
            vipOpenInfoBean,
            { skillPracticeAdapter.notifyItemChanged(currentPos) })
    }

    /**
     * 在页面销毁的时候上次刷题统计
     */
    private fun timuStatisticsDestroy() {
        // Joins ids with commas and no trailing comma, e.g. [3, 8, 15] becomes "3,8,15"; an empty
        // list gives an empty string.
        val trueId = StringBuffer()
        val falseId = StringBuffer()
        for (i in trueIdArray.indices) {
            trueId.append(trueIdArray[i])
            if (i < trueIdArray.size - 1) {
                trueId.append(",")
            }
        }
        for (i in falseIdArray.indices) {
            falseId.append(falseIdArray[i])
            if (i < falseIdArray.size - 1) {
                falseId.append(",")
            }
        }
        // Posted as sticky so a receiver registered later still gets it; it includes ids from an
        // upload whose result has not yet arrived.
        EventBusUtils.postSticky(
            SelectedIdsEvent(
                trueId.toString(),
                falseId.toString()
            )
        )
    }

    /**
     * 上传刷题统计
     */
    private fun timuStatistics() {
        // At most one upload is in flight; the uploading lists are non-empty until the result
        // observer clears them.
        if (uploadingTrueIds.isNotEmpty() || uploadingFalseIds.isNotEmpty()) {
            return
        }
        // A snapshot of the ids being sent, so the result observer removes only those and keeps
        // ids added during the upload.
        uploadingTrueIds.addAll(trueIdArray)
        uploadingFalseIds.addAll(falseIdArray)
        // Same comma-joined format as the onDestroy event.
        val trueId = StringBuffer()
        val falseId = StringBuffer()
        for (i in trueIdArray.indices) {
            trueId.append(trueIdArray[i])
            if (i < trueIdArray.size - 1) {
                trueId.append(",")
            }
        }
        for (i in falseIdArray.indices) {
            falseId.append(falseIdArray[i])
            if (i < falseIdArray.size - 1) {
                falseId.append(",")
            }
        }
        viewModel.timuStatistics(
            trueId.toString(),
            falseId.toString()
        )
    }

    override fun onDestroy() {
        // Audio is released before the statistics are posted and the timers cancelled;
        // super.onDestroy runs last.
        mediaPlayerUtil.release()
        timuStatisticsDestroy() //刷题统计
        // Tells other screens which subject was just practiced, as a sticky event.
        EventBusUtils.postSticky(KemuEvent(kemu))
        // Both timers are cancelled here, since their tasks would otherwise keep running on the
        // Timer threads after the activity closes.
        adTimer?.let { timer ->
            timer.cancel()
            timer.purge()
        }
        examTimer?.let { timer ->
            timer.cancel()
            timer.purge()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no answers yet, back leaves normally; after any answer it opens the submit
            // dialog instead and super is not called.
            if (wrongNum + rightNum == 0) {
                return super.onKeyDown(keyCode, event)
            } else {
                showExamSubmitDialog()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Distinct ids answered correctly or wrongly, waiting to be uploaded or posted; they are
     * drained by the upload result and read on destroy.
     */
    private var trueIdArray = ArrayList<Int>() // 正确的题目id
    private var falseIdArray = ArrayList<Int>() // 错误的题目id
    /**
     * Ids in the current upload; non-empty means an upload is in flight.
     */
    private val uploadingTrueIds = ArrayList<Int>()
    private val uploadingFalseIds = ArrayList<Int>()

    private fun initTimeDown() {
        // Remaining seconds, e.g. 45 minutes gives 2700; it is captured by the task and counts
        // down once per tick.
        var time = of_time * 60
        examTimer = Timer()
        examTimer?.schedule(object : TimerTask() {
            override fun run() {
                // The first tick runs immediately, so the title shows 44:59 at once for a
                // 45-minute limit.
                if (!isFinishing) {
                    // The zero check comes before the decrement, so finishing happens on the tick
                    // after the display reaches 00:00.
                    if (time == 0) {
                        examTimer?.cancel()
                        examTimer?.purge()
                        runOnUiThread {
                            if (!isFinishing) {
                                // At timeout the reported time is set to the full limit rather
                                // than the counted value.
                                examTime = of_time * 60
                                toExamFinish()
                            }
                        }
                    } else {
                        // Updated on the Timer thread; the title update is posted to the UI
                        // thread.
                        examTime = examTime + 1
                        time--
                        runOnUiThread {
                            mBinding.tvTitle.text = "倒计时 " + formatSeconds(time)
                        }
                    }
                }
            }
        }, 0, 1000)
    }

    fun formatSeconds(seconds: Int): String {
        // Minutes are not wrapped into hours, e.g. 3600 seconds gives "60:00" and 125 gives
        // "02:05".
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * 设置主题UI
     */
    @SuppressLint("SetTextI18n")
    private fun setThemeUi() {
        // Only themes 1, 2 and 3 restyle the page; any other value leaves the layout's own colors.
        when (
            UserManager.getConfig()!!.skillTheme // 做题主题(skill_theme)
        ) {
            1 -> {
                mBinding.viewBottomLine.visibility = View.VISIBLE
                mBinding.ivBack.setImageResource(R.mipmap.title_back)
                mBinding.tvTitle.setTextColor(resources.getColor(R.color.colorPrimaryText21))
                val drawable = resources.getDrawable(R.drawable.skill_tm)
                // setCompoundDrawables draws nothing without bounds, so each drawable is given its
                // intrinsic size first.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvListNum.setCompoundDrawables(null, drawable, null, null)
                val s: String = "<font color='#424242'>" + (currentPos + 1) + "</font>/" + skillList?.size
                mBinding.tvListNum.setTextColor(
                    resources.getColor(
                        R.color.colorGrayTextLight9E
                    )
                )
                mBinding.tvListNum.text = Html.fromHtml(s)
                mBinding.llTitle.setBackgroundColor(resources.getColor(R.color.white))
                mBinding.clBottom.setBackgroundColor(resources.getColor(R.color.white))
                mBinding.rvSkillList.setBackgroundColor(resources.getColor(R.color.colorWindowsBg))
            }

            2 -> {
                mBinding.viewBottomLine.visibility = View.GONE
                mBinding.ivBack.setImageResource(R.mipmap.title_back)
                mBinding.tvTitle.setTextColor(resources.getColor(R.color.colorPrimaryText21))
                val drawable = resources.getDrawable(R.drawable.skill_tm_huyan)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvListNum.setCompoundDrawables(null, drawable, null, null)
                val s: String = "<font color='#424242'>" + (currentPos + 1) + "</font>/" + skillList?.size
                mBinding.tvListNum.setTextColor(
                    resources.getColor(
                        R.color.colorGrayTextLight9E
                    )
                )
                mBinding.tvListNum.text = Html.fromHtml(s)
                mBinding.llTitle.setBackgroundColor(resources.getColor(R.color.colorHuYanBg))
                mBinding.clBottom.setBackgroundColor(resources.getColor(R.color.colorHuYanBg))
                mBinding.rvSkillList.setBackgroundColor(resources.getColor(R.color.colorHuyan))
            }

            3 -> {
                mBinding.viewBottomLine.visibility = View.GONE
                mBinding.ivBack.setImageResource(R.drawable.title_back_night)
                mBinding.tvTitle.setTextColor(
                    resources.getColor(R.color.colorSkillSettingNightText)
                )
                // Only the night theme recolors the collect button and swaps its icon selector;
                // themes 1 and 2 leave it as laid out.
                mBinding.tvCollect.setTextColor(
                    resources.getColorStateList(R.color.colorSkillSettingNightText)
                )
                val collectDrawable = resources.getDrawable(R.drawable.selector_skill_collect_night)
                collectDrawable.setBounds(0, 0, collectDrawable.intrinsicWidth, collectDrawable.intrinsicHeight)
                mBinding.tvCollect.setCompoundDrawables(null, collectDrawable, null, null)
                val drawable = resources.getDrawable(R.drawable.skill_tm_night)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvListNum.setCompoundDrawables(null, drawable, null, null)
                // Night theme uses its own color for the current number; the total shows
                // skillList's size, which is null until the questions load and is corrected by the
                // question observer.
                val s: String = "<font color='#8B93A4'>" + (currentPos + 1) + "</font>/" + skillList?.size
                mBinding.tvListNum.setTextColor(resources.getColor(R.color.color6A7181))
                mBinding.tvListNum.text = Html.fromHtml(s)
                mBinding.llTitle.setBackgroundColor(resources.getColor(R.color.colorNightBg))
                mBinding.clBottom.setBackgroundColor(resources.getColor(R.color.colorNightBg))
                mBinding.rvSkillList.setBackgroundColor(resources.getColor(R.color.colorNight))
            }
        }
    }
}
