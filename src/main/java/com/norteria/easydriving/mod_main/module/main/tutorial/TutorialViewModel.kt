/*
 * Loads a video course list and the user's profile through a lazily created UserRepository and
 * publishes the results as LiveData for observers. Both requests go through launchOnlyResult with
 * an empty parameter map built by RequestParamBuilder, and neither shows a dialog or an error. The
 * profile response is merged into the user held by UserManager and saved before it is posted.
 * getPlayingItem works on a course item the caller already holds and picks its first free episode
 * that has a play URL.
 */
package com.norteria.easydriving.mod_main.module.main.tutorial

import androidx.lifecycle.MutableLiveData
import com.norteria.easydriving.mod_base.bean.PersonalInfoBean
import app.model.SectionList as VideoCourseBean
import app.model.Episode as VideoCourseChildrenItem
import app.model.Category2 as VideoCourseItem
import com.norteria.easydriving.mod_main.http.user.UserRepository
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

class TutorialViewModel : BaseVipViewModel() {

    private val userRepository by lazy {
        UserRepository.getInstance()
    }

    // 视频课程
    val videoCourseResult = MutableLiveData<VideoCourseBean>()

    /**
     * Posted only as true, and only when the video course request fails.
     */
    val videoCourseErrorResult = MutableLiveData<Boolean>()

    val userProfileResult = MutableLiveData<PersonalInfoBean>()

    // 按广度顺序查找第一个有播放地址的免费课程
    fun getPlayingItem(videoCourseItem: VideoCourseItem): VideoCourseChildrenItem? {
        // 广度遍历搜索
        val all = ArrayList<VideoCourseChildrenItem>()
        val queue = ArrayDeque<VideoCourseChildrenItem>()
        // Only the direct children are marked bold, which changes the caller's item; deeper
        // episodes keep their flag.
        videoCourseItem.children?.forEach {
            it.isBold = true
            queue.add(it)
        }
        // Level-order walk: for children A (which has child A1) and B, the list becomes A, B, A1,
        // so a shallower episode is chosen over a deeper one.
        while (!queue.isEmpty()) {
            val node = queue.removeFirst()
            all.add(node)
            node.children?.let {
                queue.addAll(it)
            }
        }
        for (episode in all) {
            // 没有播放地址
            if (episode.play_url.isNullOrEmpty()) {
                continue
            }
            // Any nonzero is_vip is skipped, so only episodes with is_vip exactly 0 count as free;
            // null is returned when none qualify.
            if (episode.is_vip != 0) {
                continue
            }
            return episode
        }
        return null
    }

    fun getUserProfile() {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map.clear()
            val toBody = RequestParamBuilder.build(
                map
            )
            userRepository.queryUploadResult(
                toBody
            )
        }, {
            // 更新个人信息
            val updProfile = it
            // Fields are copied onto the stored user instead of replacing it, so properties not
            // listed here keep their saved values; the fields read with !! must be present in the
            // response.
            val currentUser = UserManager.getUser()
            val user: PersonalInfoBean = updProfile.user
            with(currentUser) {
                uid = user.uid
                user_id = user.id!!
                mobile = user.mobile!!
                user_type = user.user_type!!
                vip_expires_time = user.vip_expires_time!!
                noread = user.noread
                nickname = user.nickname
                avatar = user.avatar!!
                ke2_vip = user.ke2_vip
                ke2_expires_time = user.ke2_expires_time
                ke3_vip = user.ke3_vip
                ke3_expires_time = user.ke3_expires_time
                wx_nickname = user.wx_nickname
                totalCount = user.totalCount
                wx_openid = user.wx_openid
                course_vip = user.course_vip
                course_expires_time = user.course_expires_time

            }
            UserManager.saveUser(currentUser)
            // Observers receive the response's user, not the merged currentUser that was just
            // saved.
            userProfileResult.postValue(it.user)
        }, {

        }, isShowDialog = false, isShowError = false)
    }

    fun getVideoCourse() {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            val toBody = RequestParamBuilder.build(
                map
            )
            userRepository.queryOrderDetail(
                toBody
            )
        },
            {
                videoCourseResult.postValue(it)
            },
            {
                videoCourseErrorResult.postValue(true)
            }, isShowDialog = false, isShowError = false)
    }

}
