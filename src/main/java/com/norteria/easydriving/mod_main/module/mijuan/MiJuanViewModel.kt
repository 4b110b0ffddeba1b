/*
 * Backs the MiJuan page by loading its A/B page config, VIP price packages and a fresh user
 * profile. Each request runs through the base class launch helpers, and results reach observers
 * only through the LiveData fields via postValue. checkUserVipState refreshes the cached user and
 * then decides whether a pending order should proceed.
 */
package com.norteria.easydriving.mod_main.module.mijuan

import androidx.lifecycle.MutableLiveData
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.hjf.lib_repository.po.DynamicAbPO
import app.model.VipInfo
import app.service.registry.ServiceRegistry
import app.service.DynamicAbPageService
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import app.pay.network.PayRepository as VipRemoteRepository
import e.h0.a.user.UserManager
import java.util.HashMap

class MiJuanViewModel : BaseViewModel() {

	/**
	 * Looked up from the registry on every access instead of being cached.
	 */
	private val abPageService: DynamicAbPageService
		get() = ServiceRegistry.getInstance().primary

	val abPageResult = MutableLiveData<DynamicAbPO?>()

	private val vipRepository by lazy(VipRemoteRepository.Companion::getInstance);

	/**
	 * True tells observers to go on creating the order; false tells them to stop.
	 */
	val needContinueCreateOrder = MutableLiveData<Boolean>();

	val vipPriceBean = MutableLiveData<VipInfo>()

	/**
	 * 会员价格，开通会员弹框靠它列出套餐
	 */
	fun getVipPrice() {
		launchOnlyResult(
			block = { vipRepository.getVipPrice(RequestParamBuilder.build(HashMap())) },
			success = { vipPriceBean.postValue(it) },
			isShowDialog = false
		)
	}

	/**
	 * Copies the server profile onto the stored user and saves it before checking VIP state, so
	 * the check reads the refreshed data.
	 */
	fun checkUserVipState() {
		launchOnlyResult(
			block = {
				val requestParam = HashMap<String, Any>()
				requestParam.clear()
				vipRepository.getUserProfile(RequestParamBuilder.build(requestParam))

			},
			success = { it ->
				val user = UserManager.getUser();

				it.user.let {
					user.uid = it.uid;
					user.user_id = it.id!!;
					user.mobile = it.mobile!!;
					user.user_type = it.user_type!!;
					user.vip_expires_time = it.vip_expires_time!!;
					user.noread = it.noread;
					user.nickname = it.nickname;
					user.avatar = it.avatar!!;
					user.ke2_vip = it.ke2_vip;
					user.ke2_expires_time = it.ke2_expires_time;
					user.ke3_vip = it.ke3_vip;
					user.ke3_expires_time = it.ke3_expires_time;
					user.wx_nickname = it.wx_nickname;
					user.totalCount = it.totalCount;
					user.wx_openid = it.wx_openid;
					user.course_vip = it.course_vip
					user.course_expires_time = it.course_expires_time
				}

				UserManager.saveUser(user);

				if (!UserManager.isTypeThreeVip() && !UserManager.isPremium()) {
					//如果不是三驾是，继续创建订单
					needContinueCreateOrder.postValue(true)

				} else {
					//否则不继续当前订单操作
					needContinueCreateOrder.postValue(false)
				}
			},
			error = { _ ->

				needContinueCreateOrder.postValue(true)
			},
			isShowDialog = false
		);
	}

	/**
	 * Posts null on failure, so observers get a value for both outcomes and can tell a failed load
	 * from a loaded page.
	 */
	fun getMiJuanPage() {
		launch(
			action = {
				// 秘卷页面类型
				val page = abPageService.getAbPage(6)
				abPageResult.postValue(page)
			},
			fail = {
				abPageResult.postValue(null)
			});
	}
}
