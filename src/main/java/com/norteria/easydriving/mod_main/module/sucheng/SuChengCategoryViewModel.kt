/*
 * Loads the category list for a subject by combining kemu with the car type and city code from the
 * user config. The parameters are passed through SignUtils.addCommonParams before the repository
 * query, and the items are posted to categoryListResult. Failures show no dialog or error and run
 * an empty callback, so observers keep whatever list they had.
 */
package com.norteria.easydriving.mod_main.module.sucheng

import androidx.lifecycle.MutableLiveData
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import app.util.SignUtils
import app.model.Category as SuChengCategoryBean
import com.norteria.easydriving.mod_main.http.user.UserRepository

class SuChengCategoryViewModel: BaseViewModel(){

    /**
     * Created on the first request, not when the view model is built.
     */
    private val userRepository by lazy { UserRepository.getInstance() }
    val categoryListResult = MutableLiveData<ArrayList<SuChengCategoryBean>>()


    fun suchengCategory(kemu: Int){
        // Read when the call is made, outside the request block, so the request uses the config
        // values of that moment.
        val carType = UserManager.getConfig().carType
        val citycode = UserManager.getConfig().cityInfo.citycode

        launchOnlyResult(
            block = {
                val params = hashMapOf<String, Any>()
                params["kemu"] = kemu
                params["car_type"] = carType
                params["citycode"] = citycode
                val requestParams = SignUtils.addCommonParams(params)
                userRepository.queryReplyList(requestParams)
            },
            success = { data ->
                categoryListResult.postValue(data.items)
            },
            error = {},
            isShowDialog = false,
            isShowError = false
        )
    }

}
