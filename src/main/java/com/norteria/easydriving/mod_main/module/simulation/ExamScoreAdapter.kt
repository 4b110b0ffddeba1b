/*
 * Fills one row of the exam-record list for each ExamRecordBean that BaseQuickAdapter hands to
 * convert. The record type picks the label and colors, the score picks its color, and exam_time is
 * shown as minutes and seconds by formatSeconds. The divider under the row is hidden only on the
 * last row.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import app.model.ExamRecord as ExamRecordBean

import app.util.DateUtil

class ExamScoreAdapter : BaseQuickAdapter<ExamRecordBean, BaseViewHolder>(R.layout.item_exam_record) {

    override fun convert(holder: BaseViewHolder, item: ExamRecordBean) {

        val typeText = holder.getView<TextView>(R.id.tv_type)
        val timeText = holder.getView<TextView>(R.id.tv_time)
        val scoreText = holder.getView<TextView>(R.id.tv_score)
        val examTimeText = holder.getView<TextView>(R.id.tv_exam_time)
        val line = holder.getView<View>(R.id.view_line)

        // Only type 0 gets the first label and style. Every other value, including unexpected
        // ones, falls into the else branch.
        if (item.type == 0) {
            typeText.text = "全真"
            typeText.setBackgroundResource(R.drawable.shape_exam_record_quanzhen_bg)
            typeText.setTextColor(context.resources.getColor(R.color.color29D0AF))
        } else {
            typeText.text = "考场"
            typeText.setBackgroundResource(R.drawable.shape_exam_record_kaochang_bg)
            typeText.setTextColor(context.resources.getColor(R.color.colorTheme))
        }
        // create_time is treated as seconds and multiplied into milliseconds. The Long literal
        // makes the product a Long, so large timestamps do not overflow Int.
        timeText.text = DateUtil.formatDate(item.create_time * 1000L, "yyyy.MM.dd")
        scoreText.text = item.score.toString()
        // The boundary is inclusive: a score of 90 is red and 89 uses the theme color.
        if (item.score >= 90) {
            scoreText.setTextColor(context.resources.getColor(R.color.colorSysRed))
        } else {
            scoreText.setTextColor(context.resources.getColor(R.color.colorTheme))
        }
        examTimeText.text = formatSeconds(item.exam_time)
        // Both branches set visibility because recycled holders keep the value from their previous
        // row.
        if (holder.layoutPosition == itemCount - 1) {
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
        }
    }

    /**
     * Integer division and remainder split the value, so 125 becomes 2 and 5 and is printed as
     * "02分05秒".
     */
    fun formatSeconds(seconds: Int): String {
        // 计算分钟和秒
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        // 格式化输出，确保两位数显示
        return String.format("%02d分%02d秒", minutes, remainingSeconds)
    }
}
