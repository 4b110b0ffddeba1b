/*
 * Binds question titles and answers, coloring every occurrence of each light_font word in the
 * answer with the theme color.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.model.QuestionAnswer as InviteQaBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 邀请有礼 / 校企合作的问答，答案里 light_font 的字高亮
 */
class InviteQaAdapter : BaseQuickAdapter<InviteQaBean, BaseViewHolder>(R.layout.item_invite_main_qa) {

    override fun convert(holder: BaseViewHolder, item: InviteQaBean) {
        holder.getView<TextView>(R.id.tv_title).text = item.problem_title
        val content = SpannableString(item.answer_content)
        // A null light_font leaves the answer uncolored.
        item.light_font?.forEach { word ->
            var start = item.answer_content.indexOf(word)
            // An empty word is skipped, which also prevents an endless loop, since searching for
            // an empty string always finds a match.
            while (word.isNotEmpty() && start >= 0) {
                content.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.colorTheme)),
                    start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The search resumes after each match, so for the word "ab" in "abab" the ranges 0
                // to 2 and 2 to 4 are colored.
                start = item.answer_content.indexOf(word, start + word.length)
            }
        }
        holder.getView<TextView>(R.id.tv_content).text = content
    }
}
