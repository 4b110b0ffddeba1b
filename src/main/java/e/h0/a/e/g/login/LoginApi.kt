/*
 * Declares the Retrofit calls for sending SMS codes, logging in by code, WeChat or one-click
 * login, binding a one-click phone number and creating an account. Each call is a suspending POST
 * of a caller-built HashMap body to a LoginUrls path. The four login and account-creation calls
 * return BaseResult<UserPO>, and the three code and binding calls return BaseResult<Any>.
 */
package e.h0.a.e.g.login

import com.hjf.lib_repository.po.UserPO
import com.norteria.easydriving.mod_base.http.BaseResult
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime. Because these are suspend functions, each call
 * either returns the decoded body or throws, for example an HttpException on a non-2xx status.
 */
interface LoginApi {
    /**
     * 发送登录验证码
     */
    @POST(LoginUrls.smsSendLoginUrl)
    suspend fun sendLoginSms(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 验证码登录
     */
    @POST(LoginUrls.loginCodeUrl)
    suspend fun loginWithCode(@Body params: HashMap<String, Any>): BaseResult<UserPO>

    /**
     * 微信登录
     */
    @POST(LoginUrls.wxLoginUrl)
    suspend fun loginWithWechat(@Body params: HashMap<String, Any>): BaseResult<UserPO>

    /**
     * 一键登录
     */
    @POST(LoginUrls.mobileLoginUrl)
    suspend fun loginWithMobile(@Body params: HashMap<String, Any>): BaseResult<UserPO>

    /**
     * 绑定验证码
     */
    @POST(LoginUrls.smsSendBindUrl)
    suspend fun sendBindSms(@Body params: HashMap<String, Any>): BaseResult<Any>


    /**
     * 绑定一键登录手机号
     */
    @POST(LoginUrls.oneBindMobileUrl)
    suspend fun bindOneClickMobile(@Body params: HashMap<String, Any>): BaseResult<Any>

    /**
     * 手机号创建账号
     */
    @POST(LoginUrls.createAccountUrl)
    suspend fun createAccount(@Body params: HashMap<String, Any>): BaseResult<UserPO>
}
