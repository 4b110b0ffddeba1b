/*
 * Provides a base view model for screens that log users in and report device details during
 * splash. Both login methods gather device identifiers, wrap them with RequestParamBuilder and
 * call LoginRepository. On success they update UserManager, then notify through EventBusUtils and
 * LiveData. The splash methods first settle an OAID in UserManager.config, then send the caller's
 * identifiers through UserRepository without showing errors. Phone-number history goes through a
 * PhoneNumService obtained from ServiceRegistry, and the helper getters at the end return an empty
 * string or 0 when nothing can be read.
 */
package com.norteria.easydriving.mod_main.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import app.share.UmengHelper
import app.util.time.TimeUtils
import com.hjf.lib_repository.po.PhoneNumPO
import com.hjf.lib_repository.po.UserPO
import app.service.registry.ServiceRegistry
import app.service.PhoneNumService
import com.norteria.easydriving.mod_base.LoginTypes
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import e.h0.a.d.event.EventBusUtils
import e.h0.a.d.event.LoginEvent
import e.h0.a.e.g.login.LoginRepository
import com.norteria.easydriving.mod_main.http.user.UserRepository
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

open class BaseClickViewModel : BaseViewModel() {
    private val userRepository by lazy { UserRepository.getInstance() }
    private val loginRepository by lazy { LoginRepository.getInstance() }

    /**
     * Read through the getter on every access, so each use asks ServiceRegistry again instead of
     * holding one instance.
     */
    private val phoneNumService: PhoneNumService
        get() = ServiceRegistry.getInstance().secondary

    /**
     * Receives the user returned by wxLogin, posted only after UserManager has been updated.
     */
    val loginWxResult = MutableLiveData<UserPO>()
    val loginPhoneResult = MutableLiveData<UserPO>()

    /**
     * Filled by getPhoneNumRecord with whatever getAllList returns.
     */
    val phoneNumListResult = MutableLiveData<List<PhoneNumPO>>()

    // 数据库相关方法
    fun insertPhone(phone: String) {
        // Each call builds a new record with its own id from TimeUtils.generateUuid, holding the
        // phone exactly as passed.
        val item = PhoneNumPO().apply {
            id = TimeUtils.generateUuid()
            this.phone = phone
        }
        // Failures go to an empty handler, so a failed insert is silently dropped here; the same
        // holds for the two record methods below.
        launch("insertPhone", {
            // NonCancellable lets the insert run to completion even if the launching coroutine is
            // cancelled meanwhile.
            withContext(NonCancellable) { phoneNumService.insert(item) }
        }, fail = {})
    }

    fun getPhoneNumRecord() {
        launch("getPhoneNumRecord", {
            // postValue is used because the block may run off the main thread; observers still get
            // the list on the main thread.
            phoneNumListResult.postValue(phoneNumService.getAllList())
        }, fail = {})
    }

    fun deletePhoneNumRecord(phone: String) {
        launch("deletePhoneNumRecord", {
            // Deletion is keyed by the phone string, not the record id, and phoneNumListResult is
            // not refreshed, so callers must call getPhoneNumRecord again to see the change.
            phoneNumService.delete(phone)
        }, fail = {})
    }

    /**
     *  提交点击上传
     */
    fun splashFinish(androidId: String, umengId: String, mac: String, ua: String, imei: String, network: Int) {
        // An OAID already in config sends the report at once. Otherwise the value from
        // DeviceIdentifier.getOAID is tried, and only if that is empty does it fall back to the
        // asynchronous fetch below.
        val oaid4App = UserManager.config.oaid
        if (oaid4App.isNotEmpty()) {
            initFinish(androidId, umengId, mac, ua, imei, network)
            return
        } else {
            com.github.gzuliyujiang.oaid.DeviceIdentifier.getOAID(BaseApplication.instance).let {
                if (it.isNotEmpty()) {
                    UserManager.config.setOaid(it)
                    initFinish(androidId, umengId, mac, ua, imei, network)
                    return
                }
            }
        }
        // Reached only when both earlier sources gave an empty value; a null from this callback
        // means no report is sent at all.
        UmengHelper.fetchOaid(BaseApplication.instance) {
            if (it != null) {
                UserManager.config.setOaid(it)
                initFinish(androidId, umengId, mac, ua, imei, network)
            }
        }
    }

    /**
     *  提交点击上传
     */
    fun splashStart(isFirst: Int, androidId: String, umengId: String, mac: String, ua: String, imei: String, network: Int) {
        // Same three-stage OAID lookup as splashFinish, but it ends in initStart and also forwards
        // isFirst.
        val oaid4App = UserManager.config.oaid
        if (oaid4App.isNotEmpty()) {
            initStart(isFirst, androidId, umengId, mac, ua, imei, network)
            return
        } else {
            com.github.gzuliyujiang.oaid.DeviceIdentifier.getOAID(BaseApplication.instance).let {
                if (it.isNotEmpty()) {
                    UserManager.config.setOaid(it)
                    initStart(isFirst, androidId, umengId, mac, ua, imei, network)
                    return
                }
            }
        }
        // Whichever stage succeeds stores the OAID before sending, so later reports and login
        // requests read it from UserManager.config.
        UmengHelper.fetchOaid(BaseApplication.instance) {
            if (it != null) {
                UserManager.config.setOaid(it)
                initStart(isFirst, androidId, umengId, mac, ua, imei, network)
            }
        }
    }

    /**
     * 微信登录
     */
    fun wxLogin(nickname: String, avatar: String, openid: String) {
        // The first lambda builds and sends the request, the second handles the returned UserPO
        // and the third ignores failures, with isShowError and isShowDialog both true.
        launchOnlyResult(
            {
                hashMapOf<String, Any?>().apply {
                    this["nickname"] = nickname
                    this["avatar"] = avatar
                    this["openid"] = openid
                    this["oaid"] = UserManager.config.oaid
                    this["android_id"] = getAndroidId(BaseApplication.instance)
                    // umeng_id is added only when fetchUmid returns a value, so otherwise the key
                    // is absent rather than null.
                    UmengHelper.fetchUmid(BaseApplication.instance)?.let {
                        this["umeng_id"] = it
                    }
                    this["mac"] = getMacAddress()
                    this["ua"] = getUserAgentFromSystem()
                    this["network"] = getNetworkType(BaseApplication.instance)
                    this["system_type"] = 1
                    this["system_version"] = Build.VERSION.RELEASE
                    this["phone_model"] = Build.MODEL
                    this["imei"] = getIMEI(BaseApplication.instance)
                }.let {
                    RequestParamBuilder.build(it)
                }.let {
                    loginRepository.loginWithWechat(it)
                }
            },
            {
                // Copies skill_free_num from the currently stored user onto the new one before
                // saveUser, so the local count is carried over instead of the server's value.
                it.skill_free_num = UserManager.user.skill_free_num
                UserManager.saveUser(it)
                UserManager.config.setLastSeen(it.user_id)
                UserManager.config.setLoggedOut(false)
                UserManager.config.setPriority(LoginTypes.wechat)
                // The event and LiveData go out last, after the user and config are stored, so
                // listeners already see the new login state.
                EventBusUtils.postEvent(LoginEvent(true))
                loginWxResult.postValue(it)
            },
            {},
            isShowError = true,
            isShowDialog = true
        )
    }

    /**
     * 手机一键登录
     */
    fun mobileLogin(accessToken: String) {
        launchOnlyResult(
            {
                hashMapOf<String, Any?>().apply {
                    // Identity comes from the one-tap accessToken instead of WeChat fields; the
                    // device fields match those in wxLogin.
                    this["accessToken"] = accessToken
                    this["oaid"] = UserManager.config.oaid
                    this["android_id"] = getAndroidId(BaseApplication.instance)
                    UmengHelper.fetchUmid(BaseApplication.instance)?.let {
                        this["umeng_id"] = it
                    }
                    this["mac"] = getMacAddress()
                    this["ua"] = getUserAgentFromSystem()
                    this["network"] = getNetworkType(BaseApplication.instance)
                    this["system_type"] = 1
                    this["system_version"] = Build.VERSION.RELEASE
                    this["phone_model"] = Build.MODEL
                    this["imei"] = getIMEI(BaseApplication.instance)
                }.let {
                    RequestParamBuilder.build(it)
                }.let {
                    loginRepository.loginWithMobile(it)
                }
            },
            {
                it.skill_free_num = UserManager.user.skill_free_num
                UserManager.saveUser(it)
                UserManager.config.setLastSeen(it.user_id)
                UserManager.config.setLoggedOut(false)
                UserManager.config.setPriority(LoginTypes.mobile)
                // insertPhone starts its own coroutine, so the number is not guaranteed to be in
                // the history yet when the event below is posted.
                insertPhone(it.mobile)
                EventBusUtils.postEvent(LoginEvent(true))
                loginPhoneResult.postValue(it)
            },
            {},
            isShowError = true,
            isShowDialog = true
        )
    }

    /**
     * Unlike initFinish it sends is_first and calls updateSettings; both run silently with empty
     * success and failure handlers.
     */
    private fun initStart(isFirst: Int, androidId: String, umengId: String, mac: String, ua: String, imei: String, network: Int) {
        launchOnlyResult(
            {
                hashMapOf<String, Any?>().apply {
                    // Read from config at send time, after splashStart has stored it.
                    this["oaid"] = UserManager.config.oaid
                    this["android_id"] = androidId
                    this["umeng_id"] = umengId
                    this["mac"] = mac
                    this["ua"] = ua
                    this["network"] = network
                    this["system_type"] = 1
                    this["system_version"] = Build.VERSION.RELEASE
                    this["phone_model"] = Build.MODEL
                    this["imei"] = imei
                    this["is_first"] = isFirst
                }.let {
                    RequestParamBuilder.build(it)
                }.let {
                    userRepository.updateSettings(it)
                }
            },
            {},
            {},
            isShowError = false,
            isShowDialog = false
        )
    }

    /**
     * splashFinish calls this once an OAID is known; the identifiers are the caller's values and
     * are not read again here.
     */
    fun initFinish(androidId: String, umengId: String, mac: String, ua: String, imei: String, network: Int) {
        launchOnlyResult(
            {
                hashMapOf<String, Any?>().apply {
                    this["oaid"] = UserManager.config.oaid
                    this["android_id"] = androidId
                    this["umeng_id"] = umengId
                    this["mac"] = mac
                    this["ua"] = ua
                    this["network"] = network
                    this["system_type"] = 1
                    this["system_version"] = Build.VERSION.RELEASE
                    this["phone_model"] = Build.MODEL
                    this["imei"] = imei
                }.let {
                    RequestParamBuilder.build(it)
                }.let {
                    userRepository.removeRecord(it)
                }
            },
            {
            },
            {},
            isShowError = false,
            isShowDialog = false
        )
    }

    /**
     * Any exception leaves the result as the empty string.
     */
    fun getAndroidId(context: Context): String {
        var androidId = ""
        try {
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID);
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return androidId;
    }

    fun getIMEI(context: Context): String {
        var imei = ""
        try {
            // Any exception here, such as a SecurityException when the phone-state permission is
            // not granted, yields the empty string.
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            imei = tm.deviceId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imei
    }

    fun getMacAddress(): String {
        try {
            // Only the interface named wlan0, in any case, is used; if none exists or listing
            // fails with SocketException, the result is the empty string.
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                if (!nif.name.equals("wlan0", ignoreCase = true)) continue
                // A null hardware address ends the search at once with an empty string.
                val macBytes: ByteArray = nif.hardwareAddress ?: return ""
                val res1 = StringBuilder()
                for (b in macBytes) {
                    // Each byte becomes two hex digits and a colon, and a negative Byte prints as
                    // its unsigned value, so -16 gives F0; bytes 1A 2B 3C build 1A:2B:3C: here.
                    res1.append(String.format("%02X:", b))
                }
                // Drops the trailing colon, so 1A:2B:3C: becomes 1A:2B:3C; the length check keeps
                // an empty address from calling deleteCharAt(-1).
                if (res1.length > 0) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return ""
    }

    fun getUserAgentFromSystem(): String {
        // Uses the http.agent JVM property and falls back to an empty string when it is not set.
        val ua = System.getProperty("http.agent") ?: ""
        return ua
    }

    fun getNetworkType(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and up read the active network's capabilities; older versions use the deprecated
        // NetworkInfo type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, or no capabilities for it, gives 0.
            val nw = cm.activeNetwork ?: return 0
            val caps = cm.getNetworkCapabilities(nw) ?: return 0
            return when {
                // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transport
                // yields 1; any other transport, such as ethernet, yields 0.
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
                else -> 0
            }
        } else {
            @Suppress("DEPRECATION")
            val ni = cm.activeNetworkInfo ?: return 0
            @Suppress("DEPRECATION")
            return when (ni.type) {
                ConnectivityManager.TYPE_WIFI -> 1
                ConnectivityManager.TYPE_MOBILE -> 2
                else -> 0
            }
        }
    }
}
