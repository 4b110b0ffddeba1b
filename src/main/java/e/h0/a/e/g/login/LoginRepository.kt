/*
 * Wraps LoginApi in a process-wide singleton whose methods pass the caller's parameter map
 * unchanged to the matching Retrofit call and return its BaseResult as is. Errors thrown by a call
 * are not caught here, so they reach the caller.
 */
package e.h0.a.e.g.login

import com.hjf.lib_repository.po.UserPO
import com.norteria.easydriving.mod_base.http.BaseResult
import com.norteria.easydriving.mod_base.http.RetrofitUtils
import java.util.HashMap

class LoginRepository {

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it on
         * the lock-free first check.
         */
        @Volatile
        private var instance: LoginRepository? = null
        fun getInstance() = instance ?: synchronized(this) {
            // Rechecks under the lock, so two threads that both saw null on the first read still
            // create only one repository.
            instance ?: LoginRepository().also { instance = it }
        }
    }

    /**
     * Built on the first repository call rather than at construction. Kotlin's default lazy is
     * synchronized, so concurrent first calls share one service.
     */
    private val service by lazy {
        RetrofitUtils.getServiceCoroutine(LoginApi::class.java)
    }

    /**
     * 手机号创建账号
     */
    suspend fun createAccount(params: HashMap<String, Any>): BaseResult<UserPO> {
        return service.createAccount(params)
    }

    /**
     * 验证码登录
     */
    suspend fun loginWithCode(params: HashMap<String, Any>): BaseResult<UserPO> {
        return service.loginWithCode(params)
    }

    /**
     * 一键登录
     */
    suspend fun loginWithMobile(params: HashMap<String, Any>): BaseResult<UserPO> {
        return service.loginWithMobile(params)
    }

    /**
     * 一键登录设置手机号
     */
    suspend fun bindOneClickMobile(params: HashMap<String, Any>): BaseResult<Any> {
        return service.bindOneClickMobile(params)
    }

    /**
     * 发送登录验证码信息
     */
    suspend fun sendLoginSms(params: HashMap<String, Any>): BaseResult<Any> {
        return service.sendLoginSms(params)
    }

    /**
     * 绑定时验证码
     */
    suspend fun sendBindSms(params: HashMap<String, Any>): BaseResult<Any> {
        return service.sendBindSms(params)
    }

    /**
     * 微信登录
     */
    suspend fun loginWithWechat(params: HashMap<String, Any>): BaseResult<UserPO> {
        return service.loginWithWechat(params)
    }

}
