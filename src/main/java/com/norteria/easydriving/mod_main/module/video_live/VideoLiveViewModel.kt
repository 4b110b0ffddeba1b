/*
 * Backs the live room. Each public call launches one request, through a task object or one of
 * three lazily created repositories, and posts the result to its own LiveData. Most calls hide the
 * loading dialog, and the background loads also hide errors. kemu is stored by setSubject.
 */
package com.norteria.easydriving.mod_main.module.video_live

import androidx.lifecycle.MutableLiveData
import app.model.LiveRoomItem as VideoLiveBean
import app.model.UserProfile as RollContentBean
import app.model.VipInfo as VipOpenInfoBean
import app.pay.network.PayRepository
import com.norteria.easydriving.mod_main.http.user.UserRepository
import com.norteria.easydriving.mod_base.http.RequestParamBuilder.build
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import e.h0.a.e.g.videolive.VideoLiveRepository

/**
 * 直播间：直播列表、聊天滚动、发言、点赞、举报、分享链接、直播会员价格
 */
class VideoLiveViewModel : BaseVipViewModel() {
    val repository by lazy { VideoLiveRepository.getInstance() }
    private val userRepository by lazy { UserRepository.getInstance() }
    private val payRepository by lazy { PayRepository.getInstance() }

    /**
     * Written by setSubject along with the list request.
     */
    private var kemu = 0

    val courseList = MutableLiveData<ArrayList<VideoLiveBean>>()//直播列表
    val rollListResult = MutableLiveData<ArrayList<RollContentBean>>()//滚动聊天
    val avatarList = MutableLiveData<ArrayList<String>>()//在线用户头像
    val commentSent = MutableLiveData<String>()//已发送的发言
    /**
     * These two carry a fresh Any() as a bare signal that the action succeeded.
     */
    val likeResult = MutableLiveData<Any>()
    val submitResult = MutableLiveData<Any>()
    val shareContent = MutableLiveData<String>()//分享链接
    val liveInfoResult = MutableLiveData<VipOpenInfoBean>()//直播会员价格
    val vipOpenState = MutableLiveData<Boolean>()//价格到后是否弹开通

    fun setSubject(kemu: Int) {
        this.kemu = kemu
        launchOnlyResult({ VideoLiveListFetchTask(kemu, this@VideoLiveViewModel)() }, {
            courseList.postValue(it.items)
        }, isShowDialog = false)
    }

    fun loadTeacherInfo(liveId: Int) {
        launchOnlyResult({ VideoLiveInfoFetchTask(liveId, this@VideoLiveViewModel)() }, {
        }, isShowDialog = false, isShowError = false)
        // Avatars come from a separate request with empty parameters, posted to avatarList.
        launchOnlyResult({ userRepository.getRandomLiveUsers(build(HashMap<String, Any>())) }, {
            avatarList.postValue(it.items)
        }, isShowDialog = false, isShowError = false)
    }

    fun loadRollContent(liveId: Int) {
        launchOnlyResult({ VideoLiveRcLoader(liveId, this@VideoLiveViewModel)() }, {
            rollListResult.postValue(it.items)
        }, isShowDialog = false, isShowError = false)
    }

    fun loadLiveInfo() {
        launchOnlyResult({ payRepository.getVipPrice(build(HashMap<String, Any>())) }, {
            // Posts the price whether or not an open dialog was asked for; vipOpenState tells
            // observers which.
            liveInfoResult.postValue(it)
        }, isShowDialog = false, isShowError = false)
    }

    fun getLiveVipPrice() {
        // Set synchronously on the calling thread before the request starts, so the flag is
        // already true when the price arrives.
        vipOpenState.value = true
        loadLiveInfo()
    }

    fun sendComment(content: String, liveId: Int) {
        launchOnlyResult({ VideoLiveSpeakSaveTask(liveId, content, this@VideoLiveViewModel)() }, {
            // Posts the sent text rather than a server reply, so the screen can add it to the chat
            // at once.
            commentSent.postValue(content)
        }, isShowDialog = false)
    }

    fun giveLike(item: VideoLiveBean?) {
        // A null item sends live id 0.
        launchOnlyResult({ VideoLiveLikeTask(item?.id ?: 0, this@VideoLiveViewModel)() }, {
            likeResult.postValue(Any())
        }, isShowDialog = false)
    }

    fun submitReport(content: String, liveId: Int) {
        // Uses launchOnlyResult's default dialog and error flags, unlike the other calls here.
        launchOnlyResult({
            repository.addFeedback(build(hashMapOf("content" to content, "live_id" to liveId)))
        }, {
            submitResult.postValue(Any())
        })
    }

    fun shareReport() {
        launchOnlyResult({ userRepository.getWxShareUrl(build(HashMap<String, Any>())) }, {
            shareContent.postValue(it)
        }, isShowDialog = false)
    }
}
