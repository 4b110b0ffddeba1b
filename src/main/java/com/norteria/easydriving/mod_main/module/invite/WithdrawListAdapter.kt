/*
 * Binds each withdrawal record into a list row: the amount, the creation date, and a status label
 * whose text and color depend on audit_status and, once approved, on transfer_status. The action
 * button appears only in the approved states: as an enabled "去提现>" button when transfer_status is
 * 0, or as a disabled "已提现" label when it is 99. Taps on the button go to onWithdrawClick, with a
 * 600 ms guard against rapid repeat taps.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.view.View
import android.widget.TextView
import app.date.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import app.model.WithdrawalRecord as WithdrawPanelPersonInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * 提现记录列表
 */
class WithdrawListAdapter: BaseQuickAdapter<WithdrawPanelPersonInfo, BaseViewHolder>(R.layout.item_withdraw_list) {
    /**
     * Set by the owner of the adapter; the click handler calls it only for rows with audit_status
     * 2 and transfer_status 0, and does nothing while it is null.
     */
    var onWithdrawClick: ((item: WithdrawPanelPersonInfo) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: WithdrawPanelPersonInfo) {
        holder.setText(R.id.tv_money, "￥${item.amount}")
        // create_time is multiplied by 1000 before formatting, so a value of 1700000000 is passed
        // to DateUtil as 1700000000000.
        holder.setText(R.id.tv_time, DateUtil.formatDate(item.create_time*1000, "yyyy.MM.dd"))
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val tvAction = holder.getView<TextView>(R.id.tv_action)

        // Each bind makes a new flag, which only the listener created in this same bind captures.
        var isSingleClick = false
        // Each tap starts a main-thread coroutine. If a tap came within the last 600 ms it returns
        // early; otherwise it calls the callback when the row is eligible. It then blocks further
        // taps for 600 ms, even for rows that were not eligible.
        holder.getView<TextView>(R.id.tv_action).setOnClickListener {
            //防止快速点击
            MainScope().launch {
                if (isSingleClick) {
                    return@launch;
                }

                if (item.audit_status == 2 && item.transfer_status == 0) {
                    onWithdrawClick?.invoke(item)
                }

                isSingleClick = true;
                delay(600L)
                isSingleClick = false;
            }
        }

        when(item.audit_status) {
            //待审核
            1 -> {
                tvStatus.text = "待审核"
                tvStatus.setTextColor(context.getColor(R.color.colorTheme))
                tvAction.visibility = View.GONE
            }

            //审核通过
            2 -> {
                // Reached only when audit_status is 2; transfer_status then picks the label and
                // the button style.
                when(item.transfer_status) {
                    0 -> {
                        tvStatus.text = "审核通过"
                        tvStatus.setTextColor(context.getColor(R.color.color0EAB90))
                        tvAction.visibility = View.VISIBLE
                        tvAction.text = "去提现>"
                        tvAction.setTextColor(context.getColor(R.color.colorWhiteTextFa))
                        // Rows are reused, so the enabled state is set again here; the 99 branch
                        // may have disabled this view.
                        tvAction.isEnabled = true
                        tvAction.setBackgroundResource(R.drawable.shape_withdraw_go_bg)
                    }

                    //转账中
                    1 -> {
                        tvStatus.text = "提现中"
                        tvStatus.setTextColor(context.getColor(R.color.color0EAB90))
                        tvAction.visibility = View.GONE
                    }

                    //转账失败
                    3 -> {
                        tvStatus.text = "提现失败"
                        tvStatus.setTextColor(context.getColor(R.color.colorSysRed))
                        tvAction.visibility = View.GONE
                    }

                    //转账成功
                    99 -> {
                        tvStatus.text = "提现成功"
                        tvStatus.setTextColor(context.getColor(R.color.color0EAB90))
                        tvAction.visibility = View.VISIBLE
                        tvAction.text = "已提现"
                        tvAction.setTextColor(context.getColor(R.color.colorGrayTextLight9E))
                        tvAction.setBackgroundResource(R.drawable.shape_normal_cancel_bg)
                        tvAction.isEnabled = false
                    }

                    //其他状态
                    else -> {
                        // Any transfer_status other than 0, 1, 3 or 99 clears the label and hides
                        // the button.
                        tvStatus.text = ""
                        tvAction.visibility = View.GONE
                    }
                }
            }

            //审核失败
            3 -> {
                tvStatus.text = "审核不通过"
                tvStatus.setTextColor(context.getColor(R.color.colorSysRed))
                tvAction.visibility = View.GONE
            }
        }
    }
}
