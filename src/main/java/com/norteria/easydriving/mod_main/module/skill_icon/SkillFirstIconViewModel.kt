/*
 * Loads icon category lists through the repository and publishes them on one LiveData that the
 * activity observes. Both loaders add the common parameters before the request, and each posts the
 * response items as the new value.
 */
package com.norteria.easydriving.mod_main.module.skill_icon

import androidx.lifecycle.MutableLiveData
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import app.util.SignUtils
import app.model.ThumbnailGroup as SkillFirstIconBean
import com.norteria.easydriving.mod_main.http.user.UserRepository

class SkillFirstIconViewModel : BaseViewModel() {

    private val userRepository by lazy { UserRepository.getInstance() }

    /**
     * Both loaders post here, so an observer cannot tell which request produced a value, and only
     * the latest post is kept.
     */
    val skillIconFirstResult = MutableLiveData<ArrayList<SkillFirstIconBean>>()


    fun getSkillFirstIconList() {
        launchOnlyResult({
            val params = HashMap<String, Any>()
            val map = SignUtils.addCommonParams(params)
            userRepository.queryVehicleList(map)
        }, {
            skillIconFirstResult.postValue(it.items)
        }, {

        }, isShowDialog = true, isShowError = true)
    }


    fun getSkillFirstSecondList(cid: Int) {
        launchOnlyResult({
            val params = HashMap<String, Any>()
            // The category id goes into params before addCommonParams, so it is part of the map
            // sent to the repository.
            params["cid"] = cid
            val map = SignUtils.addCommonParams(params)
            userRepository.queryTrainingList(map)
        }, {
            skillIconFirstResult.postValue(it.items)

        }, {

        }, isShowDialog = true, isShowError = true)
    }
}
