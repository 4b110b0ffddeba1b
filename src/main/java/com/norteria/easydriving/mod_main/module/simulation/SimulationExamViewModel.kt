/*
 * Backs a simulated exam screen. Each public method builds a parameter map, passes it through
 * RequestParamBuilder and calls a UserRepository or pay repository method in a coroutine, then
 * posts the outcome to a MutableLiveData that the screen observes. Most methods go through the
 * inherited launchOnlyResult with a request block, a success callback and an empty error callback.
 * getVipPrice instead runs its own viewModelScope coroutine and drives the inherited showLoading
 * and showMsg. Most methods read car type and subject from UserManager's config, while
 * saveExamScore takes both as arguments.
 */
package com.norteria.easydriving.mod_main.module.simulation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model2.Question as SkillQuestionBean
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import app.model.CollectResult as CollectOperationResultBean
import app.model.VipInfo as VipOpenInfoBean
import com.norteria.easydriving.mod_main.http.user.UserRepository
import app.pay.network.PayRepository as VipRemoteRepository
import e.h0.a.user.UserManager
import kotlinx.coroutines.launch

class SimulationExamViewModel : BaseViewModel() {

    /**
     * Lazy, so the singleton is fetched only when the first request is made.
     */
    private val repository by lazy { UserRepository.getInstance() }

    private val vipRepository by lazy { VipRemoteRepository.getInstance() }


    /**
     * Only ever set to true, after a successful addWrong; no failure value is posted to it.
     */
    val addWrongResult = MutableLiveData<Boolean>()

    /**
     * Echoes the isShow flag given to getVipPrice, posted before the price request starts.
     */
    val isShowPrice = MutableLiveData<Boolean>()

    val vipPriceBean = MutableLiveData<VipOpenInfoBean>()

    /**
     * Sends the question id, login car type and subject through repository.deleteItem. On success
     * it posts a collect result with a true flag, keyed by list position and question id so the
     * screen can update the item at pos; for example pos 3 and question 42 give CollectResult(3,
     * 42, true). It passes false for both the dialog and error flags.
     */
    fun addCollect(pos: Int, questionId: Int, kemu: Int) {
        launchOnlyResult(
            block = {
                val map = HashMap<String, Any>()
                map["questionId"] = questionId
                map["car_type"] = UserManager.getConfig().loginType
                map["kemu"] = kemu
                val params = RequestParamBuilder.build(map)
                repository.deleteItem(params)
            },
            success = {
                collectOptionResult.postValue(CollectOperationResultBean(pos, questionId, true))
            },
            error = {},
            isShowDialog = false,
            isShowError = false
        )
    }


    /**
     * Sends the same three fields as addCollect, but through repository.saveItem; success only
     * posts true to addWrongResult.
     */
    fun addWrong(questionId: Int, kemu: Int) {
        launchOnlyResult(
            block = {
                val map = HashMap<String, Any>()
                map["questionId"] = questionId
                map["car_type"] = UserManager.getConfig().loginType
                map["kemu"] = kemu
                val params = RequestParamBuilder.build(map)
                repository.saveItem(params)
            },
            success = {
                addWrongResult.postValue(true)
            },
            error = {},
            isShowDialog = false,
            isShowError = false
        )
    }

    /**
     * Mirrors addCollect but calls repository.confirmOrder and posts the result with a false flag.
     */
    fun cancelCollect(pos: Int, questionId: Int, kemu: Int) {
        launchOnlyResult(
            block = {
                val map = HashMap<String, Any>()
                map["questionId"] = questionId
                map["car_type"] = UserManager.getConfig().loginType
                map["kemu"] = kemu
                val params = RequestParamBuilder.build(map)
                repository.confirmOrder(params)
            },
            success = {
                collectOptionResult.postValue(CollectOperationResultBean(pos, questionId, false))
            },
            error = {},
            isShowDialog = false,
            isShowError = false
        )
    }

    /**
     * Holds the items of the latest loaded question list, replaced whole on each successful load.
     */
    val skillQuestionResult = MutableLiveData<ArrayList<SkillQuestionBean>>()

    fun getQuestionList(kemu: Int, citycode: String) {
        // Read once when the method is called, before the coroutine starts, unlike the other
        // methods, which read it inside the block.
        val carType = UserManager.getConfig().loginType
        // The only launchOnlyResult call here that passes true for both the dialog and error
        // flags.
        launchOnlyResult(
            block = {
                val map = HashMap<String, Any>()
                map["kemu"] = kemu
                map["car_type"] = carType
                map["citycode"] = citycode
                val params = RequestParamBuilder.build(map)
                repository.queryExerciseList(params)
            },
            success = {
                skillQuestionResult.postValue(it.items)
            },
            error = {},
            isShowDialog = true,
            isShowError = true
        )
    }

    /**
     * Requests VIP pricing with an empty parameter map. viewModelScope runs on the main thread by
     * default, which is why vipPriceBean and showMsg can be set directly with value.
     */
    fun getVipPrice(isShow: Boolean) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            showLoading.postValue(true)
            isShowPrice.postValue(isShow)
            try {
                val params = RequestParamBuilder.build(map)
                val result = vipRepository.getVipPrice(params)
                // On a non-success result the server message goes to showMsg, and vipPriceBean
                // keeps its previous value.
                if (result.isSuccess()) {
                    vipPriceBean.value = result.data
                } else {
                    showMsg.value = result.msg
                }
            } catch (e: Exception) {
                showMsg.value = e.message
            } finally {
                // In finally so the loading indicator is cleared after success, failure or an
                // exception alike.
                showLoading.postValue(false)
            }
        }

    }

    /**
     * Shared by addCollect and cancelCollect; the boolean in each posted result tells which of the
     * two succeeded.
     */
    val collectOptionResult = MutableLiveData<CollectOperationResultBean>()

    val saveRecordResult = MutableLiveData<Boolean>()

    //保存考试成绩
    fun saveExamScore(
        car_type: Int,
        kemu: Int,
        type: Int,
        exam_time: Int,
        score: Int,
        accuracy: Int
    ) {
        // All six arguments are sent unchanged under snake_case keys to repository.submitOrder;
        // success posts true to saveRecordResult.
        launchOnlyResult(
            block = {
                val map = HashMap<String, Any>()
                map["car_type"] = car_type
                map["kemu"] = kemu
                map["type"] = type
                map["exam_time"] = exam_time
                map["score"] = score
                map["accuracy"] = accuracy
                val params = RequestParamBuilder.build(map)
                repository.submitOrder(params)
            },
            success = {
                saveRecordResult.postValue(true)
            },
            error = {},
            isShowDialog = false,
            isShowError = false
        )
    }

    val timuStatisticsResult = MutableLiveData<Boolean>()

    //上报答题对错统计
    fun timuStatistics(
        true_ids: String,
        false_ids: String
    ) {
        // The id strings are sent as given; kemu is not a parameter but is looked up from the
        // config by the current user's id.
        launchOnlyResult(
            block = {
                val map = HashMap<String, Any>()
                map["true_ids"] = true_ids
                map["false_ids"] = false_ids
                map["kemu"] = UserManager.getConfig().getKemu(UserManager.getUser().user_id)
                val params = RequestParamBuilder.build(map)
                repository.submitQuestion(params)
            },
            success = {
                timuStatisticsResult.postValue(true)
            },
            error = {},
            isShowDialog = false,
            isShowError = false
        )
    }
}
