/*
 * Renders each QuestionResult as a numbered cell, styling the selected cell first and otherwise by
 * the item's right value. Changing currentSelectPos only takes effect on rows that are bound
 * again.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norteria.easydriving.mod_main.R
import app.model2.QuestionResult

class SkillListAdapter : BaseQuickAdapter<QuestionResult, SkillListViewHolder>(R.layout.item_skill_list) {

    /**
     * Zero-based position of the highlighted cell, so the first row starts selected.
     */
    var currentSelectPos = 0

    override fun convert(holder: SkillListViewHolder, item: QuestionResult) {
        // The shown number is one-based: layoutPosition 0 displays "1".
        holder.numberText().text = (holder.layoutPosition + 1).toString()
        if (item.is_xingui == 1) {
            holder.xinguiIcon().visibility = View.VISIBLE
        } else {
            holder.xinguiIcon().visibility = View.GONE
        }
        // Selection wins over the answer state, so a selected cell with right == 2 still gets the
        // selected style. Right values other than 1 or 2, such as 0, get the default style.
        if (currentSelectPos == holder.layoutPosition) {
            holder.backgroundView().setBackgroundResource(R.drawable.shape_skill_list_selected)
            holder.numberText().setTextColor(context.resources.getColor(R.color.colorGrayTextLight9E))
        } else if (item.right == 1) {
            holder.backgroundView().setBackgroundResource(R.drawable.shape_skill_list_right)
            holder.numberText().setTextColor(context.resources.getColor(R.color.colorTheme))
        } else if (item.right == 2) {
            holder.backgroundView().setBackgroundResource(R.drawable.shape_skill_list_wrong)
            holder.numberText().setTextColor(context.resources.getColor(R.color.colorSysRed))
        }
        else{
            holder.backgroundView().setBackgroundResource(R.drawable.shape_skill_list_default)
            holder.numberText().setTextColor(context.resources.getColor(R.color.colorGrayTextLight9E))
        }
    }

}
