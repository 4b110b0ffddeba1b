/*
 * Binds one driving-test practice question per row of a RecyclerView and sends user actions back
 * to the hosting screen through nullable callback properties. On each bind, convert first calls
 * setThemeUi, which resets font sizes and theme colors, and initQuestion, which builds the
 * question text with its tag icons. It then takes one of two paths. While a question is unanswered
 * and not revealed it hides the answer, skill and explanation panels and lets hintTheAnswer mark
 * the options picked so far. Otherwise it shows those panels and lets showTheRightAnswer color
 * each option as right or wrong. The flags isExamMode, isSounding and isNeedShowCollect are
 * adapter-wide and are read only during binding, so a change to one appears only on rows bound
 * after it.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norteria.easydriving.mod_main.R
import video.source.VideoPlayParams
import e.h0.a.user.UserManager
import app.util.image.ImageLoader
import e.h0.a.e.k.player.ExoMediaPlayer
import com.core.common.widget.span.AlignVerticalSpan
import app.text.span.flagToSkillString
import app.text.span.highlightSkills
import app.model2.Question as SkillQuestionBean
import com.norteria.easydriving.mod_base.ext.click as singleClick
import kotlin.jvm.internal.Ref

class SkillPracticeAdapter : BaseQuickAdapter<SkillQuestionBean, SkillPracticeViewHolder>(R.layout.item_skill_question) {

    /**
     * Host-supplied callbacks, null until the screen assigns them. Callers go through ?.invoke, as
     * the collect button below does, so an unset callback turns its click into a no-op.
     */
    var onSelectClick: ((questionId: Int, right: Int, position: Int) -> Unit)? = null
    var onImageClick: ((imagePath: String?, imageView: ImageView) -> Unit)? = null
    var onCollectClick: ((item: SkillQuestionBean) -> Unit)? = null
    var onListenerClick: ((item: SkillQuestionBean) -> Unit)? = null
    var onReadQuestionClick: ((item: SkillQuestionBean) -> Unit)? = null
    var onStopReadQuestionClick: (() -> Unit)? = null
    /**
     * When true, convert hides the listen-skill, see-answer and collect buttons on every row it
     * binds.
     */
    var isExamMode: Boolean = false
    /**
     * Selects which read-aloud control a row shows: llSound while true, tvReadQa while false.
     */
    var isSounding: Boolean = false
    /**
     * Shows the collect button only while this is true and isExamMode is false.
     */
    var isNeedShowCollect: Boolean = false
    var onRetryClick: ((position: Int) -> Unit)? = null

    // 选项和多选确认共用一个防重复点击标记，重新绑定本行时保留
    private val isSingleClick = Ref.BooleanRef()

    /**
     * 题目列表(可含未加载的占位题)
     */
    fun setQuestions(questions: ArrayList<SkillQuestionBean>?) {
        // Placeholder questions may arrive in this list. convert shows the retry button for any
        // item whose questionId is null or 0.
        setList(questions)
    }

    /**
     * 显示或隐藏全部题目的答案(只看背诵)
     */
    fun setShowAnswer(isShowAnswer: Boolean) {
        // Only flips the flag on each loaded item and does not notify the adapter, so rows redraw
        // only when the caller refreshes them. On the next bind, convert treats isSeeAnswer = true
        // like an answered question and reveals the answer panels.
        data.forEach { it.isSeeAnswer = isShowAnswer }
    }



    /**
     * setThemeUi must run first. It resets every option card and text color to the theme defaults,
     * and the hint and right-answer branches below then overwrite those colors. Holders are
     * recycled, so each branch sets both the VISIBLE and the GONE state explicitly and leaves
     * nothing over from the previous item.
     */
    override fun convert(holder: SkillPracticeViewHolder, item: SkillQuestionBean) {
        setThemeUi(holder)
        initQuestion(holder.tvQuestion, item)

        // Retry is shown for a null or zero id and hidden for any other id. For example, a
        // placeholder with questionId null shows it, and an id of 57 hides it.
        if (item.questionId != null) {
            if (item.questionId == 0) {
                holder.tvRetry.visibility = View.VISIBLE
            } else {
                holder.tvRetry.visibility = View.GONE
            }
        } else {
            holder.tvRetry.visibility = View.VISIBLE
        }
        // The retry button gets its own fresh guard object on each bind, so its debounce is
        // independent of the option buttons. The value 600 is passed unchanged to every listener
        // in this method.
        holder.tvRetry.setOnClickListener(PositionClickListener(Ref.BooleanRef(), holder.tvRetry, 600, this, holder))


        //答案A
        if (item.optionA.isNullOrEmpty()) {
            // An option with null or empty text hides its whole row, so a question with text only
            // in A and B shows two rows.
            holder.llAnswerA.visibility = View.GONE
        } else {
            holder.llAnswerA.visibility = View.VISIBLE
            // Every highlightSkills call here gets the same second argument, isSeeAnswer ||
            // your_answer != 0. A your_answer of 0 counts as unanswered. Because Kotlin compares a
            // nullable Int with 0 by equality, a null your_answer also makes the expression true.
            holder.tvAnswerA.text = item.optionA?.let {
                it.highlightSkills(
                    arrayListOf(), item.isSeeAnswer || item.your_answer != 0, "", false
                )
            }
        }
        // The two read controls are exclusive: exactly one of llSound and tvReadQa is visible on
        // each row.
        if (isSounding) {
            holder.llSound.visibility = View.VISIBLE
            holder.tvReadQa.visibility = View.GONE
        } else {
            holder.llSound.visibility = View.GONE
            holder.tvReadQa.visibility = View.VISIBLE
        }
        //答案B
        if (item.optionB.isNullOrEmpty()) {
            holder.llAnswerB.visibility = View.GONE
        } else {
            holder.llAnswerB.visibility = View.VISIBLE
            holder.tvAnswerB.text = item.optionB?.let {
                it.highlightSkills(
                    arrayListOf(), item.isSeeAnswer || item.your_answer != 0, "", false
                )
            }
        }


        // The button works as a toggle. When the answer is revealed it shows the hide-answer
        // styling and text, otherwise the see-answer styling. A themeMode outside 1 to 3 leaves
        // the background unchanged, but the text color and icon are still set.
        if (item.isSeeAnswer) {
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvSeeAnswer.setBackgroundResource(R.drawable.shape_skill_ycda)
                }
                3 -> {
                    holder.tvSeeAnswer.setBackgroundResource(R.drawable.shape_skill_tjq_night)
                }
            }
            holder.tvSeeAnswer.setTextColor(context.resources.getColor(R.color.color0EAB90))
            val drawable = context.resources.getDrawable(R.drawable.skill_yinchangdaan)
            // setCompoundDrawables draws a drawable using its own bounds, so the intrinsic size
            // has to be set first. With unset bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            holder.tvSeeAnswer.setCompoundDrawables(drawable, null, null, null)
            holder.tvSeeAnswer.text = "隐藏答案"
        } else {
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvSeeAnswer.setBackgroundResource(R.drawable.shape_skill_dt)
                }
                3 -> {
                    holder.tvSeeAnswer.setBackgroundResource(R.drawable.shape_skill_tjq_night)
                }
            }
            holder.tvSeeAnswer.setTextColor(context.resources.getColor(R.color.colorTheme))
            val drawable = context.resources.getDrawable(R.drawable.skill_kda)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            holder.tvSeeAnswer.setCompoundDrawables(drawable, null, null, null)
            holder.tvSeeAnswer.text = "看答案"
        }


        //答案C
        if (item.optionC.isNullOrEmpty()) {
            holder.llAnswerC.visibility = View.GONE
        } else {
            holder.llAnswerC.visibility = View.VISIBLE
            holder.tvAnswerC.text = item.optionC?.let {
                it.highlightSkills(
                    arrayListOf(), item.isSeeAnswer || item.your_answer != 0, "", false
                )
            }
        }
        //答案D
        if (item.optionD.isNullOrEmpty()) {
            holder.llAnswerD.visibility = View.GONE
        } else {
            holder.llAnswerD.visibility = View.VISIBLE
            holder.tvAnswerD.text = item.optionD?.let {
                it.highlightSkills(
                    arrayListOf(), item.isSeeAnswer || item.your_answer != 0, "", false
                )
            }
        }

        //技巧
        holder.tvSkill.text =
                item.skillTxt?.let {
                    it.highlightSkills(
                        item.skillLight, item.isSeeAnswer || item.your_answer != 0, "#FF4B3B", false
                    )
                }

        // Holds the same highlighted skill text as tvSkill. The VIP and free-use logic below makes
        // exactly one of the two visible in the revealed state.
        holder.tvSkillAll.text =
                item.skillTxt?.let {
                    it.highlightSkills(
                        item.skillLight, item.isSeeAnswer || item.your_answer != 0, "#FF4B3B", false
                    )
                }

        //详细解释
        if (item.detailExplain.isNullOrEmpty()) {
            holder.tvJiangjie.text = ""
        } else {
            // Html.fromHtml renders the markup in detailExplain. An empty or null value clears the
            // view instead, so a recycled row never keeps the previous question's explanation.
            holder.tvJiangjie.text = Html.fromHtml(item.detailExplain)
        }
        // The hidden state requires both your_answer == 0 and isSeeAnswer false. If either one
        // fails, the question is treated as revealed.
        if (item.your_answer == 0 && !item.isSeeAnswer) {
            // Leaves the answer card, explanation and skill card hidden until the user answers or
            // asks to see the answer.
            holder.cvAnswer.visibility = View.GONE
            holder.tvJiangjieTitle.visibility=View.GONE
            holder.tvJiangjie.visibility = View.GONE
            holder.cvSkill.visibility = View.GONE
            hintTheAnswer(holder, item)

            //视频或图片
            if (item.mediaContent.isNullOrEmpty()) {
                holder.ivImage.visibility = View.GONE
                holder.flVideo.visibility = View.GONE
            } else {
                // The media type is chosen by a case-sensitive ".mp4" suffix. Any other non-empty
                // path, including one ending in ".MP4", goes to the image branch.
                if (item.mediaContent!!.endsWith(".mp4")) {
                    holder.ivImage.visibility = View.GONE
                    holder.flVideo.visibility = View.VISIBLE
                    val videoParams = VideoPlayParams(item.mediaContent, "")
                    // Glide loads the poster from the video URL itself, because no separate cover
                    // image is passed in.
                    Glide.with(holder.jzVideo.context)
                            .load(item.mediaContent)
                            .into(holder.jzVideo.posterImageView);
                    // isAutoPlay is set on the params before onPlayVideo receives them.
                    videoParams.isAutoPlay = true
                    holder.jzVideo.onPlayVideo(videoParams,0, ExoMediaPlayer::class.java)
                    // setVideoImageDisplayType is a static setter on Jzvd, so it applies to every
                    // Jzvd player and not only to this row.
                    Jzvd.setVideoImageDisplayType(0)
                } else {
                    holder.ivImage.visibility = View.VISIBLE
                    holder.flVideo.visibility = View.GONE
                    ImageLoader.loadCenterCrop(holder.ivImage, item.mediaContent)
                }
            }
        } else {
            // In the revealed state, showTheRightAnswer (called below) recolors all four option
            // cards again.
            holder.cvAnswerA.setCardBackgroundColor(context.resources.getColor(R.color.colorTheme))
            holder.cvAnswer.visibility = View.VISIBLE
            holder.cvSkill.visibility = View.VISIBLE
            // tvRightAnswer shows the correct answer as the string that flagToSkillString derives
            // from the answer flag.
            holder.tvRightAnswer.text = flagToSkillString(item.answer)
            // A question that is revealed without an answer (your_answer 0) hides both "your
            // choice" views, leaving only the correct answer.
            if (item.your_answer == 0) {
                holder.tvYourChoice.visibility=View.GONE
                holder.tvYourAnswer.visibility =View.GONE
            } else {
                holder.tvYourChoice.visibility=View.VISIBLE
                holder.tvYourAnswer.visibility =View.VISIBLE
            }
            // A null your_answer leaves this text null.
            holder.tvYourAnswer.text = item.your_answer?.let { flagToSkillString(it) }
            // The answer color compares the raw flags. If they are equal it uses the theme color,
            // otherwise red. When your_answer is 0 the view is red but hidden by the check above.
            if (item.your_answer == item.answer) {
                holder.tvYourAnswer.setTextColor(context.resources.getColor(R.color.colorTheme))
            } else {
                holder.tvYourAnswer.setTextColor(context.resources.getColor(R.color.colorSysRed))
            }

            // Skill visibility works in three tiers. VIP users always see the full text with no
            // counter. Non-VIP users with free uses left see the counter, and item.isShowSkill
            // chooses between the full text and the short text with the VIP panel. Users with no
            // free uses left see the short text, the VIP panel and a different card color.
            if (UserManager.isVipActive()) {
                holder.tvFreeNum.text=""
                holder.cvSkill.setCardBackgroundColor(Color.parseColor("#E0F8F2"))
                holder.flSkillVip.visibility=View.GONE
                holder.tvSkill.visibility=View.GONE
                holder.tvSkillAll.visibility=View.VISIBLE
            } else {
                if (UserManager.getUser().skill_free_num > 0) {
                    // The remaining count is wrapped in a red font tag and rendered by
                    // Html.fromHtml. For example, skill_free_num = 3 gives "免费次数还剩3次" with the 3
                    // in red.
                    val freeNum = "免费次数还剩<font color='#FF4B3B'>" + UserManager.getUser().skill_free_num + "</font>次"
                    holder.tvFreeNum.text = Html.fromHtml(freeNum)
                    holder.cvSkill.setCardBackgroundColor(Color.parseColor("#E0F8F2"))
                    if (item.isShowSkill) {
                        holder.flSkillVip.visibility=View.GONE
                        holder.tvSkill.visibility=View.GONE
                        holder.tvSkillAll.visibility=View.VISIBLE
                    } else {
                        holder.flSkillVip.visibility=View.VISIBLE
                        holder.tvSkill.visibility=View.VISIBLE
                        holder.tvSkillAll.visibility=View.GONE
                    }
                } else {
                    holder.cvSkill.setCardBackgroundColor(Color.parseColor("#FFF2DC"))
                    holder.tvFreeNum.text = Html.fromHtml("免费体验次数<font color='#FF4B3B'>已用完</font>")
                    holder.flSkillVip.visibility=View.VISIBLE
                    holder.tvSkill.visibility=View.VISIBLE
                    holder.tvSkillAll.visibility=View.GONE
                }
            }
            holder.tvJiangjieTitle.visibility=View.VISIBLE
            holder.tvJiangjie.visibility =View.VISIBLE
            // Runs after all visibility and text above have been set, and then decides the final
            // color of every option row.
            showTheRightAnswer(holder, item)

            //视频或图片
            if (item.mediaContent.isNullOrEmpty()) {
                holder.ivImage.visibility = View.GONE
                holder.flVideo.visibility = View.GONE
            } else {
                // Same video setup as the hidden state, so the video keeps playing after the
                // question is answered.
                if (item.mediaContent!!.endsWith(".mp4")) {
                    holder.ivImage.visibility = View.GONE
                    holder.flVideo.visibility = View.VISIBLE
                    val videoParams = VideoPlayParams(item.mediaContent, "")
                    Glide.with(holder.jzVideo.context)
                            .load(item.mediaContent)
                            .into(holder.jzVideo.posterImageView);
                    videoParams.isAutoPlay = true
                    holder.jzVideo.onPlayVideo(videoParams,0, ExoMediaPlayer::class.java)
                    Jzvd.setVideoImageDisplayType(0)
                } else {
                    holder.ivImage.visibility = View.VISIBLE
                    holder.flVideo.visibility = View.GONE
                    // For image questions in the revealed state, a skillMedia path ending in
                    // ".gif" replaces the question image with an animated GIF. Any other
                    // skillMedia value, or none, keeps the mediaContent image. Video questions
                    // never show skillMedia.
                    if (item.skillMedia != null){
                        if(item.skillMedia!!.endsWith(".gif")){
                            Glide.with(context)
                                .asGif()
                                .load(item.skillMedia)
                                .into(holder.ivImage)
                        } else{
                            ImageLoader.loadCenterCrop(holder.ivImage, item.mediaContent)
                        }
                    } else{
                        ImageLoader.loadCenterCrop(holder.ivImage, item.mediaContent)
                    }
                }
            }
        }
        // Only optionType 2 gets the confirm button. It is shown only while the question is
        // unanswered and is enabled only when multipleAnswer holds more than one entry. For
        // example, one picked option leaves it disabled and two enable it. multipleAnswer must not
        // be null for these questions.
        if(item.optionType==2){
            if (item.your_answer == 0){
                holder.tvMultipleConfirm.visibility=View.VISIBLE
            } else {
                holder.tvMultipleConfirm.visibility=View.GONE
            }
            if (item.multipleAnswer!!.size>1){
                holder.tvMultipleConfirm.isEnabled=true
            } else {
                holder.tvMultipleConfirm.isEnabled=false
            }
        } else {
            // Every other optionType hides the confirm button.
            holder.tvMultipleConfirm.visibility=View.GONE
        }
        // Each bind creates new listener objects that capture the current item and holder. All
        // four option rows and the multi-choice confirm at the end share the adapter's single
        // isSingleClick guard.
        holder.llAnswerA.setOnClickListener(SingleOptionClickListener(isSingleClick, holder.llAnswerA, 600, item, this, holder))
        holder.llAnswerB.setOnClickListener(SecondOptionClickListener(isSingleClick, holder.llAnswerB, 600, item, this, holder))
        holder.llAnswerC.setOnClickListener(ThirdOptionClickListener(isSingleClick, holder.llAnswerC, 600, item, this, holder))
        holder.llAnswerD.setOnClickListener(AnswerClickListener2(isSingleClick, holder.llAnswerD, 600, item, this, holder))

        // See-answer and image clicks each get their own fresh guard, so their debounce does not
        // block option clicks.
        holder.tvSeeAnswer.setOnClickListener(SeeAnswerClickListener(Ref.BooleanRef(), holder.tvSeeAnswer, 600, item, this, holder))
        holder.ivImage.setOnClickListener(MediaClickListener(Ref.BooleanRef(), holder.ivImage, 600, item, this, holder))


        // The listen-skill button also gets its own fresh guard.
        holder.tvListenSkill.setOnClickListener(SkillClickListener(Ref.BooleanRef(), holder.tvListenSkill, 600, item, this, holder))




        // One guard object is created for this bind and shared by flSound and tvReadQa, so the two
        // read-aloud controls debounce together but separately from everything else.
        val isSoundClick = Ref.BooleanRef()
        holder.flSound.setOnClickListener(ExpandClickListener(isSoundClick, holder.flSound, 600, this, holder, item))
        holder.tvReadQa.setOnClickListener(ExpandClickListener(isSoundClick, holder.tvReadQa, 600, this, holder, item))


        // Collect uses the imported click extension with the same 600 value and forwards the bound
        // item to onCollectClick, if it is set.
        holder.tvCollect.singleClick(600) {
            onCollectClick?.invoke(item)
        }
        // The feedback button is only visible when skill text exists (see the empty-skill check
        // below).
        holder.tvJiuCuo.setOnClickListener(FeedbackClickListener(Ref.BooleanRef(), holder.tvJiuCuo, 600, item))
        // The listener on ivVipOpen receives the adapter and holder along with the item.
        holder.ivVipOpen.setOnClickListener(SkillToggleClickListener(Ref.BooleanRef(), holder.ivVipOpen, 600, item, this, holder))
        holder.tvMultipleConfirm.setOnClickListener(AnswerClickListener(isSingleClick, holder.tvMultipleConfirm, 600, item, this, holder))

        // Exam mode hides both the listen-skill and see-answer buttons, whatever state the
        // question is in.
        if (isExamMode) {
            holder.tvListenSkill.visibility = View.GONE
            holder.tvSeeAnswer.visibility = View.GONE
        } else {
            holder.tvListenSkill.visibility = View.VISIBLE
            holder.tvSeeAnswer.visibility = View.VISIBLE
        }


        // Collect needs both flags: isNeedShowCollect true and not exam mode.
        if (isNeedShowCollect && !isExamMode) {
            holder.tvCollect.visibility = View.VISIBLE
        } else {
            holder.tvCollect.visibility = View.GONE
        }


        // Only is_collect == 1 gets the collected styling. Any other value, including null, gets
        // the default styling.
        if (item.is_collect == 1) {
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvCollect.setBackgroundResource(R.drawable.shape_skill_collect_selected)
                }
                3 -> {
                    holder.tvCollect.setBackgroundResource(R.drawable.shape_skill_tjq_night)
                }
            }
            holder.tvCollect.setTextColor(context.resources.getColor(R.color.color_FF9A0A))
            val drawable = context.resources.getDrawable(R.drawable.skill_practice_collect_selected)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            holder.tvCollect.setCompoundDrawables(drawable, null, null, null)
            holder.tvCollect.text = "已收藏"
        } else {
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvCollect.setBackgroundResource(R.drawable.shape_skill_dt)
                }
                3 -> {
                    holder.tvCollect.setBackgroundResource(R.drawable.shape_skill_tjq_night)
                }
            }
            holder.tvCollect.setTextColor(context.resources.getColor(R.color.colorTheme))
            val drawable = context.resources.getDrawable(R.drawable.skill_practice_collect_default)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            holder.tvCollect.setCompoundDrawables(drawable, null, null, null)
            holder.tvCollect.text = "收藏"
        }

        // A question with no skill text shows the empty-state layout and hides the skill body and
        // the feedback button. This check runs after the VIP logic, so it has the final say over
        // these three views.
        if (item.skillTxt.isNullOrEmpty()){
            holder.llSkillEmpty.visibility=View.VISIBLE
            holder.llSkill.visibility=View.GONE
            holder.tvJiuCuo.visibility=View.GONE
        } else {
            holder.llSkillEmpty.visibility=View.GONE
            holder.llSkill.visibility=View.VISIBLE
            holder.tvJiuCuo.visibility=View.VISIBLE
        }
        // The skill-edit listener is bound whether or not skill text exists.
        holder.tvSkillEdit.setOnClickListener(ClickLaunchListener(Ref.BooleanRef(), holder.tvSkillEdit, 600, item))
    }



    /**
     * 设置字体大小和主题样式
     */
    private fun setThemeUi(holder: SkillPracticeViewHolder) {
        // Font size levels 1 to 4 step the text sizes up together. For example, level 2 sets the
        // question and options to 18, the right-answer and choice labels to 15, the free counter
        // to 12, and the skill text and explanation to 16. Any other level leaves the sizes the
        // recycled holder already had.
        when (UserManager.config.fontSize()) {
            1 -> {
                holder.tvQuestion.textSize = 16f
                holder.tvAnswerA.textSize = 16f
                holder.tvAnswerB.textSize = 16f
                holder.tvAnswerC.textSize = 16f
                holder.tvAnswerD.textSize = 16f
                holder.tvRightAnswerTitle.textSize = 13f
                holder.tvRightAnswer.textSize = 13f
                holder.tvYourChoice.textSize = 13f
                holder.tvYourAnswer.textSize = 13f
                holder.tvFreeNum.textSize = 10f
                holder.tvSkill.textSize = 14f
                holder.tvJiangjieTitle.textSize = 13f
                holder.tvJiangjie.textSize = 14f
            }
            2 -> {
                holder.tvQuestion.textSize = 18f
                holder.tvAnswerA.textSize = 18f
                holder.tvAnswerB.textSize = 18f
                holder.tvAnswerC.textSize = 18f
                holder.tvAnswerD.textSize = 18f
                holder.tvRightAnswerTitle.textSize = 15f
                holder.tvRightAnswer.textSize = 15f
                holder.tvYourChoice.textSize = 15f
                holder.tvYourAnswer.textSize = 15f
                holder.tvFreeNum.textSize = 12f
                holder.tvSkill.textSize = 16f
                holder.tvJiangjieTitle.textSize = 15f
                holder.tvJiangjie.textSize = 16f
            }

            3 -> {
                holder.tvQuestion.textSize = 19f
                holder.tvAnswerA.textSize = 19f
                holder.tvAnswerB.textSize = 19f
                holder.tvAnswerC.textSize = 19f
                holder.tvAnswerD.textSize = 19f
                holder.tvRightAnswerTitle.textSize = 16f
                holder.tvRightAnswer.textSize = 16f
                holder.tvYourChoice.textSize = 16f
                holder.tvYourAnswer.textSize = 16f
                holder.tvFreeNum.textSize = 13f
                holder.tvSkill.textSize = 17f
                holder.tvJiangjieTitle.textSize = 16f
                holder.tvJiangjie.textSize = 17f
            }
            4 -> {
                holder.tvQuestion.textSize = 20f
                holder.tvAnswerA.textSize = 20f
                holder.tvAnswerB.textSize = 20f
                holder.tvAnswerC.textSize = 20f
                holder.tvAnswerD.textSize = 20f
                holder.tvRightAnswerTitle.textSize = 17f
                holder.tvRightAnswer.textSize = 17f
                holder.tvYourChoice.textSize = 17f
                holder.tvYourAnswer.textSize = 17f
                holder.tvFreeNum.textSize = 14f
                holder.tvSkill.textSize = 18f
                holder.tvJiangjieTitle.textSize = 17f
                holder.tvJiangjie.textSize = 18f
            }
        }

        // Resets the backgrounds, the four option cards and the text colors for theme modes 1 to
        // 3, with mode 3 taking the night resources. This reset is what clears right, wrong and
        // selected colors from a recycled holder before the answer or hint logic paints the new
        // state.
        when (UserManager.config.themeMode()) {
            1 -> {
                holder.svItem.setBackgroundColor(context.resources.getColor(R.color.colorWindowsBg))
                holder.tvListenSkill.setBackgroundResource(R.drawable.shape_skill_tjq)
                holder.llSound.setBackgroundResource(R.drawable.shape_skill_dt)
                holder.tvReadQa.setBackgroundResource(R.drawable.shape_skill_dt)
                holder.tvQuestion.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.cvAnswerA.setCardBackgroundColor(context.resources.getColor(R.color.white))
                holder.cvAnswerB.setCardBackgroundColor(context.resources.getColor(R.color.white))
                holder.cvAnswerC.setCardBackgroundColor(context.resources.getColor(R.color.white))
                holder.cvAnswerD.setCardBackgroundColor(context.resources.getColor(R.color.white))
                holder.tvAnswerTitleA.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerTitleB.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerTitleC.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerTitleD.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerA.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerB.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerC.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerD.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvRightAnswerTitle.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvYourChoice.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.cvAnswer.setCardBackgroundColor(context.resources.getColor(R.color.colorEAF1FF))
                holder.tvJiangjieTitle.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                // Bounds are set before setCompoundDrawables for the same reason as the see-answer
                // icon. Otherwise the title icon would not be drawn.
                val drawableDay = context.resources.getDrawable(R.drawable.sikll_gf)
                drawableDay.setBounds(0, 0, drawableDay.intrinsicWidth, drawableDay.intrinsicHeight)
                holder.tvJiangjieTitle.setCompoundDrawables(drawableDay, null, null, null)
                holder.tvJiangjie.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
            }
            2 -> {
                holder.svItem.setBackgroundColor(context.resources.getColor(R.color.colorHuyan))
                holder.tvListenSkill.setBackgroundResource(R.drawable.shape_skill_tjq)
                holder.llSound.setBackgroundResource(R.drawable.shape_skill_dt)
                holder.tvReadQa.setBackgroundResource(R.drawable.shape_skill_dt)
                holder.tvQuestion.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.cvAnswerA.setCardBackgroundColor(context.resources.getColor(R.color.colorE9FBEB))
                holder.cvAnswerB.setCardBackgroundColor(context.resources.getColor(R.color.colorE9FBEB))
                holder.cvAnswerC.setCardBackgroundColor(context.resources.getColor(R.color.colorE9FBEB))
                holder.cvAnswerD.setCardBackgroundColor(context.resources.getColor(R.color.colorE9FBEB))
                holder.tvAnswerTitleA.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerTitleB.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerTitleC.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerTitleD.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerA.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerB.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerC.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerD.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvRightAnswerTitle.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvYourChoice.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.cvAnswer.setCardBackgroundColor(context.resources.getColor(R.color.colorB4D9B9))
                holder.tvJiangjieTitle.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                val drawableDay = context.resources.getDrawable(R.drawable.sikll_gf)
                drawableDay.setBounds(0, 0, drawableDay.intrinsicWidth, drawableDay.intrinsicHeight)
                holder.tvJiangjieTitle.setCompoundDrawables(drawableDay, null, null, null)
                holder.tvJiangjie.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
            }
            3 -> {
                holder.svItem.setBackgroundColor(context.resources.getColor(R.color.colorNight))
                holder.tvListenSkill.setBackgroundResource(R.drawable.shape_skill_tjq_night)
                holder.llSound.setBackgroundResource(R.drawable.shape_skill_tjq_night)
                holder.tvReadQa.setBackgroundResource(R.drawable.shape_skill_tjq_night)
                holder.tvQuestion.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.cvAnswerA.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                holder.cvAnswerB.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                holder.cvAnswerC.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                holder.cvAnswerD.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                holder.tvAnswerTitleA.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvAnswerTitleB.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvAnswerTitleC.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvAnswerTitleD.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvAnswerA.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvAnswerB.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvAnswerC.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvAnswerD.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvRightAnswerTitle.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvYourChoice.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.cvAnswer.setCardBackgroundColor(context.resources.getColor(R.color.color14171E))
                holder.tvJiangjieTitle.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                val drawable = context.resources.getDrawable(R.drawable.sikll_gf_night)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                holder.tvJiangjieTitle.setCompoundDrawables(drawable, null, null, null)
                holder.tvJiangjie.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
            }
        }
    }


    /**
     * 初始化题目及题型、新规标签
     */
    private fun initQuestion(tvQuestion: TextView, data: SkillQuestionBean) {
        // The five leading spaces reserve positions for tag icons. The type tag covers index 0 and
        // the new-rule tag covers index 2, so index 1 separates them, and the question text starts
        // after index 4. When the question text is missing, the placeholder loading text is shown
        // with the same prefix.
        val question = data.question
        val questionText = "     " + if (question.isNullOrEmpty()) {
            "加载中……"
        } else {
            question
        }
        // Keywords are highlighted in red only when the question is answered or revealed. The same
        // flag expression is used for the options and the skill text.
        val questionTextBuilder = questionText.highlightSkills(
            data.questionKeywords, data.isSeeAnswer || data.your_answer != 0, "#FF4B3B", false
        )
        // All four tag drawables are loaded and sized on every call, but at most two of them are
        // attached.
        val xtgDrawable = context.resources.getDrawable(R.drawable.skill_tag_xtg)
        xtgDrawable.setBounds(0, 0, xtgDrawable.intrinsicWidth, xtgDrawable.intrinsicHeight)
        val danXuanDrawable = context.resources.getDrawable(R.drawable.skill_tag_danxuan)
        danXuanDrawable.setBounds(0, 0, danXuanDrawable.intrinsicWidth, danXuanDrawable.intrinsicHeight)
        val dxDrawable = context.resources.getDrawable(R.drawable.skill_tag_dx)
        dxDrawable.setBounds(0, 0, dxDrawable.intrinsicWidth, dxDrawable.intrinsicHeight)
        val pdDrawable = context.resources.getDrawable(R.drawable.skill_tag_pd)
        pdDrawable.setBounds(0, 0, pdDrawable.intrinsicWidth, pdDrawable.intrinsicHeight)

        // Each of optionType 1, 2 and 0 gets its own tag drawable over the first space. Any other
        // type gets no type tag and leaves the spaces blank.
        when (data.optionType) {
            1 -> questionTextBuilder.setSpan(
                AlignVerticalSpan(
                    danXuanDrawable,
                    2
                ), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            2 -> questionTextBuilder.setSpan(
                AlignVerticalSpan(
                    dxDrawable,
                    2
                ), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            0 -> questionTextBuilder.setSpan(
                AlignVerticalSpan(
                    pdDrawable,
                    2
                ), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The extra tag over index 2 appears only when is_xingui == 1, and it can appear together
        // with any type tag.
        if (data.is_xingui == 1) {
            questionTextBuilder.setSpan(
                AlignVerticalSpan(
                    xtgDrawable,
                    2
                ), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        tvQuestion.text = questionTextBuilder
    }

    /**
     * 回答之后显示正确答案和用户答案
     */
    private fun showTheRightAnswer(holder: SkillPracticeViewHolder, item: SkillQuestionBean) {
        // There are two passes. The first pass marks every letter in the correct answer with the
        // theme color and a right icon, and resets the other letters to theme-neutral colors. The
        // second pass turns letters the user chose that are not correct red with a wrong icon. For
        // example, answer "AC" with your answer "AB" gives A and C right, B wrong and D neutral.
        // Both strings must be non-null here, which requires a non-null your_answer.
        val answer = flagToSkillString(item.answer)
        val yourAnswer = item.your_answer?.let { flagToSkillString(it) }
        // The title text color is set here even though the title is hidden, because the icon
        // replaces the letter for correct options.
        if (answer!!.contains("A")) {
            holder.tvAnswerA.setTextColor(context.resources.getColor(R.color.colorTheme))
            holder.cvAnswerA.setCardBackgroundColor(context.resources.getColor(R.color.colorTheme))
            holder.tvAnswerTitleA.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
            holder.tvAnswerTitleA.visibility = View.GONE
            holder.ivAnswerRightA.visibility = View.VISIBLE
            holder.ivAnswerWrongA.visibility = View.GONE
        } else {
            // Non-correct options are repainted for the theme here because the card may still
            // carry colors from an earlier bind.
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvAnswerA.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                    holder.cvAnswerA.setCardBackgroundColor(context.resources.getColor(R.color.white))
                    holder.tvAnswerTitleA.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                }
                3 -> {
                    holder.tvAnswerA.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                    holder.cvAnswerA.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                    holder.tvAnswerTitleA.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                }
            }
            holder.tvAnswerTitleA.visibility = View.VISIBLE
            holder.ivAnswerRightA.visibility = View.GONE
            holder.ivAnswerWrongA.visibility = View.GONE
        }
        if (answer.contains("B")) {
            holder.tvAnswerB.setTextColor(context.resources.getColor(R.color.colorTheme))
            holder.cvAnswerB.setCardBackgroundColor(context.resources.getColor(R.color.colorTheme))
            holder.tvAnswerTitleB.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))

            holder.tvAnswerTitleB.visibility = View.GONE
            holder.ivAnswerRightB.visibility = View.VISIBLE
            holder.ivAnswerWrongB.visibility = View.GONE
        } else {
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvAnswerB.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                    holder.cvAnswerB.setCardBackgroundColor(context.resources.getColor(R.color.white))
                    holder.tvAnswerTitleB.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                }
                3 -> {
                    holder.tvAnswerB.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                    holder.cvAnswerB.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                    holder.tvAnswerTitleB.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                }
            }
            holder.tvAnswerTitleB.visibility = View.VISIBLE
            holder.ivAnswerRightB.visibility = View.GONE
            holder.ivAnswerWrongB.visibility = View.GONE
        }
        if (answer.contains("C")) {
            holder.tvAnswerC.setTextColor(context.resources.getColor(R.color.colorTheme))
            holder.cvAnswerC.setCardBackgroundColor(context.resources.getColor(R.color.colorTheme))
            holder.tvAnswerTitleC.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
            holder.tvAnswerTitleC.visibility = View.GONE
            holder.ivAnswerRightC.visibility = View.VISIBLE
            holder.ivAnswerWrongC.visibility = View.GONE
        } else {
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvAnswerC.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                    holder.cvAnswerC.setCardBackgroundColor(context.resources.getColor(R.color.white))
                    holder.tvAnswerTitleC.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                }
                3 -> {
                    holder.tvAnswerC.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                    holder.cvAnswerC.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                    holder.tvAnswerTitleC.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                }
            }
            holder.tvAnswerTitleC.visibility = View.VISIBLE
            holder.ivAnswerRightC.visibility = View.GONE
            holder.ivAnswerWrongC.visibility = View.GONE
        }
        if (answer.contains("D")) {
            holder.tvAnswerD.setTextColor(context.resources.getColor(R.color.colorTheme))
            holder.cvAnswerD.setCardBackgroundColor(context.resources.getColor(R.color.colorTheme))
            holder.tvAnswerTitleD.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
            holder.tvAnswerTitleD.visibility = View.GONE
            holder.ivAnswerRightD.visibility = View.VISIBLE
            holder.ivAnswerWrongD.visibility = View.GONE
        } else {
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvAnswerD.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                    holder.cvAnswerD.setCardBackgroundColor(context.resources.getColor(R.color.white))
                    holder.tvAnswerTitleD.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                }
                3 -> {
                    holder.tvAnswerD.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                    holder.cvAnswerD.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                    holder.tvAnswerTitleD.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                }
            }
            holder.tvAnswerTitleD.visibility = View.VISIBLE
            holder.ivAnswerRightD.visibility = View.GONE
            holder.ivAnswerWrongD.visibility = View.GONE
        }
        // Only options that were chosen and are not correct are overridden. A correct option the
        // user missed keeps its right icon from the first pass.
        if (yourAnswer!!.contains("A") && !answer.contains("A")) {
            holder.tvAnswerA.setTextColor(context.resources.getColor(R.color.colorSysRed))
            holder.cvAnswerA.setCardBackgroundColor(context.resources.getColor(R.color.colorSysRed))
            holder.tvAnswerTitleA.visibility = View.GONE
            holder.ivAnswerRightA.visibility = View.GONE
            holder.ivAnswerWrongA.visibility = View.VISIBLE
        }
        if (yourAnswer.contains("B") && !answer.contains("B")) {
            holder.tvAnswerB.setTextColor(context.resources.getColor(R.color.colorSysRed))
            holder.cvAnswerB.setCardBackgroundColor(context.resources.getColor(R.color.colorSysRed))
            holder.tvAnswerTitleB.visibility = View.GONE
            holder.ivAnswerRightB.visibility = View.GONE
            holder.ivAnswerWrongB.visibility = View.VISIBLE
        }
        if (yourAnswer.contains("C") && !answer.contains("C")) {
            holder.tvAnswerC.setTextColor(context.resources.getColor(R.color.colorSysRed))
            holder.cvAnswerC.setCardBackgroundColor(context.resources.getColor(R.color.colorSysRed))
            holder.tvAnswerTitleC.visibility = View.GONE
            holder.ivAnswerRightC.visibility = View.GONE
            holder.ivAnswerWrongC.visibility = View.VISIBLE
        }
        if (yourAnswer.contains("D") && !answer.contains("D")) {
            holder.tvAnswerD.setTextColor(context.resources.getColor(R.color.colorSysRed))
            holder.cvAnswerD.setCardBackgroundColor(context.resources.getColor(R.color.colorSysRed))
            holder.tvAnswerTitleD.visibility = View.GONE
            holder.ivAnswerRightD.visibility = View.GONE
            holder.ivAnswerWrongD.visibility = View.VISIBLE
        }

    }

    /**
     * 隐藏答案，显示已选的选项
     */
    private fun hintTheAnswer(holder: SkillPracticeViewHolder, item: SkillQuestionBean) {

        // Shows all letter titles and hides every right and wrong icon, because a recycled holder
        // may still have them from a revealed question.
        holder.tvAnswerTitleA.visibility = View.VISIBLE
        holder.ivAnswerRightA.visibility = View.GONE
        holder.ivAnswerWrongA.visibility = View.GONE
        holder.tvAnswerTitleB.visibility = View.VISIBLE
        holder.ivAnswerRightB.visibility = View.GONE
        holder.ivAnswerWrongB.visibility = View.GONE
        holder.tvAnswerTitleC.visibility = View.VISIBLE
        holder.ivAnswerRightC.visibility = View.GONE
        holder.ivAnswerWrongC.visibility = View.GONE
        holder.tvAnswerTitleD.visibility = View.VISIBLE
        holder.ivAnswerRightD.visibility = View.GONE
        holder.ivAnswerWrongD.visibility = View.GONE
        // Option text colors go back to theme defaults. Only the card and the title are used below
        // to mark a selection.
        when (UserManager.config.themeMode()) {
            1, 2 -> {
                holder.tvAnswerA.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerB.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerC.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                holder.tvAnswerD.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
            }
            3 -> {
                holder.tvAnswerA.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvAnswerB.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvAnswerC.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                holder.tvAnswerD.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
            }
        }

        // The entries 16, 32, 64 and 128 in multipleAnswer mark options A, B, C and D as picked.
        // For example, [16, 64] highlights A and C with the selection color and leaves B and D in
        // theme colors. multipleAnswer must be non-null for every unanswered, unrevealed question
        // of any type, because this method runs for all of them.
        if (item.multipleAnswer!!.contains(16)) {
            holder.tvAnswerTitleA.setTextColor(context.resources.getColor(R.color.colorWhiteTextFa))
            holder.cvAnswerA.setCardBackgroundColor(context.resources.getColor(R.color.colorA7B8DC))
        } else {
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvAnswerTitleA.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                    holder.cvAnswerA.setCardBackgroundColor(context.resources.getColor(R.color.white))
                }
                3 -> {
                    holder.tvAnswerTitleA.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                    holder.cvAnswerA.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                }
            }
        }
        // The B check repeats the A pattern with entry 32.
        if (item.multipleAnswer!!.contains(32)) {
            holder.tvAnswerTitleB.setTextColor(context.resources.getColor(R.color.colorWhiteTextFa))
            holder.cvAnswerB.setCardBackgroundColor(context.resources.getColor(R.color.colorA7B8DC))
        } else {
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvAnswerTitleB.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                    holder.cvAnswerB.setCardBackgroundColor(context.resources.getColor(R.color.white))
                }
                3 -> {
                    holder.tvAnswerTitleB.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                    holder.cvAnswerB.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                }
            }
        }
        // The C check repeats the A pattern with entry 64.
        if (item.multipleAnswer!!.contains(64)) {
            holder.tvAnswerTitleC.setTextColor(context.resources.getColor(R.color.colorWhiteTextFa))
            holder.cvAnswerC.setCardBackgroundColor(context.resources.getColor(R.color.colorA7B8DC))
        } else {
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvAnswerTitleC.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                    holder.cvAnswerC.setCardBackgroundColor(context.resources.getColor(R.color.white))
                }
                3 -> {
                    holder.tvAnswerTitleC.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                    holder.cvAnswerC.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                }
            }
        }
        // The D check repeats the A pattern with entry 128.
        if (item.multipleAnswer!!.contains(128)) {
            holder.tvAnswerTitleD.setTextColor(context.resources.getColor(R.color.colorWhiteTextFa))
            holder.cvAnswerD.setCardBackgroundColor(context.resources.getColor(R.color.colorA7B8DC))
        } else {
            when (UserManager.config.themeMode()) {
                1, 2 -> {
                    holder.tvAnswerTitleD.setTextColor(context.resources.getColor(R.color.colorPrimaryText21))
                    holder.cvAnswerD.setCardBackgroundColor(context.resources.getColor(R.color.white))
                }
                3 -> {
                    holder.tvAnswerTitleD.setTextColor(context.resources.getColor(R.color.colorSkillSettingNightText))
                    holder.cvAnswerD.setCardBackgroundColor(context.resources.getColor(R.color.black_alpha20))
                }
            }
        }

    }
}
