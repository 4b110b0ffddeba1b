/*
 * Sends three requests through UserRepository and publishes each result on its own LiveData for
 * the activities to observe. The panel and rule requests carry inviter_role, so the same code
 * serves both referrer roles (1 in MyInviteActivity, 2 in PersonManagerActivity).
 * PersonManagerViewModel extends this class and reuses userRepository and getInvitePanel, which is
 * why the class is open and the repository is protected.
 */
package com.norteria.easydriving.mod_main.module.invite

import androidx.lifecycle.MutableLiveData
import app.model.StudentPanel
import app.model.TextContent
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_main.http.user.UserRepository

/**
 * 我的邀请：收益面板和邀请的学员、邀请链接、邀请规则
 */
open class MyInviteViewModel : BaseViewModel() {
    /**
     * Protected so that PersonManagerViewModel can send its own requests through the same lazily
     * obtained repository instance.
     */
    protected val userRepository by lazy { UserRepository.getInstance() }
    val panelResult = MutableLiveData<StudentPanel>()
    val inviteUrlResult = MutableLiveData<String>()
    val inviteRuleResult = MutableLiveData<TextContent>()

    fun getInvitePanel(inviteRole: Int) {
        // Requested with isShowDialog = false because it runs on every resume and on
        // pull-to-refresh. For example, inviteRole 2 sends inviter_role=2.
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["inviter_role"] = inviteRole
            userRepository.getInviterPanel(RequestParamBuilder.build(map))
        }, {
            panelResult.postValue(it)
        }, isShowDialog = false)
    }

    fun getInviteUrl() {
        launchOnlyResult({
            // Sent with an empty parameter map and with both isShowDialog and isShowError set to
            // false. If it fails, inviteUrlResult is never set and the link buttons stay inactive.
            userRepository.getWxInvitationUrl(RequestParamBuilder.build(HashMap<String, Any>()))
        }, {
            inviteUrlResult.postValue(it)
        }, isShowDialog = false, isShowError = false)
    }

    fun getInviteRule(inviteRole: Int) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["inviter_role"] = inviteRole
            // The rule text comes from queryRecordInfo, filtered by inviter_role. This call keeps
            // the default flags of launchOnlyResult.
            userRepository.queryRecordInfo(RequestParamBuilder.build(map))
        }, {
            inviteRuleResult.postValue(it)
        })
    }
}
