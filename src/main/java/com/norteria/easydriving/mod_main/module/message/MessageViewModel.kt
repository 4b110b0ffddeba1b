/*
 * Loads, opens and deletes notices through UserRepository. Each call builds its parameter map with
 * RequestParamBuilder and publishes the outcome to private MutableLiveData, which the getters
 * expose read-only.
 */
package com.norteria.easydriving.mod_main.module.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.MessageBean
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_main.http.user.UserRepository

/**
 * 我的消息：列表（分页）、详情（打开即已读）、删除
 */
class MessageViewModel : BaseViewModel() {

    /**
     * The repository is created on first use.
     */
    private val repository by lazy { UserRepository.getInstance() }

    private val messageChanged = MutableLiveData<Boolean>()
    private val messageUpdated = MutableLiveData<Boolean>()
    private val messageList = MutableLiveData<List<MessageBean>>()
    private val totalCount = MutableLiveData<Int>()
    private val deleteResult = MutableLiveData<Boolean>()
    private val detail = MutableLiveData<MessageBean>()

    fun messageChanged(): LiveData<Boolean> = messageChanged
    fun messageUpdated(): LiveData<Boolean> = messageUpdated
    fun messageList(): LiveData<List<MessageBean>> = messageList
    fun totalCount(): LiveData<Int> = totalCount
    fun deleteResult(): LiveData<Boolean> = deleteResult
    fun detail(): LiveData<MessageBean> = detail

    /**
     * page is sent as-is. On success total is published before items, so an observer of the list
     * already sees the new total when it runs.
     */
    fun loadMessages(page: Int) {
        launchOnlyResult({
            val params = HashMap<String, Any>()
            params["page"] = page
            repository.getNoticeList(RequestParamBuilder.build(params))
        }, {
            totalCount.value = it.total
            messageList.value = it.items
        }, {
            // A failed page still publishes an empty list, so list observers hear about the
            // failure as an empty page.
            messageList.value = arrayListOf()
        }, isShowDialog = false)
    }

    fun loadDetail(id: Int) {
        launchOnlyResult({
            val params = HashMap<String, Any>()
            params["id"] = id
            repository.getNoticeDetail(RequestParamBuilder.build(params))
        }, {
            // There is no failure handler here, so a failed load leaves detail unchanged.
            detail.value = it
        })
    }

    /**
     * With isShowError set to false, a failure reaches the screen only as false on deleteResult.
     */
    fun deleteMessage(id: Int) {
        launchOnlyResult({
            val params = HashMap<String, Any>()
            params["id"] = id
            repository.deleteNotice(RequestParamBuilder.build(params))
        }, {
            deleteResult.value = true
        }, {
            deleteResult.value = false
        }, isShowError = false)
    }
}
