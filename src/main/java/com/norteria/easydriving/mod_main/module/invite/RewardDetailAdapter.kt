/*
 * Binds each balance-change record to one row of the reward detail list, showing its remark, time
 * and signed amount. LoadMoreModule gives the list a load-more hook for paging.
 */
package com.norteria.easydriving.mod_main.module.invite

import app.model.BalanceChangeRecord as RewardDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 奖励明细：说明、时间、金额（收入为 +，提现为 −）
 */
class RewardDetailAdapter : BaseQuickAdapter<RewardDetailBean, BaseViewHolder>(R.layout.item_reward_detail), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RewardDetailBean) {
        holder.setText(R.id.tv_title, item.remark)
        holder.setText(R.id.tv_time, item.created_at)
        // change_type 1 gets "+" and any other value gets "-", followed by the amount text as is.
        // For example, change_type 2 with amount "5.00" shows "-5.00".
        holder.setText(R.id.tv_money, (if (item.change_type == 1) "+" else "-") + item.amount)
    }
}
