/*
 * Runs the splash-screen startup chain: it resolves an oaid, creates an account, loads the A/B
 * settings and then the ad list, and each step starts the next from its success callback.
 * createAccount takes the oaid from the saved config first, then from MmOaidHelper, then from the
 * Umeng fallback, and then calls createAccountHasOaid. Results are saved into UserManager.config
 * and reported through LiveData. A failed account creation or ad fetch stops the chain, but a
 * failed A/B fetch still goes on to the ad step. The device values are passed down every step
 * until initFinish receives them.
 */
package com.norteria.easydriving.mod_main.module.splash

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model2.AdConfig as AdBean
import e.h0.a.user.UserManager
import app.util.SignUtils.addCommonParams
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.base.BaseClickViewModel
import e.h0.a.e.g.login.LoginRepository
import com.norteria.easydriving.mod_main.http.user.UserRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.device.oaid.MmOaidHelper
import com.norteria.easydriving.mod_base.http.RequestParamBuilder.build
import app.share.UmengHelper

class SplashViewModel : BaseClickViewModel() {

    private val repository: LoginRepository by lazy {
        LoginRepository.getInstance()
    }

    private val userRepository: UserRepository by lazy {
        UserRepository.getInstance()
    }

    /**
     * Only the account-creation failure branch posts to this, always with true; nothing here posts
     * false.
     */
    val createAccountFailed = MutableLiveData<Boolean>()
    val adIndexFailed = MutableLiveData<Boolean>()

    /**
     * Gets either the cached ad list or the freshly fetched items, posted just before initFinish
     * runs.
     */
    val adBeanListResult = MutableLiveData<ArrayList<AdBean>>()

    fun createAccount(androidId: String, umengId: String, mac: String, ua: String, imei: String, network: Int) {
        // A non-empty saved oaid skips the delay and the lookups and calls createAccountHasOaid
        // right away.
        with(UserManager.config.oaid) {
            if (length > 0) {
                createAccountHasOaid(androidId, umengId, mac, ua, imei, network, this)
                return
            }
        }

        viewModelScope.launch {
            delay(500)
            var mUmengId: String = umengId
            // An empty Umeng id is replaced by fetchUmid's result, and null becomes an empty
            // string, so the request still goes out.
            if (mUmengId.isEmpty()) {
                mUmengId = UmengHelper.fetchUmid(BaseApplication.instance) ?: ""
            }
            val mmOaid = MmOaidHelper.getOaid(BaseApplication.instance)
            if (mmOaid.isEmpty()) {
                // Reached only when MmOaidHelper returns empty; a null Umeng oaid is not saved,
                // but account creation still runs with an empty oaid.
                UmengHelper.fetchOaid(BaseApplication.instance) {
                    it?.let { UserManager.config.setOaid(it) }
                    createAccountHasOaid(androidId, mUmengId, mac, ua, imei, network, it ?: "")
                }
            } else {
                UserManager.config.setOaid(mmOaid)
                createAccountHasOaid(androidId, mUmengId, mac, ua, imei, network, mmOaid)
            }
        }
    }

    fun createAccountHasOaid(
        androidId: String, umengId: String,
        mac: String, ua: String, imei: String, network: Int, oaid: String,
    ) {
        // Dialogs and error display are turned off, so failures show up only through
        // createAccountFailed.
        launchOnlyResult(
            {
                val params = hashMapOf<String, Any>()
                with(params) {
                    put("oaid", oaid)
                    put("android_id", androidId)
                    put("umeng_id", umengId)
                    put("mac", mac)
                    put("ua", ua)
                    put("network", network)
                    put("system_type", 1)
                    put("system_version", Build.VERSION.RELEASE)
                    put("phone_model", Build.MODEL)
                    put("imei", imei)
                }
                repository.createAccount(addCommonParams(params))
            }, {
                UserManager.saveUser(it)
                // The user is saved and the last-seen id is set before the A/B request, so later
                // steps run with this account in place.
                UserManager.config.setLastSeen(it.user_id)
                getAbConfig(
                    androidId, umengId,
                    mac, ua, imei, network
                )
            }, {
                createAccountFailed.postValue(true)
            }, isShowDialog = false, isShowError = false)
    }

    /**
     * Both the success and the failure branch call getAdIndex, so an A/B config error never blocks
     * startup.
     */
    fun getAbConfig(androidId: String, umengId: String, mac: String, ua: String, imei: String, network: Int) {
        launchOnlyResult({
            userRepository.queryTopicList(build(hashMapOf()))
        }, {
            UserManager.config.setAbTests(it.items)
            getAdIndex(androidId, umengId, mac, ua, imei, network)
        }, {
            getAdIndex(androidId, umengId, mac, ua, imei, network)
        }, isShowDialog = false, isShowError = false)
    }

    fun getAdIndex(androidId: String, umengId: String, mac: String, ua: String, imei: String, network: Int) {
        val favorites = UserManager.config.adList
        // A non-empty cached ad list skips the request; an empty list always triggers a
        // fetch.
        if (favorites.isNotEmpty()) {
            adBeanListResult.postValue(favorites)
            initFinish(androidId, umengId, mac, ua, imei, network)
            return
        }
        launchOnlyResult({
            userRepository.queryCategoryTree(addCommonParams(hashMapOf()))
        }, {
            // Permission is true only when get_permission equals 1, so 0 or 2 both disable it; all
            // config is saved before the result is posted.
            UserManager.config.setAdPermission(it.get_permission == 1)
            UserManager.config.setAdList(it.items)
            UserManager.config.setCsjAppId(it.appids.gromore_app_id)
            UserManager.config.setKsAppId(it.appids.ks_app_id)
            UserManager.config.setYlhAppId(it.appids.ylh_app_id)

            adBeanListResult.postValue(it.items)
            initFinish(androidId, umengId, mac, ua, imei, network)
        }, {
            // On failure initFinish is not called and the startup chain ends here.
            adIndexFailed.postValue(true)
        }, isShowDialog = false, isShowError = false)
    }
}
