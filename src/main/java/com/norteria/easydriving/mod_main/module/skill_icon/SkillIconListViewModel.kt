/*
 * Loads one page of icons for a group and reports the outcome on two streams: the item list and a
 * flag for the network-error page. Success posts false and the page's items. Failure posts an
 * empty list and raises the flag only when the failed call was page 1 with isFirstLoad set.
 */
package com.norteria.easydriving.mod_main.module.skill_icon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.Article as SkillIconBean
import app.util.SignUtils
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_main.http.user.UserRepository

/**
 * Neither request path shows a loading dialog or an error, so feedback reaches the page only
 * through the two LiveData.
 */
class SkillIconListViewModel : BaseViewModel() {

    private val userRepository by lazy { UserRepository.getInstance() }

    /**
     * 首次加载失败时为 true（显示网络错误页），其余为 false
     */
    private val loadingResult = MutableLiveData<Boolean>()

    private val listResult = MutableLiveData<ArrayList<SkillIconBean>>()

    fun getLoadingLiveData(): LiveData<Boolean> = loadingResult

    fun getListLiveData(): LiveData<ArrayList<SkillIconBean>> = listResult

    /**
     * 某一分组的图标，按页加载
     */
    fun loadSkillIconList(cid: Int, page: Int, isFirstLoad: Boolean) {
        launchOnlyResult({
            val params = HashMap<String, Any>()
            params["cid"] = cid
            params["page"] = page
            userRepository.getTrafficSignIconList(SignUtils.addCommonParams(params))
        }, {
            loadingResult.postValue(false)
            listResult.postValue(it.items)
        }, {
            // 失败时也给出空列表，结束刷新；只有第一页的首次加载显示网络错误
            loadingResult.postValue(page == 1 && isFirstLoad)
            listResult.postValue(arrayListOf())
        }, isShowDialog = false, isShowError = false)
    }
}
