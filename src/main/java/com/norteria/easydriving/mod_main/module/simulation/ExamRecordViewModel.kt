/*
 * Fetches exam rules, exam score reports and the user profile from a UserRepository, posting each
 * result to its own LiveData, and sends a click report. Each method builds a parameter map, passes
 * it through build, and runs the repository call inside launchOnlyResult with dialog and error
 * display turned off. The error handlers are empty, so a failed call leaves the previous LiveData
 * value in place.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.share.UmengHelper
import com.norteria.easydriving.mod_base.http.RequestParamBuilder.build
import com.hjf.lib_repository.po.UserPO
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.bean.PersonalInfoBean
import com.norteria.easydriving.mod_main.base.BaseClickViewModel
import app.model.ExamReport
import app.model.ExamRules
import com.norteria.easydriving.mod_main.http.user.UserRepository
import e.h0.a.user.UserManager

class ExamRecordViewModel :BaseClickViewModel() {
    /**
     * Resolved on first use, so the singleton is fetched only once a request runs.
     */
    private val repository by lazy {
        UserRepository.getInstance()
    }
    /**
     * These are written with postValue from the success callbacks; if several posts arrive before
     * the main thread runs, observers see only the last.
     */
    val examScoreResult = MutableLiveData<ExamReport>()
    val userProfileResult = MutableLiveData<PersonalInfoBean>()
    val examRuleResult = MutableLiveData<ExamRules>()

    fun getExamRule(carType: Int, kemu: Int) {
        // A call such as getExamRule(1, 2) yields the map car_type=1, kemu=2, which build turns
        // into the argument for queryTeacherInfo.
        launchOnlyResult(block = {
            val params = HashMap<String, Any>().apply {
                this["car_type"] = carType
                this["kemu"] = kemu
            }
            repository.queryTeacherInfo(build(params))
        }, success = {
            examRuleResult.postValue(it)
        }, error = {
        }, isShowDialog = false, isShowError = false)
    }

    fun getExamScoreList(carType: Int, kemu: Int) {
        launchOnlyResult(block = {
            val params = HashMap<String, Any>().apply {
                this["car_type"] = carType
                this["kemu"] = kemu
            }
            repository.queryClassInfo(build(params))
        }, success = {
            examScoreResult.postValue(it)
        }, error = {
        }, isShowDialog = false, isShowError = false)
    }

    fun getUserProfile() {
        launchOnlyResult(block = {
            val params = HashMap<String, Any>().apply {
                // The new map is already empty, so clear changes nothing and build receives no
                // keys.
                clear()
            }
            repository.queryUploadResult(build(params))
        }, success = {
            UserManager.user.apply {
                uid = it.user.uid
                // Each !! throws NullPointerException when the response leaves that field null,
                // which skips the save and the post.
                user_id = it.user.id!!
                mobile = it.user.mobile!!
                user_type = it.user.user_type!!
                vip_expires_time = it.user.vip_expires_time!!
                noread = it.user.noread
                nickname = it.user.nickname
                avatar = it.user.avatar!!
                ke2_vip = it.user.ke2_vip
                ke2_expires_time = it.user.ke2_expires_time
                ke3_vip = it.user.ke3_vip
                ke3_expires_time = it.user.ke3_expires_time
                wx_nickname = it.user.wx_nickname
                totalCount = it.user.totalCount
                wx_openid = it.user.wx_openid
                course_vip = it.user.course_vip
                course_expires_time = it.user.course_expires_time
            }.apply {
                UserManager.saveUser(this)
            }
            userProfileResult.postValue(it.user)
        }, error = {
        }, isShowDialog = false, isShowError = false)
    }

    // Reports a home click together with the device's identifiers
    fun homeClick(type: Int) {
        launchOnlyResult(block = {
            val params = HashMap<String, Any>().apply {
                this["type"] = type
                this["oaid"] = UserManager.config.oaid
                this["android_id"] = UserManager.config.androidId
                // orEmpty turns a null Umeng ID into an empty string, so the map never holds null.
                this["umeng_id"] = UmengHelper.fetchUmid(BaseApplication.instance).orEmpty()
                this["mac"] = getMacAddress()
                this["ua"] = getUserAgentFromSystem()
                this["network"] = getNetworkType(BaseApplication.instance)
                this["system_type"] = 1
                this["system_version"] = Build.VERSION.RELEASE
                this["phone_model"] = Build.MODEL
                this["imei"] = UserManager.config.imei
            }
            repository.cancelOrder(build(params))
        }, success = {
        }, error = {
        }, isShowDialog = false, isShowError = false)
    }
}
