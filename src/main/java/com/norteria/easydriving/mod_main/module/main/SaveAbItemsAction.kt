/*
 * Stores the received list's items as the Ab tests in UserManager.config, then posts
 * AbItemsChangedEvent. Saving comes first, so a listener that handles the event finds the new
 * items already stored.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.bean.BaseListBean
import common.app.core.feature.event.AbItemsChangedEvent
import app.model2.PageInfo
import app.sms.ui.EventBusHelper
import e.h0.a.user.UserManager

internal object SaveAbItemsAction : (BaseListBean<PageInfo>) -> Unit {
    override fun invoke(data: BaseListBean<PageInfo>) {
        UserManager.config.setAbTests(data.items)
        EventBusHelper.post(AbItemsChangedEvent())
    }
}
