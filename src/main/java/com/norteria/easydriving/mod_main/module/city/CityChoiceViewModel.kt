/*
 * Loads the city list through UserRepository and publishes it on cityResult for observers. The
 * request parameters start as an empty map and are filled in by SignUtils.addCommonParams. Errors
 * go to CityChoiceErrorIgnorer, which discards them, while launchOnlyResult receives isShowDialog
 * and isShowError as true.
 */
package com.norteria.easydriving.mod_main.module.city

import androidx.lifecycle.MutableLiveData

import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel

import com.norteria.easydriving.mod_main.http.user.UserRepository
import app.model2.CityList
import app.util.SignUtils

import java.util.HashMap

class CityChoiceViewModel : BaseViewModel() {
    /**
     * The repository is fetched from UserRepository.getInstance() only on first access.
     */
    private val userRepositoryDelegate = lazy(UserRepositoryFactory)

    private val userRepository: UserRepository by userRepositoryDelegate

    val cityResult = MutableLiveData<CityList>()

    /**
     * 获取城市信息
     */
    fun getCityList() {
        launchOnlyResult(
            {
                userRepository.queryProfile(SignUtils.addCommonParams(
                    HashMap<String, Any>()
                ))
            },
            {
                cityResult.postValue(it)
            }, CityChoiceErrorIgnorer, isShowDialog = true, isShowError = true
        )
    }
}
