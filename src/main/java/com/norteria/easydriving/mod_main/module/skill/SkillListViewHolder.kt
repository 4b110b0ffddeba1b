/*
 * Holder for one cell of the question card, giving typed access to its number text, its xinguiIcon
 * view and its background frame, so callers need not repeat the view ids.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 题卡中的一格：题号、新规标记和背景
 */
class SkillListViewHolder(view: View) : BaseViewHolder(view) {

    fun numberText(): TextView = getView(R.id.tv_num)

    fun xinguiIcon(): TextView = getView(R.id.tv_new)

    fun backgroundView(): FrameLayout = getView(R.id.fl_item)
}
