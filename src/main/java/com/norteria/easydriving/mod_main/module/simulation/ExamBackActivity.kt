/*
 * Shows a finished mock exam for review, either the whole paper or only the questions answered
 * wrongly, in a RecyclerView that BaseQuestionActivity drives. The screen has previous/next
 * navigation, a position counter, right and wrong tallies, a collect toggle and a bottom bar
 * styled by theme. initSuperData fills questionList, resultList, rightCount and wrongNum from
 * BaseApplication's shared data, and initView and initData then display them. In wrong-only mode
 * it builds new lists; otherwise it reuses the shared lists, so resets and collect changes act on
 * the same objects the rest of the app holds. Collect taps go through the view model, and its
 * collectOptionResult LiveData updates both the question and the button.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjf.lib_repository.po.UserPO
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ActivityExamBackBinding
import com.norteria.easydriving.mod_main.module.base.BaseQuestionActivity
import com.norteria.easydriving.mod_main.module.skill_setting.SkillSettingDialog
import ad.bean.AdLocalBean
import ad.callback.BannerCallback
import ad.loader.AdManager
import app.util.dimen.AdSdkConfig.ScreenUtil
import app.event.KemuEvent
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ad.AdConfigHelper as AdConfigUtil
import app.ui.dialog.DialogFragmentHelper
import e.h0.a.d.event.EventBusUtils
import app.model2.QuestionResult

/**
 * Registered with the router under this path, so other modules can open the screen by path and
 * pass the isSeeWrong extra in the bundle.
 */
@Route(path = "/home/ExamBackActivity")
class ExamBackActivity : BaseQuestionActivity<ActivityExamBackBinding, ExamBackViewModel>() {

    /**
     * Read once in initSuperData. When it is true, only questions that were answered and missed
     * are listed; otherwise the whole paper is shown.
     */
    private var isSeeWrong = false

    /**
     * Starts at 1 until initView replaces it with the subject configured for the current user.
     * Both kemu getters return it, and onDestroy broadcasts it.
     */
    private var kemu = 1


    @SuppressLint("SetTextI18n")
    private fun setAbPage() {
        if (UserManager.config.getAbTest(7).kind == 1) {
            mBinding.tvCollect.visibility = View.VISIBLE
            mBinding.tvSetting.visibility = View.GONE
        } else {
            mBinding.tvCollect.visibility = View.GONE
            mBinding.tvSetting.visibility = View.VISIBLE
        }
    }

    /**
     * Restyles the header, bottom bar, counter and list background for the current theme mode.
     * Each drawable gets setBounds with its intrinsic size because setCompoundDrawables draws
     * nothing without bounds. A mode outside 1 to 3 leaves the views unchanged. Runs from initData
     * and again after every change in the settings dialog.
     */
    private fun setThemeUi() {
        val theme = UserManager.config.themeMode()//1为默认，2为护眼，3为夜间
        when(theme) {
            1 -> {
                mBinding.viewBottomLine.isVisible = true
                mBinding.ivBack.setImageResource(R.mipmap.title_back)
                mBinding.tvCity.setTextColor(resources.getColor(R.color.colorSecondaryText42))
                mBinding.tvTitle.setTextColor(resources.getColor(R.color.colorPrimaryText21))
                mBinding.tvLast.setTextColor(resources.getColor(R.color.colorTheme))
                var drawable =
                    resources.getDrawable(R.drawable.skill_last)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvLast.setCompoundDrawables(null, drawable, null, null)
                drawable = resources.getDrawable(R.drawable.selector_skill_collect)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvCollect.setCompoundDrawables(null, drawable, null, null)

                drawable = resources.getDrawable(R.drawable.skill_practice_setting_light)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvSetting.setCompoundDrawables(null, drawable, null, null)
                mBinding.tvSetting.setTextColor(
                    resources.getColor(R.color.colorSecondaryText42)
                )

                mBinding.tvNext.setTextColor(resources.getColor(R.color.colorTheme))
                drawable = resources.getDrawable(R.drawable.skill_next)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvNext.setCompoundDrawables(null, drawable, null, null)

                drawable = resources.getDrawable(R.drawable.skill_tm)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvListNum.setCompoundDrawables(null, drawable, null, null)

                mBinding.tvSkill.setTextColor(resources.getColor(R.color.colorThirdText61))
                // Counter is 1-based over the total; currentPosition 4 of 20 questions shows "5/20".
                mBinding.tvListNum.text = Html.fromHtml(
                    "<font color='#424242'>" + (currentPosition + 1) + "</font>" + "/" + resultList?.size
                )
                mBinding.tvListNum.setTextColor(resources.getColor(R.color.colorGrayTextLight9E))
                mBinding.flAd.setBackgroundColor(resources.getColor(R.color.white))
                mBinding.clBottom.setBackgroundColor(resources.getColor(R.color.white))
                mBinding.rvSkillList.setBackgroundColor(resources.getColor(R.color.colorWindowsBg))
            }
            2 -> {
                mBinding.viewBottomLine.isVisible = false
                mBinding.ivBack.setImageResource(R.mipmap.title_back)
                mBinding.tvCity.setTextColor(resources.getColor(R.color.colorSecondaryText42))
                mBinding.tvTitle.setTextColor(resources.getColor(R.color.colorPrimaryText21))
                mBinding.tvLast.setTextColor(resources.getColor(R.color.color_7AA380))
                var drawable =
                    resources.getDrawable(R.drawable.skill_last_huyan)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvLast.setCompoundDrawables(null, drawable, null, null)
                drawable = resources.getDrawable(R.drawable.selector_skill_collect)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvCollect.setCompoundDrawables(null, drawable, null, null)

                drawable = resources.getDrawable(R.drawable.skill_practice_setting_light)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvSetting.setCompoundDrawables(null, drawable, null, null)
                mBinding.tvSetting.setTextColor(
                    resources.getColor(R.color.colorSecondaryText42)
                )


                mBinding.tvNext.setTextColor(resources.getColor(R.color.color_7AA380))
                drawable = resources.getDrawable(R.drawable.skill_next_huyan)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvNext.setCompoundDrawables(null, drawable, null, null)

                drawable = resources.getDrawable(R.drawable.skill_tm_huyan)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvListNum.setCompoundDrawables(null, drawable, null, null)

                mBinding.tvSkill.setTextColor(resources.getColor(R.color.colorThirdText61))
                mBinding.tvListNum.text = Html.fromHtml(
                    "<font color='#424242'>" + (currentPosition + 1) + "</font>" + "/" + resultList?.size
                )
                mBinding.tvListNum.setTextColor(resources.getColor(R.color.colorGrayTextLight9E))
                mBinding.flAd.setBackgroundColor(resources.getColor(R.color.colorHuYanBg))
                mBinding.clBottom.setBackgroundColor(resources.getColor(R.color.colorHuYanBg))
                mBinding.rvSkillList.setBackgroundColor(resources.getColor(R.color.colorHuyan))
            }
            // Only this branch sets tvCollect's text color, and it uses a color state list so the
            // color can follow the selected state. Branches 1 and 2 leave tvCollect's text color
            // as it is.
            3 -> {
                mBinding.viewBottomLine.isVisible = false
                mBinding.ivBack.setImageResource(R.drawable.title_back_night)
                mBinding.tvCity.setTextColor(resources.getColor(R.color.colorSkillSettingNightText))
                mBinding.tvTitle.setTextColor(resources.getColor(R.color.colorSkillSettingNightText))
                mBinding.tvCollect.setTextColor(
                    resources.getColorStateList(
                        R.color.colorSkillSettingNightText
                    )
                )
                mBinding.tvLast.setTextColor(
                    resources.getColor(
                        R.color.colorSkillSettingNightText
                    )
                )
                var drawable = resources.getDrawable(R.drawable.skill_last_night)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvLast.setCompoundDrawables(null, drawable, null, null)
                drawable =
                    resources.getDrawable(
                        R.drawable.selector_skill_collect_night
                    )
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvCollect.setCompoundDrawables(null, drawable, null, null)

                drawable = resources.getDrawable(R.drawable.skill_practice_setting_dark)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvSetting.setCompoundDrawables(null, drawable, null, null)
                mBinding.tvSetting.setTextColor(
                    resources.getColor(R.color.colorSkillSettingNightText)
                )

                mBinding.tvNext.setTextColor(resources.getColor(R.color.colorSkillSettingNightText))
                drawable = resources.getDrawable(R.drawable.skill_next_night)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvNext.setCompoundDrawables(null, drawable, null, null)

                drawable = resources.getDrawable(R.drawable.skill_tm_night)
                // 设置边界并在目标上方显示
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                mBinding.tvListNum.setCompoundDrawables(null, drawable, null, null)

                mBinding.tvSkill.setTextColor(
                    resources.getColor(
                        R.color.colorSkillSettingNightText
                    )
                )
                // The night counter colors the current number differently from the other two
                // themes, while the total keeps the tvListNum text color set below.
                mBinding.tvListNum.text = Html.fromHtml(
                    "<font color='#8B93A4'>" + (currentPosition + 1) + "</font>" + "/" + resultList?.size
                )
                mBinding.tvListNum.setTextColor(resources.getColor(R.color.color6A7181))
                mBinding.flAd.setBackgroundColor(resources.getColor(R.color.colorNightBg))
                mBinding.clBottom.setBackgroundColor(resources.getColor(R.color.colorNightBg))
                mBinding.rvSkillList.setBackgroundColor(resources.getColor(R.color.colorNight))
            }
        }
    }

    /**
     * Supplies the list that this class scrolls and that the counter and collect state refer to by
     * currentPosition.
     */
    override fun getRvSkillList(): RecyclerView {
        return mBinding.rvSkillList
    }


    @SuppressLint("SetTextI18n")
    private fun setData2List() {
        adapter.setQuestions(questionList)
        mBinding.rvSkillList.scrollToPosition(currentPosition)
        questionList?.let {
            mBinding.tvListNum.text = Html.fromHtml(
                "<font color='#424242'>" + (currentPosition + 1) + "</font>" + "/" + it.size
            )
        }
    }

    /**
     * Any change in the dialog reapplies the theme and rebinds every row, so item views drawn
     * before the change pick up the new mode.
     */
    private fun skillSettingDialog(){
        val dialog = SkillSettingDialog()
        dialog.setOnSettingChangeListener {
            setThemeUi()
            adapter.notifyDataSetChanged()
        }
        DialogFragmentHelper.showInActivity(dialog, this)
    }


    override fun getViewBinding(): ActivityExamBackBinding {
        return ActivityExamBackBinding.inflate(layoutInflater)
    }

    /**
     * initView reads isSeeWrong, rightCount and wrongNum, so they must be set here before it
     * shows them.
     */
    override fun initSuperData() {
        // extras is null when the screen is started without a bundle. isSeeWrong then stays false
        // and the full review is shown.
        intent?.apply {
            extras?.apply {
                isSeeWrong = getBoolean("isSeeWrong")
            }
        }

        // Keeps a question only when your_answer is nonzero and differs from answer, so unanswered
        // questions (your_answer 0) and correct ones are skipped. Example: pairs (your 0, answer
        // 1), (2, 2) and (3, 1) keep only the third question, each kept one gets a new
        // QuestionResult with right = 2, and wrongNum rises by 1. rightCount is not touched here.
        if (isSeeWrong) {
            questionList = arrayListOf()
            resultList = arrayListOf()
            BaseApplication.adList?.forEach {
                if (it.your_answer != 0 && it.your_answer != it.answer) {
                    // Each kept question is added to questionList and resultList in the same step, so
                    // the two lists share indices.
                    questionList?.add(it)

                    val questionResult = QuestionResult()
                    questionResult.questionId = it.questionId
                    questionResult.right = 2
                    questionResult.is_xingui = it.is_xingui
                    resultList?.add(questionResult)

                    wrongNum++
                }
            }
        } else {
            // Assignment shares references, so this screen and BaseApplication hold the same list
            // objects. The two counts, however, are copied as plain values.
            questionList = BaseApplication.adList
            resultList = BaseApplication.otherList
            rightCount = BaseApplication.adShowCount
            wrongNum = BaseApplication.counter
        }
    }

    override fun initListener() {
        // The counter, the skill label and the wrong-count area all open the same question list
        // dialog. Next and previous use plain click listeners.
        mBinding.apply {
            tvSetting.click(600) { skillSettingDialog() }
            tvSkill.click(600) { showSkillListDialog() }
            ivBack.click(600) { finish() }
            tvListNum.click(1000) { showSkillListDialog() }
            llWrongNum.click(1000) { showSkillListDialog() }
            tvNext.setOnClickListener{
                // Keeps currentPosition within resultList. The !! throws if resultList is null.
                if (currentPosition < resultList?.size!! - 1){
                    currentPosition += 1
                    mBinding.rvSkillList.smoothScrollToPosition(currentPosition)
                    setItemChangeUi()
                }

            }

            tvLast.setOnClickListener {
                // Stops at the first question. Both directions scroll smoothly and then refresh
                // the counter and the collect state through setItemChangeUi.
                if (currentPosition > 0) {
                    currentPosition -= 1
                    mBinding.rvSkillList.smoothScrollToPosition(currentPosition)
                    setItemChangeUi()
                }
            }

            tvCollect.click(600) {
                // The strategy receives the current position and the list. A null result sends
                // nothing, and only a non-null result reaches switchCollect.
                val result = viewModel.collectStrategy.avoidDoubleClickQuestion(
                    currentPosition,
                    questionList
                )
                if (result != null) {
                    viewModel.switchCollect(result)
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Always writes the new state into the question at it.pos, but changes the button only if
        // that question is still the one shown, because the user may have moved to another
        // position before the result arrived.
        viewModel.collectOptionResult.observe(this) {
            if (questionList != null) {
                questionList?.get(it.pos)?.is_collect = if (it.isCollect) 1 else 0
            }

            if (currentPosition == it.pos) {
                mBinding.tvCollect.isSelected = it.isCollect
                if (it.isCollect) {
                    mBinding.tvCollect.text = "已收藏"
                } else {
                    mBinding.tvCollect.text = "收藏"
                }
            }
        }
    }

    override fun initData() {
        // The list is loaded first, then the banner is requested, and then the theme is applied.
        // The theme step also rewrites the counter.
        setData2List()
        showBannerAd()
        setThemeUi()
    }

    /**
     * Zeroes both tallies on screen and in BaseApplication and marks every result and question as
     * unanswered (right 0, your_answer 0). It then gives resultList to skillResultAdapter again
     * and rebinds all rows. The question objects are shared with BaseApplication.adList in both
     * modes, so their reset is visible there as well.
     */
    override fun clearAllRecord() {
        rightCount = 0
        mBinding.tvRightNum.text = "0"
        wrongNum = 0
        mBinding.tvWrongNum.text = "0"

        resultList?.forEach {
            it.right = 0
        }

        resultList?.let {
            skillResultAdapter?.skillList = it
        }

        questionList?.forEach {
            it.right = 0
            it.your_answer = 0
        }

        adapter.notifyDataSetChanged()
        BaseApplication.adShowCount = 0
        BaseApplication.counter = 0
    }

    /**
     * Both kemu getters return the same field, so before initView runs they give 1.
     */
    override fun getKeMu(): Int {
        return kemu
    }

    override fun getKemu(): Int {
        return kemu
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val user: UserPO = UserManager.user
        super.initView(savedInstanceState)
        if (isSeeWrong) {
            setTitle("本次错题")
        } else {
            setTitle("试卷回顾")
        }

        kemu = UserManager.config.getKemu(user.user_id)

        mBinding.tvRightNum.text = "$rightCount"
        mBinding.tvWrongNum.text = "$wrongNum"

        setAbPage()
    }

    @SuppressLint("SetTextI18n")
    override fun setItemChangeUi() {
        mBinding.apply {
            tvListNum.text = Html.fromHtml(
                "<font color='#424242'>" + (currentPosition + 1) + "</font>" + "/" + resultList?.size
            )
            currentPosition.toString()
            // Guards the index into questionList, since the counter above uses the size of
            // resultList.
            if (currentPosition < questionList!!.size) {
                // The selected state and the label always come from the same is_collect value, so
                // the icon selector and the text stay in step.
                tvCollect.isSelected = questionList!![currentPosition].is_collect == 1
                if (questionList!![currentPosition].is_collect == 1) {
                    mBinding.tvCollect.text = "已收藏"
                } else {
                    mBinding.tvCollect.text = "收藏"
                }
            }
        }
    }

    override fun onDestroy() {
        // Subscribers to KemuEvent receive the kemu value this screen read in initView, and the
        // event is posted before the base class tears the screen down.
        EventBusUtils.postEvent(KemuEvent(kemu))
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun setAfterSelectAnswer(questionId: Int, right: Int, position: Int) {
        // Only right == 1 counts toward rightCount; any other value counts as wrong.
        if (right == 1) {
            rightCount++
        } else {
            wrongNum++
        }
        // Both labels show running totals. For example, with rightCount 3 and wrongNum 1, a wrong
        // answer makes them show 3 and 2.
        mBinding.tvRightNum.text = "$rightCount"
        mBinding.tvWrongNum.text = "$wrongNum"
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showBannerAd() {
        val adConfigs = UserManager.config.adList
        if (AdConfigUtil.isShowAd(
                3,
                UserManager.isVipActive(),
                adConfigs
            )
        ) {
            val adConfig = AdConfigUtil.getAdConfig(3, adConfigs)
            // Passes the network codes of the matching config, or null when getAdConfig finds no
            // config for this slot.
            val adLocalBean = if (adConfig != null) {
                AdLocalBean(
                    adConfig.gromore_code,
                    adConfig.csj_code,
                    adConfig.ks_code,
                    adConfig.ylh_code,
                    adConfig.jh_code,
                )
            } else null
            // 横幅宽度为屏幕宽度，高度为宽度的 1/6.4
            AdManager.showSplashAd(
                this@ExamBackActivity,
                mBinding.flBannerAd,
                @SuppressLint("MissingPermission") object :
                    BannerCallback {
                    override fun onAdLoaded() {
                        mBinding.flBannerAd.visibility = View.GONE
                    }

                    override fun onAdShow() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onError(errorMessage: String) {
                    }
                }, AdConfigUtil.getAdTypeList(
                    3,
                    adConfigs
                ),
                ScreenUtil.screenWidth(),
                0,
                (ScreenUtil.screenWidth() / 6.4f).toInt(),
                adLocalBean,
            )
        }
    }

    override fun setRecord(questionInt: Int, right: Int) {
    }

    override fun setSkillIndex() {
    }

    /**
     * Always reports type 0 to the base class.
     */
    override fun getSuchengType(): Int {
        return 0
    }

}
