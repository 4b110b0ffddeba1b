/*
 * Sends the My-page requests and passes results back through LiveData or named handlers.
 * Statistics depend on the subject stored for the current user and on the stored car type. Every
 * request except modifyNickname runs without a loading dialog or an error message.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import androidx.lifecycle.MutableLiveData
import app.model.ExamStatistics
import app.update.UpdateBean
import com.norteria.easydriving.mod_base.http.RequestParamBuilder.build
import com.norteria.easydriving.mod_main.base.BaseClickViewModel
import com.norteria.easydriving.mod_main.http.user.UserRepository
import com.norteria.easydriving.mod_main.module.main.mine.HomeClickRequest.homeClickRequest
import com.norteria.easydriving.mod_main.module.main.mine.ModifyNicknameRequest.modifyNicknameRequest
import e.h0.a.user.UserManager

/**
 * 我的：收藏、错题、考试次数统计，版本检查，点击上报
 */
class MineViewModel : BaseClickViewModel() {

    private val userRepository by lazy { UserRepository.getInstance() }

    /**
     * MineFragment observes this; the success handler of getExamStatistics is KemuSubjectSetter,
     * which receives the kemu and this ViewModel.
     */
    val examStatisticsLiveData = MutableLiveData<ExamStatistics>()
    val updateBeanResult = MutableLiveData<UpdateBean>()

    fun getApiRepository() = userRepository

    /**
     * 当前科目、车型下的收藏、错题、考试次数(V1.User.UserRecord)
     */
    fun getExamStatistics() {
        val user = UserManager.user
        // getKemu 读的是该用户选择的科目(kemu+user_id)，loginType 读的是车型(driver_type)
        val kemu = UserManager.config.getKemu(user.user_id)
        launchOnlyResult({
            userRepository.getUserRecord(build(hashMapOf("kemu" to kemu, "car_type" to UserManager.config.loginType)))
        }, KemuSubjectSetter(kemu, this), SilentErrorHandler, isShowDialog = false, isShowError = false)
    }

    /**
     * 检查新版本，结果给“检查更新”一栏
     */
    fun checkUpdate() {
        launchOnlyResult({
            userRepository.getUpdateInfo(build(hashMapOf()))
        }, {
            updateBeanResult.postValue(it)
        }, SilentErrorHandlerThree, isShowDialog = false, isShowError = false)
    }

    /**
     * 点击上报(V1.Statistics.Homeclick)
     */
    fun reportClick(type: Int) {
        // The result and any error are ignored.
        launchOnlyResult({ homeClickRequest(type) }, IgnoredResultConsumer, SilentErrorHandlerTwo,
            isShowDialog = false, isShowError = false)
    }

    fun recordEvent(type: Int) {
        reportClick(type)
    }

    /**
     * 修改昵称(V1.User.EditNickname)，成功后保存到本地用户
     */
    fun modifyNickname(nickname: String) {
        // No flags are passed, so launchOnlyResult's defaults apply; the success action gets the
        // same nickname that was sent.
        launchOnlyResult({ modifyNicknameRequest(nickname) }, SaveNicknameAction(nickname))
    }
}
