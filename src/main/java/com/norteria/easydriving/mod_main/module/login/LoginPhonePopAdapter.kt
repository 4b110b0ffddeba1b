/*
 * Row adapter for the saved phone number dropdown: each String item is written unchanged into
 * tv_phone of the item_phone_pop row.
 */
package com.norteria.easydriving.mod_main.module.login

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R

/**
 * 登录/绑定手机号历史号码下拉列表
 */
class LoginPhonePopAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_phone_pop) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_phone, item)
    }
}
