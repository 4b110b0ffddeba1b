/*
 * Loads a course list for a kemu and city, clears is_vip on items whose id is in the account's
 * courseIdList, and posts the list to videoList. UserRepository is fetched lazily on first use;
 * the failure callback is empty and dialog and error display are off.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import androidx.lifecycle.MutableLiveData
import app.model.VideoInfo
import com.norteria.easydriving.mod_main.http.user.UserRepository
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import e.h0.a.user.UserManager
import app.util.SignUtils

class SubjectTwoViewModel : BaseVipViewModel() {

    private val repositoryDelegate = lazy { UserRepository.getInstance() }

    private val initService: UserRepository
        get() = repositoryDelegate.value

    /**
     * 科目二
     */
    private val videoListLiveData = MutableLiveData<ArrayList<VideoInfo>>()
    val videoList: MutableLiveData<ArrayList<VideoInfo>>
        get() = videoListLiveData

    /**
     * 加载视频讲解列表
     */
    fun loadVideoExplain(kemu:Int,cityCode:String) {
        launchOnlyResult({
            val requestParams = HashMap<String, Any>()
            requestParams["car_type"] = UserManager.config.loginType
            requestParams["kemu"] = kemu
            requestParams["citycode"] = cityCode
            // Asks only for page 1 with 100 per page, so no later page is ever requested here.
            requestParams["page"] = 1
            requestParams["perpage"] = 100
            initService.queryCourseList(SignUtils.addCommonParams(requestParams))
        },{
            val courseIds = UserManager.config.getAccount().courseIdList
            // With courseIdList [5, 7] and items 5 and 6, item 5 gets is_vip 0 and item 6 keeps
            // its value.
            if (courseIds.isNotEmpty()){
                it.items.forEach { item ->
                    if (courseIds.contains(item.id)){
                        item.is_vip = 0
                    }
                }
            }
            videoList.postValue(it.items)
        },{
        }, isShowDialog = false, isShowError = false)
    }

}
