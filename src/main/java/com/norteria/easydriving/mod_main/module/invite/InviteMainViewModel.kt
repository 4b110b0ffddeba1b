/*
 * Fetches the invite Q&A list, the invite rule and the user audit info through UserRepository and
 * publishes each result as LiveData. Each call uses launchOnlyResult with a lambda that builds the
 * request and a lambda that handles success. The rule and audit calls also publish a flag from the
 * caller next to the payload.
 */
package com.norteria.easydriving.mod_main.module.invite

import androidx.lifecycle.MutableLiveData

import com.norteria.easydriving.mod_main.base.BaseClickViewModel

import app.model.QuestionAnswer as InviteQaBean
import app.model.TextContent as InviteRuleBean
import app.model.UserAuditInfo
import com.norteria.easydriving.mod_main.http.user.UserRepository

import com.norteria.easydriving.mod_base.http.RequestParamBuilder

class InviteMainViewModel: BaseClickViewModel() {
    /**
     * Resolved on first use, so the repository singleton is only fetched once a request runs.
     */
    private val userRepository: UserRepository by lazy { UserRepository.getInstance() }
    val userAuditInfoResult = MutableLiveData<UserAuditInfo>()
    val isNeedSkipResult = MutableLiveData<Boolean>()
    val isShowRuleResultResult = MutableLiveData<Boolean>()
    val inviteRuleResult = MutableLiveData<InviteRuleBean>()
    val inviteQaListResult = MutableLiveData<ArrayList<InviteQaBean>>()

    /**
     * 获取邀请有奖 问答
     */
    fun getInviteQa(cid: Int) {
        launchOnlyResult(
            {
                // Parameters go through RequestParamBuilder before reaching the repository; for
                // example, cid 3 becomes the map {cid=3}.
                val map = HashMap<String, Any>()
                map["cid"] = cid
                userRepository.queryBannerList(
                    RequestParamBuilder.build(map)
                )
            },
            {
                // Only the items list is published, not the wrapper around it.
                inviteQaListResult.postValue(it.items)

            },
            {
            },
            isShowDialog = true,
            isShowError = true
        )
    }

    /**
     * 获取邀请有奖 规则
     */
    fun getInviteRule(isNeedShow: Boolean, inviter_role: Int) {
        launchOnlyResult(
            {
                val map = HashMap<String, Any>()
                map["inviter_role"] = inviter_role
                userRepository.queryRecordInfo(
                    RequestParamBuilder.build(map)
                )
            },
            {
                // The flag is set at once while the payload is posted, so observers of the rule
                // already see the updated flag.
                isShowRuleResultResult.value = isNeedShow
                inviteRuleResult.postValue(it)

            },
            {
            },
            isShowDialog = false,
            isShowError = false
        )
    }

    /**
     * 获取师傅消奇信息
     */
    fun getXiaoQiInfo(isNeedSkip: Boolean) {
        launchOnlyResult(
            {
                // The map stays empty, so this request sends no parameters of its own.
                val map = HashMap<String, Any>()
                userRepository.queryPriceInfo(
                    RequestParamBuilder.build(map)
                )
            },
            {
                isNeedSkipResult.value = isNeedSkip
                userAuditInfoResult.postValue(it)

            },
            {
            },
            isShowDialog = false,
            isShowError = false
        )
    }
}
