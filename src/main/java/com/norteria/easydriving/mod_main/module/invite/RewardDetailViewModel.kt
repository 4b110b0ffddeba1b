/*
 * Loads one page of balance records for a referrer role and exposes the results as read-only
 * LiveData backed by private mutable fields. On success it hides the status view and publishes
 * that page's items. On failure it always publishes an empty list, and for page 1 it sets the
 * status view according to whether this was the first load.
 */
package com.norteria.easydriving.mod_main.module.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.BalanceChangeRecord as RewardDetailBean
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_main.http.user.UserRepository

/**
 * 奖励明细(V1.Inviter.GetbalanceDetail)，分页
 */
class RewardDetailViewModel : BaseViewModel() {
    private val userRepository by lazy { UserRepository.getInstance() }
    /**
     * When true the retry/status view should be shown; only this class writes it.
     */
    private val statusViewVisible = MutableLiveData<Boolean>()
    /**
     * Holds one page at a time; each result replaces the previous value, so any appending across
     * pages is up to the observer.
     */
    private val rewardDetailList = MutableLiveData<List<RewardDetailBean>>()

    fun getStatusViewVisible(): LiveData<Boolean> = statusViewVisible
    fun getRewardDetailList(): LiveData<List<RewardDetailBean>> = rewardDetailList

    /**
     * 首次加载失败时显示重试页；每次失败都给出空列表
     */
    fun loadRewardDetail(inviteRole: Int, page: Int, isFirstLoad: Boolean) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["inviter_role"] = inviteRole
            // The page number is sent as given; the server's numbering starts at 1, judging by the
            // page == 1 check below.
            map["page"] = page
            userRepository.getInviterBalanceDetail(RequestParamBuilder.build(map))
        }, {
            // Any successful page hides the status view, including a retry after a failed first
            // load.
            statusViewVisible.value = false
            rewardDetailList.value = it.items
        }, {
            // Only a failed page 1 touches the status view: a failed first load shows it, and a
            // failed refresh (isFirstLoad false) hides it. A failure on a later page leaves it
            // unchanged.
            if (page == 1) statusViewVisible.value = isFirstLoad
            // Publishes an empty list even on failure, so the observer always gets a result and
            // can end its loading state.
            rewardDetailList.value = arrayListOf()
        }, isShowDialog = false, isShowError = false)
    }
}
