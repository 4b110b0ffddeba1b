/*
 * A success callback that ignores the response, writes its nickname onto the current user, saves
 * that user, and then posts a sticky RefreshTypeEvent with type 2.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import app.event.RefreshTypeEvent
import e.h0.a.user.UserManager
import e.h0.a.d.event.EventBusUtils

/**
 * 修改用户昵称结果返回，更新用户对象
 */
class SaveNicknameAction(
    private val nickname: String
) : (Any) -> Unit {

    override fun invoke(it: Any){
        val user = UserManager.user
        user.nickname = nickname
        UserManager.saveUser(user)
        EventBusUtils.postSticky(RefreshTypeEvent(2))
    }

}
