/*
 * Loads a page configuration from the primary page service into observable LiveData, and reports
 * home clicks with device details through the user repository. Observers of abPageResult get
 * either the loaded page or null.
 */
package com.norteria.easydriving.mod_main.module.nanti

import androidx.lifecycle.MutableLiveData
import app.share.UmengHelper
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.hjf.lib_repository.po.DynamicAbPO
import app.service.registry.ServiceRegistry
import app.service.DynamicAbPageService
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.base.BaseClickViewModel
import com.norteria.easydriving.mod_main.http.user.UserRepository

class NantiViewModel : BaseClickViewModel() {

	/**
	 * Lazy, so the repository singleton is fetched only on the first homeClick.
	 */
	private val repository by lazy { UserRepository.getInstance() }

	/**
	 * Read from the registry on every access rather than cached.
	 */
	private val abPageService: DynamicAbPageService
		get() = ServiceRegistry.getInstance().primary

	/**
	 * Set with postValue from background work; null marks a failed load.
	 */
	val abPageResult = MutableLiveData<DynamicAbPO?>()

	fun getNanTiPage() {
		launch(action = {
			val response = abPageService.getAbPage(8)
			abPageResult.postValue(response)
		}, fail = {
			abPageResult.postValue(null)
		})
	}

	fun homeClick(type: Int) {
		launchOnlyResult({
			// A missing Umeng id is sent as an empty string rather than omitted.
			val map = HashMap<String, Any>()
			map["type"] = type;
			map["oaid"] = UserManager.getConfig().oaid
			map["android_id"] = UserManager.getConfig().androidId
			map["umeng_id"] = UmengHelper.fetchUmid(BaseApplication.instance) ?: ""
			map["mac"] = getMacAddress()
			map["ua"] = getUserAgentFromSystem()
			map["network"] = getNetworkType(BaseApplication.instance)
			map["system_type"] = 1
			map["system_version"] = android.os.Build.VERSION.RELEASE
			map["phone_model"] = android.os.Build.MODEL
			map["imei"] = UserManager.getConfig().imei
			// The raw map is passed through RequestParamBuilder before sending.
			val map1 = RequestParamBuilder.build(map)
			// Both callbacks are empty and neither a dialog nor an error is shown.
			repository.cancelOrder(map1)
		},{

		}, {

		}, isShowDialog = false, isShowError = false)
	}

}
