/*
 * Holds ready-made references to the views of one list item, so binding code can reach them
 * without searching the layout again. Every property is looked up once with findViewById from the
 * item view when the holder is built, in declaration order, before the init block runs. The four
 * options A to D each use the same group of six views: a row, a card, a title text, an answer
 * text, a right icon and a wrong icon. The init block then gives the video player a progress
 * listener that does nothing and gives the shadow view a touch listener.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.widget.video.JzvdStdDyView

/**
 * The item view passed in is the root that every lookup below searches, so all of these ids must
 * belong to that inflated layout.
 */
class SkillPracticeViewHolder(view: View) : BaseViewHolder(view) {


    /**
     * findViewById returns null for an id that is not in the inflated layout; the property then
     * holds null with a platform type, and the crash only appears when the property is first used.
     */
    val svItem = view.findViewById<NestedScrollView>(R.id.sv_item)
    val tvQuestion = view.findViewById<TextView>(R.id.tv_question)
    val ivImage = view.findViewById<ImageView>(R.id.iv_image)
    val tvListenSkill = view.findViewById<TextView>(R.id.tv_listener_skill)
    val tvReadQa = view.findViewById<TextView>(R.id.tv_read_question)
    val tvSeeAnswer = view.findViewById<TextView>(R.id.tv_see_answer)

    /**
     * Rows for options A to D; the next five blocks follow the same A, B, C, D order, so the first
     * entry of each block belongs to option A, the second to B, and so on.
     */
    val llAnswerA = view.findViewById<LinearLayout>(R.id.ll_answer_a)
    val llAnswerB = view.findViewById<LinearLayout>(R.id.ll_answer_b)
    val llAnswerC = view.findViewById<LinearLayout>(R.id.ll_answer_c)
    val llAnswerD = view.findViewById<LinearLayout>(R.id.ll_answer_d)

    val cvAnswerA = view.findViewById<CardView>(R.id.cv_answer_a)
    val cvAnswerB = view.findViewById<CardView>(R.id.cv_answer_b)
    val cvAnswerC = view.findViewById<CardView>(R.id.cv_answer_c)
    val cvAnswerD = view.findViewById<CardView>(R.id.cv_answer_d)

    val tvAnswerTitleA = view.findViewById<TextView>(R.id.tv_answer_title_a)
    val tvAnswerTitleB = view.findViewById<TextView>(R.id.tv_answer_title_b)
    val tvAnswerTitleC = view.findViewById<TextView>(R.id.tv_answer_title_c)
    val tvAnswerTitleD = view.findViewById<TextView>(R.id.tv_answer_title_d)

    val tvAnswerA = view.findViewById<TextView>(R.id.tv_answer_a)
    val tvAnswerB = view.findViewById<TextView>(R.id.tv_answer_b)
    val tvAnswerC = view.findViewById<TextView>(R.id.tv_answer_c)
    val tvAnswerD = view.findViewById<TextView>(R.id.tv_answer_d)

    val ivAnswerRightA = view.findViewById<ImageView>(R.id.iv_answer_a_right)
    val ivAnswerRightB = view.findViewById<ImageView>(R.id.iv_answer_b_right)
    val ivAnswerRightC = view.findViewById<ImageView>(R.id.iv_answer_c_right)
    val ivAnswerRightD = view.findViewById<ImageView>(R.id.iv_answer_d_right)

    val ivAnswerWrongA = view.findViewById<ImageView>(R.id.iv_answer_a_wrong)
    val ivAnswerWrongB = view.findViewById<ImageView>(R.id.iv_answer_b_wrong)
    val ivAnswerWrongC = view.findViewById<ImageView>(R.id.iv_answer_c_wrong)
    val ivAnswerWrongD = view.findViewById<ImageView>(R.id.iv_answer_d_wrong)


    val llSound = view.findViewById<LinearLayout>(R.id.ll_sound)
    val flSound = view.findViewById<FrameLayout>(R.id.fl_sound)

    val cvAnswer = view.findViewById<CardView>(R.id.cv_answer)

    val tvYourChoice = view.findViewById<TextView>(R.id.tv_your_choice)
    val tvRightAnswer = view.findViewById<TextView>(R.id.tv_right_answer)
    val tvYourAnswer = view.findViewById<TextView>(R.id.tv_your_answer)

    val cvSkill = view.findViewById<CardView>(R.id.cv_skill)
    val tvFreeNum = view.findViewById<TextView>(R.id.tv_free_num)
    val tvSkill = view.findViewById<TextView>(R.id.tv_skill)

    val tvSkillAll = view.findViewById<TextView>(R.id.tv_skill_all)
    val flSkillVip = view.findViewById<FrameLayout>(R.id.fl_skill_vip)
    val tvJiangjieTitle = view.findViewById<TextView>(R.id.tv_jiangjie_title)
    val tvJiangjie = view.findViewById<TextView>(R.id.tv_jiangjie)
    val ivVipOpen = view.findViewById<ImageView>(R.id.iv_vip_open)
    val tvMultipleConfirm = view.findViewById<TextView>(R.id.tv_multiple_confirm)

    /**
     * This must resolve to a real view, because the init block calls setProgressListener on it
     * while the holder is being built, so a missing id throws at that point.
     */
    val jzVideo = view.findViewById<JzvdStdDyView>(R.id.jz_video)
    val videoShadow = view.findViewById<View>(R.id.video_shadow)
    val flVideo = view.findViewById<FrameLayout>(R.id.fl_video)

    val tvRightAnswerTitle = view.findViewById<TextView>(R.id.tv_right_answer_title)
    val tvRetry = view.findViewById<TextView>(R.id.tv_retry)
    val tvJiuCuo = view.findViewById<TextView>(R.id.tv_jiucuo)
    val tvCollect = view.findViewById<TextView>(R.id.tv_collect)

    val llSkill = view.findViewById<LinearLayout>(R.id.ll_skill)
    val llSkillEmpty = view.findViewById<LinearLayout>(R.id.ll_skill_empty)
    val tvSkillEdit = view.findViewById<TextView>(R.id.tv_skill_edit)

    /**
     * Kotlin runs this after all of the property initializers above, so jzVideo and videoShadow
     * are already assigned when it executes.
     */
    init {
        // Each holder gets its own ProgressListener instance, whose onProgress is empty, so this
        // player's progress updates have no effect.
        jzVideo.setProgressListener(ProgressListener())
        // The shadow consumes every touch so the video below does not receive it
        videoShadow.setOnTouchListener(TouchListener())
    }

}
