/*
 * Requests the video tip list for a subject and the current vehicle type. Success is reported as
 * the item list plus a false error flag. Failure is reported as a true error flag, with no list
 * update.
 */
package com.norteria.easydriving.mod_main.module.skill_video

import androidx.lifecycle.MutableLiveData
import app.util.SignUtils
import com.norteria.easydriving.mod_main.bean.SkillVideoBean
import com.norteria.easydriving.mod_main.http.user.UserRepository
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import e.h0.a.user.UserManager

/**
 * vipSource is read-only outside the class and can be changed only through setVipSource.
 */
class SkillVideoListViewModel : BaseVipViewModel() {

    private val userRepository by lazy { UserRepository.getInstance() }

    /**
     * 开通会员的来源，开通会员弹框带上
     */
    var vipSource = 0
        private set

    val videoListResult = MutableLiveData<ArrayList<SkillVideoBean>>()

    val networkErrorResult = MutableLiveData<Boolean>()

    fun setVipSource(source: Int) {
        vipSource = source
    }

    /**
     * 技巧讲解视频(V1.VideoSkill.Index)，科目 kemu、当前车型
     */
    fun getSkillVideoList(kemu: Int) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["kemu"] = kemu
            // The vehicle type is read at call time, so a refresh after a type change uses the new
            // type.
            map["car_type"] = UserManager.config.loginType
            userRepository.getVideoSkillList(SignUtils.addCommonParams(map))
        }, {
            networkErrorResult.postValue(false)
            videoListResult.postValue(it.items)
        }, {
            networkErrorResult.postValue(true)
        }, isShowDialog = false, isShowError = false)
    }
}
