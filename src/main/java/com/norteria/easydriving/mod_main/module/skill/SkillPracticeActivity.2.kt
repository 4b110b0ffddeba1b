/*
 * Runs a paged driving-theory practice screen: it reads kemu, skillType and cid from the launch
 * extras, asks SkillPracticeViewModel for the question list, and shows each question in
 * rvSkillList with previous and next buttons, a position counter, right and wrong totals and a
 * collect toggle. The first response fills questionList with one placeholder per entry of
 * resultList. Real questions are then requested a page at a time, with page numbers that assume 30
 * questions per page, and slotted in by questionId. Position, counters and lists are shared with
 * BaseQuestionActivity. setSkillIndex stores the position per user, kemu, skillType and cid, and
 * onQuestionListLoaded restores it. A one-second Timer periodically shows a bottom banner ad, a
 * settings dialog restyles the screen for three theme modes, and back navigation can lead to a
 * result page.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ActivitySkillPracticeBinding
import com.norteria.easydriving.mod_main.module.base.BaseQuestionActivity
import com.norteria.easydriving.mod_main.module.skill_setting.SkillSettingDialog
import ad.bean.AdLocalBean
import ad.callback.BannerCallback
import ad.loader.AdManager
import app.util.ScreenSize as ScreenUtil
import app.event.KemuEvent
import app.model.CollectResult
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ad.AdConfigHelper as AdPolicy
import e.h0.a.d.event.EventBusUtils as EventBusHelper
import app.route.nav.ArouterNavigator
import app.ui.dialog.DialogFragmentHelper
import app.model2.Question
import app.model2.QuestionResult
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.TimerTask

/**
 * Registered with ARouter under this path, so it can be opened by route with kemu, skillType, cid
 * and isShowZhiKan in the extras that initSuperData reads.
 */
@Route(path = "/home/SkillPracticeActivity")
class SkillPracticeActivity : BaseQuestionActivity<ActivitySkillPracticeBinding, SkillPracticeViewModel>() {

    /**
     * 技能类型
     */
    private var skillType = 0

    /**
     * 分类id
     */
    private var cid = 0

    /**
     * 是否显示 tvZkbx 按钮
     */
    private var isShowZhiKan = false

    /**
     * 当前页数
     */
    private var page = 1
    /**
     * City code from the stored city info, set in initSuperData and passed to the initial load and
     * to every paged loader except the one for skillType 10.
     */
    private var cityCode = ""

    // 广告计时器
    var adTimer: Timer? = null

    /**
     * Seconds counted by the ad timer since it started; initTimeDown shows a banner whenever this
     * is a multiple of its interval.
     */
    private var examTime = 0

    /**
     * Set by setSuChengType from kemu and the car type and handed to the base class through
     * getSuchengType; it stays 0 for car types outside 1 to 4 when kemu is not 5.
     */
    private var suchengType = 0

    // 科目，1 为科一、4 为科四
    private var kemu = 1

    /**
     * Chooses the bottom button from the A/B config with id 7: kind 1 shows the collect button and
     * hides settings, and any other kind does the reverse, so exactly one of the two is visible.
     */
    private fun setAbPage() {
        val skillConfig = UserManager.config.getAbTest(7)
        if (skillConfig.kind == 1) {
            mBinding.tvCollect.visibility = View.VISIBLE
            mBinding.tvSetting.visibility = View.GONE
        } else {
            mBinding.tvCollect.visibility = View.GONE
            mBinding.tvSetting.visibility = View.VISIBLE
        }
    }

    /**
     * 按科目和车型设置速成类型
     */
    private fun setSuChengType() {
        // Kemu 5 gives 700 whatever the car type; otherwise car type 1 gives 500, 2 and 3 give
        // 700, 4 gives 200, and any other car type leaves the previous value.
        if (kemu == 5) { //科目五
            suchengType = 700
        } else {
            when (UserManager.config.carType) {
                1 -> {//小车
                    suchengType = 500
                }
                2,3 -> {//客车，货车
                   suchengType = 700
                }
                4 -> {//摩托车
                    suchengType = 200
                }
            }
        }
    }

    /**
     * Restyles the title bar, bottom bar and list for themeMode 1, 2 or 3; any other mode leaves
     * the views as they are. Each branch also rewrites the position counter, so the numbers it
     * shows are only right once currentPosition and resultList are current.
     */
    private fun setThemeUi() {
        when (UserManager.config.themeMode) {
            1 -> {
                mBinding.viewBottomLine.visibility = View.VISIBLE
                mBinding.ivBack.setImageResource(R.mipmap.title_back)
                mBinding.tvCity.setTextColor(resources.getColor(R.color.colorSecondaryText42))
                mBinding.tvTitle.setTextColor(resources.getColor(R.color.colorPrimaryText21))
                mBinding.tvLast.setTextColor(resources.getColor(R.color.colorTheme))
                val drawableLast =
                    resources.getDrawable(R.drawable.skill_last)
                // setCompoundDrawables draws a drawable with the bounds it already has, so each
                // icon gets its intrinsic size here first; a drawable with empty bounds would not
                // appear.
                drawableLast.setBounds(
                    0,
                    0,
                    drawableLast.intrinsicWidth,
                    drawableLast.intrinsicHeight
                )
                mBinding.tvLast.setCompoundDrawables(null, drawableLast, null, null)

                val drawableCollect =
                    resources.getDrawable(R.drawable.selector_skill_collect)
                drawableCollect.setBounds(
                    0,
                    0,
                    drawableCollect.intrinsicWidth,
                    drawableCollect.intrinsicHeight
                )
                mBinding.tvCollect.setCompoundDrawables(null, drawableCollect, null, null)

                val drawableSetting =
                    resources.getDrawable(R.drawable.skill_practice_setting_light)
                drawableSetting.setBounds(
                    0,
                    0,
                    drawableSetting.intrinsicWidth,
                    drawableSetting.intrinsicHeight
                )
                mBinding.tvSetting.setCompoundDrawables(null, drawableSetting, null, null)
                mBinding.tvSetting.setTextColor(resources.getColor(R.color.colorSecondaryText42))

                val drawableZkbx =
                    resources.getDrawable(R.drawable.selector_skill_zkbx)
                drawableZkbx.setBounds(
                    0,
                    0,
                    drawableZkbx.intrinsicWidth,
                    drawableZkbx.intrinsicHeight
                )
                mBinding.tvZkbx.setCompoundDrawables(null, drawableZkbx, null, null)
                mBinding.tvZkbx.setTextColor(resources.getColor(R.color.color_zhikan_text))

                mBinding.tvNext.setTextColor(resources.getColor(R.color.colorTheme))
                val drawableNext =
                    resources.getDrawable(R.drawable.skill_next)
                drawableNext.setBounds(
                    0,
                    0,
                    drawableNext.intrinsicWidth,
                    drawableNext.intrinsicHeight
                )
                mBinding.tvNext.setCompoundDrawables(null, drawableNext, null, null)

                val drawableListNum =
                    resources.getDrawable(R.drawable.skill_tm)
                drawableListNum.setBounds(
                    0,
                    0,
                    drawableListNum.intrinsicWidth,
                    drawableListNum.intrinsicHeight
                )
                mBinding.tvListNum.setCompoundDrawables(null, drawableListNum, null, null)
                mBinding.tvSkill.setTextColor(resources.getColor(R.color.colorThirdText61))
                // The current number is wrapped in a coloured font tag and rendered through
                // Html.fromHtml; for example currentPosition 4 with 120 results shows 5/120.
                val listNum =
                    "<font color='#424242'>" + (currentPosition + 1) + "</font>/" + resultList?.size
                mBinding.tvListNum.setTextColor(resources.getColor(R.color.colorGrayTextLight9E))
                mBinding.tvListNum.text = Html.fromHtml(listNum)
                mBinding.llTitle.setBackgroundColor(resources.getColor(R.color.white))
                mBinding.clBottom.setBackgroundColor(resources.getColor(R.color.white))
                mBinding.rvSkillList.setBackgroundColor(resources.getColor(R.color.colorWindowsBg))
            }
            // Theme mode 2 hides the bottom divider and uses the huyan variants of the navigation
            // icons and of the title, bottom bar and list backgrounds.
            2 -> {
                mBinding.viewBottomLine.visibility = View.GONE
                mBinding.ivBack.setImageResource(R.mipmap.title_back)
                mBinding.tvCity.setTextColor(resources.getColor(R.color.colorSecondaryText42))
                mBinding.tvTitle.setTextColor(resources.getColor(R.color.colorPrimaryText21))
                mBinding.tvLast.setTextColor(resources.getColor(R.color.color_7AA380))
                val drawableLast =
                    resources.getDrawable(R.drawable.skill_last_huyan)
                drawableLast.setBounds(
                    0,
                    0,
                    drawableLast.intrinsicWidth,
                    drawableLast.intrinsicHeight
                )
                mBinding.tvLast.setCompoundDrawables(null, drawableLast, null, null)

                val drawableCollect =
                    resources.getDrawable(R.drawable.selector_skill_collect)
                drawableCollect.setBounds(
                    0,
                    0,
                    drawableCollect.intrinsicWidth,
                    drawableCollect.intrinsicHeight
                )
                mBinding.tvCollect.setCompoundDrawables(null, drawableCollect, null, null)

                val drawableSetting =
                    resources.getDrawable(R.drawable.skill_practice_setting_light)
                drawableSetting.setBounds(
                    0,
                    0,
                    drawableSetting.intrinsicWidth,
                    drawableSetting.intrinsicHeight
                )
                mBinding.tvSetting.setCompoundDrawables(null, drawableSetting, null, null)
                mBinding.tvSetting.setTextColor(resources.getColor(R.color.colorSecondaryText42))

                val drawableZkbx =
                    resources.getDrawable(R.drawable.selector_skill_zkbx)
                drawableZkbx.setBounds(
                    0,
                    0,
                    drawableZkbx.intrinsicWidth,
                    drawableZkbx.intrinsicHeight
                )
                mBinding.tvZkbx.setCompoundDrawables(null, drawableZkbx, null, null)
                mBinding.tvZkbx.setTextColor(resources.getColor(R.color.color_zhikan_text))

                mBinding.tvNext.setTextColor(resources.getColor(R.color.color_7AA380))
                val drawableNext =
                    resources.getDrawable(R.drawable.skill_next_huyan)
                drawableNext.setBounds(
                    0,
                    0,
                    drawableNext.intrinsicWidth,
                    drawableNext.intrinsicHeight
                )
                mBinding.tvNext.setCompoundDrawables(null, drawableNext, null, null)

                val drawableListNum =
                    resources.getDrawable(R.drawable.skill_tm_huyan)
                drawableListNum.setBounds(
                    0,
                    0,
                    drawableListNum.intrinsicWidth,
                    drawableListNum.intrinsicHeight
                )
                mBinding.tvListNum.setCompoundDrawables(null, drawableListNum, null, null)
                mBinding.tvSkill.setTextColor(resources.getColor(R.color.colorThirdText61))
                val listNum =
                    "<font color='#424242'>" + (currentPosition + 1) + "</font>/" + resultList?.size
                mBinding.tvListNum.setTextColor(resources.getColor(R.color.colorGrayTextLight9E))
                mBinding.tvListNum.text = Html.fromHtml(listNum)
                mBinding.llTitle.setBackgroundColor(resources.getColor(R.color.colorHuYanBg))
                mBinding.clBottom.setBackgroundColor(resources.getColor(R.color.colorHuYanBg))
                mBinding.rvSkillList.setBackgroundColor(resources.getColor(R.color.colorHuyan))
            }
            // Night mode also colours the collect button's text from a colour state list, uses the
            // night selectors for collect and answer-key icons, and renders the counter's current
            // number in a different colour.
            3 -> {
                mBinding.viewBottomLine.visibility = View.GONE
                mBinding.ivBack.setImageResource(R.drawable.title_back_night)
                mBinding.tvCity.setTextColor(resources.getColor(R.color.colorSkillSettingNightText))
                mBinding.tvTitle.setTextColor(resources.getColor(R.color.colorSkillSettingNightText))
                mBinding.tvZkbx.setTextColor(resources.getColor(R.color.color_zhikan_text_night))
                mBinding.tvCollect.setTextColor(resources.getColorStateList(R.color.colorSkillSettingNightText))
                mBinding.tvLast.setTextColor(resources.getColor(R.color.colorSkillSettingNightText))
                val drawableLast =
                    resources.getDrawable(R.drawable.skill_last_night)
                drawableLast.setBounds(
                    0,
                    0,
                    drawableLast.intrinsicWidth,
                    drawableLast.intrinsicHeight
                )
                mBinding.tvLast.setCompoundDrawables(null, drawableLast, null, null)

                val drawableCollect =
                    resources.getDrawable(R.drawable.selector_skill_collect_night)
                drawableCollect.setBounds(
                    0,
                    0,
                    drawableCollect.intrinsicWidth,
                    drawableCollect.intrinsicHeight
                )
                mBinding.tvCollect.setCompoundDrawables(null, drawableCollect, null, null)

                val drawableSetting =
                    resources.getDrawable(R.drawable.skill_practice_setting_dark)
                drawableSetting.setBounds(
                    0,
                    0,
                    drawableSetting.intrinsicWidth,
                    drawableSetting.intrinsicHeight
                )
                mBinding.tvSetting.setCompoundDrawables(null, drawableSetting, null, null)
                mBinding.tvSetting.setTextColor(resources.getColor(R.color.colorSkillSettingNightText))

                val drawableZkbx =
                    resources.getDrawable(R.drawable.selector_skill_zkbx_night)
                drawableZkbx.setBounds(
                    0,
                    0,
                    drawableZkbx.intrinsicWidth,
                    drawableZkbx.intrinsicHeight
                )
                mBinding.tvZkbx.setCompoundDrawables(null, drawableZkbx, null, null)

                mBinding.tvNext.setTextColor(resources.getColor(R.color.colorSkillSettingNightText))
                val drawableNext =
                    resources.getDrawable(R.drawable.skill_next_night)
                drawableNext.setBounds(
                    0,
                    0,
                    drawableNext.intrinsicWidth,
                    drawableNext.intrinsicHeight
                )
                mBinding.tvNext.setCompoundDrawables(null, drawableNext, null, null)

                val drawableListNum =
                    resources.getDrawable(R.drawable.skill_tm_night)
                drawableListNum.setBounds(
                    0,
                    0,
                    drawableListNum.intrinsicWidth,
                    drawableListNum.intrinsicHeight
                )
                mBinding.tvListNum.setCompoundDrawables(null, drawableListNum, null, null)
                mBinding.tvSkill.setTextColor(resources.getColor(R.color.colorSkillSettingNightText))
                val listNum =
                    "<font color='#8B93A4'>" + (currentPosition + 1) + "</font>/" + resultList?.size
                mBinding.tvListNum.setTextColor(resources.getColor(R.color.color6A7181))
                mBinding.tvListNum.text = Html.fromHtml(listNum)

                mBinding.llTitle.setBackgroundColor(resources.getColor(R.color.colorNightBg))
                mBinding.clBottom.setBackgroundColor(resources.getColor(R.color.colorNightBg))
                mBinding.rvSkillList.setBackgroundColor(resources.getColor(R.color.colorNight))
            }
        }
    }


    /**
     * 展示底部广告
     */
    private fun showBannerAd() {
        // The banner is shown only when AdPolicy.isShowAd approves code 3 for the VIP flag and
        // adConfigList; otherwise the ad container is hidden.
        if (AdPolicy.isShowAd(3, UserManager.isVipActive, adConfigList)) {
            // The config's network codes are copied into an AdLocalBean; when there is no config
            // the ad loader receives null instead.
            val responseBean = AdPolicy.getAdConfig(3, adConfigList)
            val ad = if (responseBean != null) {
                AdLocalBean(
                    responseBean.gromore_code,
                    responseBean.csj_code,
                    responseBean.ks_code,
                    responseBean.ylh_code,
                    responseBean.jh_code
                )
            } else {
                null
            }
            mBinding.flAd.visibility = View.VISIBLE
            // The banner is requested at screen width with a height of width / 6.4, so a
            // 1080-pixel-wide screen gives 168.75, truncated to 168.
            AdManager.showSplashAd(
                this,
                mBinding.flBannerAd,
                object : BannerCallback {
                    // Once an ad loads, flBannerAd is hidden and adTimer is cancelled and purged,
                    // so initTimeDown's task makes no further banner calls.
                    override fun onAdLoaded() {
                        mBinding.flBannerAd.visibility = View.GONE
                        adTimer?.cancel()
                        adTimer?.purge()
                    }

                    override fun onAdShow() {

                    }

                    override fun onAdClicked() {
                    }

                    override fun onError(errorMessage: String) {
                    }
                },
                AdPolicy.getAdTypeList(3, adConfigList),
                ScreenUtil.getWidth(),
                0,
                (ScreenUtil.getWidth() / 6.4f).toInt(), ad
            )
        } else {
            mBinding.flAd.visibility = View.GONE
        }
    }

    /**
     * 弹出技能练习的设置对话框
     */
    private fun skillSettingDialog() {
        // Called from initData when skillType is 10 and from both settings buttons. On confirm the
        // theme is reapplied and the whole adapter redrawn, so the new settings reach every item.
        val skillSettingDialog = SkillSettingDialog()
        skillSettingDialog.setOnConfirm {
            setThemeUi()
            adapter.notifyDataSetChanged()
        }
        DialogFragmentHelper.showInActivity(
            skillSettingDialog,
            this
        )
    }

    /**
     * 提交答题记录
     */
    override fun setRecord(
        questionId: Int,
        right: Int
    ) {
        // Forwards an answer to the view model together with skillType, cid and kemu, so it is
        // recorded against this practice set.
        viewModel.checkAnswer(questionId, right, skillType, cid, kemu)
    }

    override fun setSkillIndex() {
        // Stores currentPosition under user id, kemu, skillType and cid; onQuestionListLoaded
        // reads the same key through getIndex to resume there.
        UserManager.config.setSkillIndex(currentPosition, UserManager.user.user_id, kemu, skillType, cid)
    }

    override fun clearAllRecord() {
        // Clearing records reloads the question list for the same skillType, cid and kemu.
        viewModel.loadQuestions(skillType, cid, kemu)
    }

    /**
     * getKeMu and getKemu both return kemu, so either accessor sees the same value.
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

    override fun getSuchengType(): Int {
        return suchengType
    }

    override fun setAfterSelectAnswer(questionId: Int, right: Int, position: Int) {
    }

    /**
     * 按练习类型加载第 page 页的题目
     */
    private fun getQuestionList(page: Int) {
        // Routes to the loader for this skillType. Types 2 and 4 also filter by cid, type 10 loads
        // without page or city code, and any other type requests nothing, so its placeholders stay
        // in place.
        when (skillType) {
            1 -> {
                viewModel.loadByType1(page, kemu, cityCode)
            }
            2 -> {
                viewModel.loadByType2(page, kemu, cityCode, cid)
            }
            4 -> {
                viewModel.loadByType4(page, kemu, cityCode, cid)
            }
            6 -> {
                viewModel.loadByType6(page, kemu, cityCode)
            }
            7 -> {
                viewModel.loadByType7(page, kemu, cityCode)
            }
            8 -> {
                viewModel.loadByType8(page, kemu, cityCode)
            }
            10 -> {
                viewModel.loadByType10()
            }
            else -> {

            }
        }
    }

    /**
     * 跳转到练习结果页
     */
    private fun goToPracticeResult() {
        // Passes the set's identity plus practiceNum and wrongNum from the base class to the
        // result screen, then finishes so that going back from the result does not return here.
        val bundle = Bundle()
        bundle.putInt("kemu", kemu)
        bundle.putInt("skillType", skillType)
        bundle.putInt("cid", cid)
        bundle.putInt("PracticeNum", practiceNum)
        bundle.putInt("WrongNum", wrongNum)
        ArouterNavigator.navigate("/home/PracticeResultActivity", bundle)
        finish()
    }

    private fun initCurrentTitleView() {
        // The title shows the stored city abbreviation and a car-type label with the subject. Car
        // types outside 1 to 4 give an empty label, and any kemu other than 1 or 4 uses the third
        // title. It reads kemu, so it is only right after initSuperData has filled kemu from the
        // extras.
        val cityName = UserManager.config.cityInfo.abname
        mBinding.tvCity.text = cityName
        val carType = when (UserManager.config.carType) {
            1 -> "小车"
            2 -> "客车"
            3 -> "货车"
            4 -> "摩托车"
            else -> ""
        }
        mBinding.tvTitle.text = when (kemu) {
            1 -> "$carType·科一"
            4 -> "$carType·科四"
            else -> "$carType·满分学习"
        }
    }

    override fun initData() {
        // Requests the initial data with the values initSuperData read from the extras; the
        // answer-key button is shown only when the launching screen set isShowZhiKan.
        viewModel.loadInitData(kemu, cityCode, skillType, cid)
        if (isShowZhiKan) {
            mBinding.tvZkbx.visibility = View.VISIBLE
        } else {
            mBinding.tvZkbx.visibility = View.GONE
        }
        // skillType 为 10 时显示设置入口并弹出设置框
        if (skillType == 10) {
            mBinding.cvSetting.visibility = View.VISIBLE
            skillSettingDialog()
        } else {
            mBinding.cvSetting.visibility = View.GONE
        }
        // 开始定时
        initTimeDown()
        // 设置皮肤
        setThemeUi()
        viewModel.setExamType(28)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The base setup runs first, then the title, suchengType and the A/B button choice are
        // filled; all three read config or kemu and none needs loaded questions.
        super.initView(savedInstanceState)
        initCurrentTitleView()
        setSuChengType()
        setAbPage()
    }

    override fun initSuperData() {
        // When a key is missing from the extras, Bundle getters give 0 or false, so kemu,
        // skillType and cid become 0 and isShowZhiKan false. A null extras bundle keeps the field
        // defaults instead, including kemu 1.
        cityCode = UserManager.config.cityInfo.citycode
        setPageType(4)
        intent?.extras?.let { bundle ->
            kemu = bundle.getInt("kemu")
            skillType = bundle.getInt("skillType")
            cid = bundle.getInt("cid")
            isShowZhiKan = bundle.getBoolean("isShowZhiKan")
        }
        // Page type starts at 4 and is replaced by 22 for skillType 4 and 21 for skillType 8;
        // every other type keeps 4.
        if (skillType == 4) {
            setPageType(22)
        } else if (skillType == 8) {
            setPageType(21)
        }
    }

    override fun initListener() {
        // 以下点击在间隔时间内只响应一次
        mBinding.cvSetting.setOnClickListener(ResetClickListener(Ref.BooleanRef(), mBinding.cvSetting, 600L, this))

        mBinding.tvSetting.setOnClickListener(ResetAltClickListener(Ref.BooleanRef(), mBinding.tvSetting, 600L, this))

        // The lambda listeners each capture their own local flag, set on the first tap and cleared
        // by postDelayed on the same view, so each view debounces independently of the others.
        val tvZkbx: View = mBinding.tvZkbx
        var tvZkbxClicked = false
        tvZkbx.setOnClickListener {
            if (!tvZkbxClicked) {
                tvZkbxClicked = true
                tvZkbx.postDelayed({ tvZkbxClicked = false }, 600L)
                // Toggling the selected state flips whether the adapter shows answers, and all
                // items are redrawn so the visible ones update at once.
                tvZkbx.isSelected = !tvZkbx.isSelected
                adapter.setShowAnswer(tvZkbx.isSelected)
                adapter.notifyDataSetChanged()
            }
        }

        val tvSkill: View = mBinding.tvSkill
        var tvSkillClicked = false
        tvSkill.setOnClickListener {
            if (!tvSkillClicked) {
                tvSkillClicked = true
                tvSkill.postDelayed({ tvSkillClicked = false }, 600L)
                // The skill button, the counter and the wrong-count area all call
                // showSkillListDialog; the last two ignore repeat taps for 1000 ms instead of 600
                // ms.
                showSkillListDialog()
            }
        }

        mBinding.ivBack.setOnClickListener(FinishOrBackClickListener(Ref.BooleanRef(), mBinding.ivBack, 600L, this))

        val tvListNum: View = mBinding.tvListNum
        var tvListNumClicked = false
        tvListNum.setOnClickListener {
            if (!tvListNumClicked) {
                tvListNumClicked = true
                tvListNum.postDelayed({ tvListNumClicked = false }, 1000L)
                showSkillListDialog()
            }
        }

        val llWrongNum: View = mBinding.llWrongNum
        var llWrongNumClicked = false
        llWrongNum.setOnClickListener {
            if (!llWrongNumClicked) {
                llWrongNumClicked = true
                llWrongNum.postDelayed({ llWrongNumClicked = false }, 1000L)
                showSkillListDialog()
            }
        }
        // Previous and next have no debounce; each tap moves at most one question.
        mBinding.tvNext.setOnClickListener { view: View? -> onNextClick(view) }
        mBinding.tvLast.setOnClickListener { view: View? -> onPrevClick(view) }
        mBinding.tvCollect.setOnClickListener(CollectToggleClickListener(Ref.BooleanRef(), mBinding.tvCollect, 600L, this))
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Each LiveData is bound to one handler below with this activity as lifecycle owner, so
        // updates are delivered only while it is active and stop once it is destroyed.
        viewModel.collectLiveData().observe(this) { response ->
            onCollectChanged(response)
        }
        viewModel.recordResetLiveData().observe(this) { response ->
            onRecordReset(response)
        }
        viewModel.questionListLiveData().observe(this) { response ->
            onQuestionListLoaded(response)
        }
        viewModel.answerListLiveData().observe(this) { response ->
            onAnswerListUpdated(response)
        }
        viewModel.rightCountLiveData().observe(this) { response ->
            onRightCountChanged(response)
        }
        viewModel.wrongCountLiveData().observe(this) { response ->
            onWrongCountChanged(response)
        }
        viewModel.wrongBookLiveData().observe(this) { response ->
            onWrongBookAdded(response)
        }

    }

    override fun getViewBinding(): ActivitySkillPracticeBinding {
        return ActivitySkillPracticeBinding.inflate(layoutInflater)
    }

    private fun onNextClick(view: View?) {
        // Before moving, the current answer state is cleared and the answer overlay is turned off
        // on the item being left, and that item is redrawn. On the last question the position
        // stays the same, but setItemChangeUi still refreshes the counter and collect button.
        practiceState.clearAnswer()
        adapter.setShowAnswer(false)
        adapter.notifyItemChanged(currentPosition)
        if (currentPosition < questionList?.size!! - 1) {
            currentPosition++
            mBinding.rvSkillList.smoothScrollToPosition(currentPosition)
        }
        setItemChangeUi()
    }

    private fun onPrevClick(view: View?) {
        // Mirrors onNextClick; at index 0 the position stays put.
        practiceState.clearAnswer()
        adapter.setShowAnswer(false)
        adapter.notifyItemChanged(currentPosition)
        if (currentPosition > 0) {
            currentPosition--
            mBinding.rvSkillList.smoothScrollToPosition(currentPosition)
        }
        setItemChangeUi()
    }

    // ========== LiveData 结果处理方法 ==========

    private fun onCollectChanged(collectResult: CollectResult) {
        // Sets the collect flag on the question at collectResult.pos and, when
        // BaseApplication.adList is long enough, on the entry at the same index there too; a
        // position past the end of questionList changes no data.
        if (questionList != null) {
            val isCollect = if (collectResult.isCollect) 1 else 0
            if (collectResult.pos < questionList!!.size) {
                questionList!![collectResult.pos].is_collect = isCollect
                BaseApplication.adList?.let { adList ->
                    if (collectResult.pos < adList.size) {
                        adList[collectResult.pos].is_collect = isCollect
                    }
                }
            }
        }
        // The collect button changes only when the result is for the question on screen, so a late
        // response for another question leaves it alone.
        if (currentPosition == collectResult.pos) {
            mBinding.tvCollect.setSelected(collectResult.isCollect)
            if (collectResult.isCollect) {
                mBinding.tvCollect.text = "已收藏"
            } else {
                mBinding.tvCollect.text = "收藏"
            }
        }
    }

    private fun onRecordReset(reset: Boolean) {
        // Whatever the flag says, both counters and their labels go to 0, right is cleared on
        // every result, right and your_answer are cleared on every question, and the list is
        // redrawn.
        rightCount = 0
        mBinding.tvRightNum.text = "0"
        wrongCount = 0
        mBinding.tvWrongNum.text = "0"
        resultList?.forEach { skill -> skill.right = 0 }
        resultList?.let { skillResultAdapter?.refreshData(it) }
        questionList?.forEach { question ->
            question.right = 0
            question.your_answer = 0
        }
        adapter.notifyDataSetChanged()
    }

    private fun onQuestionListLoaded(list: ArrayList<QuestionResult>) {
        // Restores the saved position for this user and set, then replaces questionList with one
        // empty Question per result, so indexes line up with resultList before any real page
        // arrives.
        currentPosition = UserManager.config.getIndex(UserManager.user.user_id, kemu, skillType, cid)
        updateResultList(list)
        resetQuestionList(ArrayList(list.size))
        repeat(list.size) { questionList?.add(Question()) }
        adapter.setQuestions(questionList)
        // A saved position outside the new list, for example 150 in a list of 120, falls back to
        // 0.
        if (currentPosition >= questionList!!.size) currentPosition = 0
        mBinding.rvSkillList.scrollToPosition(currentPosition)
        // With 30 per page, position 65 gives 65 / 30 + 1 = 3, so only page 3 is requested now;
        // other pages load when setItemChangeUi reaches an unloaded item.
        page = currentPosition / 30 + 1
        getQuestionList(page)
        // Themes 1 and 2 share one counter colour and theme 3 uses another; for any other theme
        // mode the counter is left untouched. The total here is the size of the new list.
        val listNum = when (UserManager.config.themeMode) {
            1 -> "<font color='#424242'>" + (currentPosition + 1) + "</font>/" + list.size
            2 -> "<font color='#424242'>" + (currentPosition + 1) + "</font>/" + list.size
            3 -> "<font color='#8B93A4'>" + (currentPosition + 1) + "</font>/" + list.size
            else -> null
        }
        if (listNum != null) {
            mBinding.tvListNum.text = Html.fromHtml(listNum)
        }
    }

    private fun onAnswerListUpdated(list: ArrayList<Question>) {
        for (p in list) {
            // Each question lands at the index of the same questionId in resultList, so a page that
            // arrives after the user has moved on to another page still fills its own questions.
            // Questions that resultList doesn't hold are dropped.
            val index = resultList?.indexOfFirst { it.questionId == p.questionId } ?: -1
            if (index in 0 until questionList!!.size) {
                // The matching result's is_xingui is copied into the loaded question before it
                // replaces the placeholder at that index.
                resultList?.let { skills ->
                    p.is_xingui = skills[index].is_xingui
                    questionList?.set(index, p)
                }
            }
        }
        // After merging, the adapter receives the list again and the collect button is synced to
        // the question at currentPosition, since that question may just have arrived.
        if (questionList?.isNotEmpty() == true) {
            adapter.setQuestions(questionList)
            adapter.notifyDataSetChanged()
            if (questionList != null && currentPosition < questionList!!.size) {
                mBinding.tvCollect.setSelected(questionList!![currentPosition].is_collect == 1)
                if (questionList!![currentPosition].is_collect == 1) {
                    mBinding.tvCollect.text = "已收藏"
                } else {
                    mBinding.tvCollect.text = "收藏"
                }
            }
        }
    }

    private fun onRightCountChanged(count: Int) {
        // Counts from the view model overwrite the local totals rather than adding to them.
        rightCount = count
        mBinding.tvRightNum.text = count.toString()
    }

    private fun onWrongCountChanged(count: Int) {
        wrongCount = count
        mBinding.tvWrongNum.text = count.toString()
    }

    private fun onWrongBookAdded(added: Boolean) {
        // The same toast is shown whatever value added has.
        es.dmoral.toasty.Toasty.normal(this, "错题已存入错题库", Toast.LENGTH_SHORT).show()
    }


    /**
     * 开始计时，定时展示底部广告
     */
    private fun initTimeDown() {
        // Uses the config's ad list and the premium flag to decide. When ads are allowed, the
        // container is shown and a Timer fires every second on its own thread, starting at once.
        val adConfigs = UserManager.config.adList

        // 检查是否需要显示广告
        if (AdPolicy.isShowAd(3, UserManager.isPremium, adConfigs)) {
            mBinding.flAd.visibility = View.VISIBLE
            // The interval is 90 * 60 = 5400 seconds. Because examTime starts at 0, the first tick
            // shows a banner straight away and the next one comes at second 5400.
            var timeSeconds = 90 * 60 // 多少秒
            adTimer = Timer()
            adTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // 每隔 timeSeconds 秒展示一次底部广告
                    if (examTime % timeSeconds == 0) {
                        // The timer thread must not touch views, so showBannerAd is posted to the
                        // UI thread.
                        runOnUiThread { showBannerAd() }
                    }
                    examTime++
                }
            }, 0L, 1000L)
        } else {
            mBinding.flAd.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // The kemu event is posted before the base teardown. The timer is cancelled afterwards, so
        // no more ticks post banner calls to the finished activity.
        EventBusHelper.postEvent(KemuEvent(kemu))
        super.onDestroy()
        // 销毁时停止计时器
        adTimer?.cancel()
        adTimer?.purge()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For a skillType 1 set, back opens the result page, which also finishes this activity,
        // and returns false without handing the key to the base class. All other keys and sets
        // take the default path.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // skillType 为 1 时返回键跳转到练习结果页
                if (skillType == 1) {
                    goToPracticeResult()
                    return false
                } else {
                    return super.onKeyDown(keyCode, event)
                }
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 题目切换后更新题号和收藏状态，
     * 当前题目尚未加载时加载所在页的数据
     */
    override fun setItemChangeUi() {
        // Runs after every move. It checks that the position lies inside questionList, requests
        // the page of an item whose id is 0, then refreshes the counter and the collect button.
        if (questionList != null && questionList!!.size != 0) {
            if (questionList?.size!! > currentPosition) {
                // 当前题目尚未加载（id 为 0）时，加载所在页的数据
                if (questionList!![currentPosition].id != null && questionList!![currentPosition].id== 0) {
                    // For example, moving to position 31 while its id is 0 requests page 31 / 30 +
                    // 1 = 2, which covers positions 30 to 59.
                    page = currentPosition / 30 + 1
                    getQuestionList(page)
                }
                // Unlike onQuestionListLoaded, the total shown here is the size of resultList.
                val listNum = when (UserManager.config.themeMode) {
                    1 -> "<font color='#424242'>" + (currentPosition + 1) + "</font>/" + resultList?.size
                    2 -> "<font color='#424242'>" + (currentPosition + 1) + "</font>/" + resultList?.size
                    3 -> "<font color='#8B93A4'>" + (currentPosition + 1) + "</font>/" + resultList?.size
                    else -> null
                }
                if (listNum != null) {
                    mBinding.tvListNum.text = Html.fromHtml(listNum)
                }
                mBinding.tvCollect.setSelected(questionList!![currentPosition].is_collect == 1)
                if (questionList!![currentPosition].is_collect == 1) {
                    mBinding.tvCollect.text = "已收藏"
                } else {
                    mBinding.tvCollect.text = "收藏"
                }
            }
        }
    }

    // 打开技能设置的点击监听器
    // 防止重复点击：执行一次后在延迟期间忽略后续点击
    private inner class ResetClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val thisClick: android.view.View,
        private val delay: Long,
        private val activity: SkillPracticeActivity
    ) : android.view.View.OnClickListener {
        /**
         * Each tap launches a coroutine on the main dispatcher. If the flag is already set, the
         * tap is dropped; otherwise the dialog opens and the flag stays set for delay ms.
         * Everything before the suspend runs in one main-thread step, so two taps cannot both pass
         * the check.
         */
        override fun onClick(v: android.view.View) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch
                skillSettingDialog()
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }

    // 另一个打开技能设置的点击监听器
    private inner class ResetAltClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val thisClick: android.view.View,
        private val delay: Long,
        private val activity: SkillPracticeActivity
    ) : android.view.View.OnClickListener {
        /**
         * Uses the same debounce as ResetClickListener, with its own flag, so tvSetting and
         * cvSetting are throttled separately.
         */
        override fun onClick(v: android.view.View) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch
                skillSettingDialog()
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }

    // 结束/返回点击监听器
    private inner class FinishOrBackClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val thisClick: android.view.View,
        private val delay: Long,
        private val activity: SkillPracticeActivity
    ) : android.view.View.OnClickListener {
        /**
         * The back arrow follows the same rule as the back key: skillType 1 opens the result page
         * and any other type just finishes. Repeat taps within delay ms are ignored.
         */
        override fun onClick(v: android.view.View) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch
                if (skillType == 1) {
                    goToPracticeResult()
                } else {
                finish()
                }
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
