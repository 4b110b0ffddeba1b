package com.norteria.easydriving.mod_main.module.main.home

import android.os.Bundle
import com.norteria.easydriving.mod_main.base.BaseFragment
import com.norteria.easydriving.mod_main.databinding.FragmentHomeBinding
import com.norteria.easydriving.mod_main.ext.click
import app.event.KemuEvent
import e.h0.a.user.UserManager
import e.h0.a.d.event.EventBusUtils
import app.auth.login.AuthLoginHelper
import app.route.nav.ArouterNavigator
import app.share.config.LoginListener
import app.share.config.LoginPlatform
import app.share.config.ThirdPartyLoginManager
import app.share.config.ThirdPartyUserInfo

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    override fun initListener() {
        binding.vipEntryLl.click {
            // Users without a membership open the VIP center, members open the renewal page
            if (UserManager.getUser().user_type == 0) {
                viewModel.homeClick(3)
                val bundle = Bundle()
                bundle.putInt("VipResource", 1)
                ArouterNavigator.navigate("/vip/VipCenterActivity", bundle)
            } else {
                // Members are counted under 4 only when expired or expiring; the renewal page
                // opens either way.
                if (UserManager.isVipExpired() || UserManager.isVipExpiring()) {
                    viewModel.homeClick(4)
                }
                val bundle = Bundle()
                bundle.putInt("VipResource", 1)
                ArouterNavigator.navigate("/vip/VipRenewalActivity", bundle)
            }
        }

        binding.collectTV.click {
            viewModel.homeClick(2)
            openSecondEntry()
        }

        binding.cityChoiceRl.click {
            viewModel.homeClick(1)
            ArouterNavigator.navigate("/home/CityChoiceActivity")
        }

        binding.headerIv.click {
            // Tapping the header does nothing once no login is needed.
            if (UserManager.getStore().needLogin()) {
                initLoginAuth()
            }
        }
    }

    private fun initLoginAuth() {
        AuthLoginHelper.startLoginFlow(
            requireActivity(),
            {
            },
            {
                viewModel.mobileLogin(it)
            },
            {
                refreshHomeData()
            },
            {
                ThirdPartyLoginManager(requireActivity()).fetchUserInfo(LoginPlatform.Wechat, object : LoginListener {
                    override fun onSuccess(entity: ThirdPartyUserInfo?) {
                        // A null profile ends the WeChat flow without logging in; errors and
                        // cancels below are ignored too.
                        if (entity != null) {
                            (viewModel as HomeViewModel).wxLogin(entity.name, entity.iconUrl, entity.id)
                        }
                    }

                    override fun onError() {}
                    override fun onCancel() {}
                })
            },
            {
                ArouterNavigator.navigate("/login/LoginByPhoneActivity")
            },
            false
        )
    }

    // Stores the chosen subject for the current user; the second and third entries both map to type 4
    private fun kemuChoiceListener(): (Int) -> Unit {
        // The user is read once when the listener is built, so every later choice is saved under
        // that user_id even if the signed-in user changes meanwhile.
        var user = UserManager.getUser()
        return { index ->
            var kemuType = index + 1
            // Index 3 also yields 4 through index + 1, so indices 1 to 3 share one type; the raw
            // index is saved too so they stay distinguishable.
            if (index == 1 || index == 2) {
                kemuType = 4
            }
            UserManager.getStore().saveKemuType(user.user_id, kemuType)
            UserManager.getStore().saveKemuIndex(user.user_id, index)
            // Posted after both saves so subscribers reading the store see the new values.
            EventBusUtils.postEvent(KemuEvent(kemuType))
        }
    }

    private fun openSecondEntry() {
        val bundle = Bundle().apply {
            putInt(IConstants.READ_POSITION, ReadPosition.ONE.level)
        }
        ArouterNavigator.navigate(AppModule.ROUTE_PAPER_CLASSES, bundle)
    }

    private fun refreshHomeData() {
        viewModel.refreshHomeData()
    }
}
