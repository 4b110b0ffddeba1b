/*
 * Builds the home screen: a five-page subject pager with a tab strip kept in step with it, and a
 * header showing the avatar, login state, membership state, driver type and city. initView builds
 * the pager, restores the current user's saved tab, then attaches the indicator and draws the
 * header from cached user data. initData starts the city and profile requests, and the observers
 * in initResponseListener redraw the header or re-fetch the profile when those results arrive.
 * Selected subject, tab, city, driver type and login state are all read from and written to
 * UserManager.config, so other screens that change them show up here on resume or after the next
 * profile result.
 */
package com.norteria.easydriving.mod_main.module.main.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.event.RefreshTypeEvent
import app.ui.dialog.DialogFragmentHelper
import app.util.image.ImageLoader
import com.norteria.easydriving.mod_base.base.mvvm.BaseMvvmFragment
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.ViewPagerFragmentHelper
import com.norteria.easydriving.mod_main.databinding.FragmentHomeBinding
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.module.dialog.DriverTypeChoiceDialog
import com.norteria.easydriving.mod_main.module.main.home.subject.SubjectOneFragment
import com.norteria.easydriving.mod_main.module.main.home.subject.SubjectTwoFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.event.KemuEvent
import e.h0.a.user.UserManager
import e.h0.a.d.event.EventBusUtils
import app.auth.login.AuthLoginHelper
import app.route.nav.ArouterNavigator
import app.share.config.LoginListener
import app.share.config.LoginPlatform
import app.share.config.ThirdPartyLoginManager
import app.share.config.ThirdPartyUserInfo

class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * 科目标签，顺序即页面顺序：科一、科二、科三、科四、满分学习
     */
    private val kemuTitles = arrayOf("科一", "科二", "科三", "科四", "满分学习")

    override fun getLayout(): Int {
        return R.layout.fragment_home
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initSuperData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The pages must stay in the same order and count as kemuTitles, because the indicator
        // takes its count from the titles and a title click sets currentItem to the same index.
        // The argument runs 1 to 5, and the second and third pages use SubjectTwoFragment.
        val fragments = arrayListOf<Fragment>(
            SubjectOneFragment.newInstance(1),
            SubjectTwoFragment.newInstance(2),
            SubjectTwoFragment.newInstance(3),
            SubjectOneFragment.newInstance(4),
            SubjectOneFragment.newInstance(5)
        )
        // Restores the tab saved for this user_id by kemuChoiceListener. initMagicIndicator runs
        // after this, so its first onPageSelected call reads whatever currentItem the helper left.
        ViewPagerFragmentHelper(fragment = this, viewPager2 = mBinding.viewPager, fragmentList = fragments)
            .initTab(kemuChoiceListener())
            .setCurrentPos(UserManager.config.getSelectTab(UserManager.getUser().user_id))
        initMagicIndicator()
        // Draws the header from the cached user right away, before the profile request started in
        // initData returns.
        showHeader()
    }

    override fun initData() {
        viewModel.getCityList()
        viewModel.getUserProfile()
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // 服务器返回的当前城市已存入配置
        viewModel.cityResult.observe(this) {
            mBinding.tvLocation.text = it.abname
        }
        viewModel.userProfileResult.observe(this) {
            showHeader()
        }
        // A failed profile request still redraws the header, so it falls back to whatever user
        // data is cached.
        viewModel.userProfileErrorResult.observe(this) {
            showHeader()
        }
        // Neither login result is used directly. Each re-requests the profile, and the header
        // redraw then comes through userProfileResult.
        viewModel.loginPhoneResult.observe(this) {
            refreshHomeData()
        }
        viewModel.loginWxResult.observe(this) {
            refreshHomeData()
        }
    }

    override fun onResume() {
        super.onResume()
        // 从城市选择返回时显示新选的城市
        mBinding.tvLocation.text = UserManager.config.currentCity.abname
    }

    /**
     * 头部：头像；登录后显示昵称、手机号与会员状态，未登录显示登录入口；当前驾照类型
     */
    private fun showHeader() {
        val user = UserManager.getUser()
        ImageLoader.loadThumbnail(mBinding.ivAvatar, user.avatar, R.mipmap.avatar_default, R.mipmap.avatar_default)
        // isLoggedOut reads the log-out flag (IS_LOGOUT): false once the user has logged in
        if (!UserManager.config.isLoggedOut) {
            mBinding.llUserinfo.visibility = View.VISIBLE
            mBinding.ivVipState.visibility = View.VISIBLE
            mBinding.llLogin.visibility = View.GONE
            mBinding.ivLogoutVip.visibility = View.GONE
            mBinding.tvNickname.text = user.nickname
            mBinding.tvPhone.text = user.mobile
            mBinding.ivVipState.setImageResource(
                if (UserManager.isVipActive()) R.drawable.home_vip_state_open else R.drawable.home_vip_state_close
            )
        } else {
            mBinding.llUserinfo.visibility = View.GONE
            mBinding.ivVipState.visibility = View.GONE
            mBinding.llLogin.visibility = View.VISIBLE
            mBinding.ivLogoutVip.visibility = View.VISIBLE
        }
        // Maps the stored driver type to a label. For example, loginType 3 shows 货车, and any value
        // outside 1 to 4 leaves the label blank.
        mBinding.tvDriverType.text = when (UserManager.config.loginType) {
            1 -> "小车"
            2 -> "客车"
            3 -> "货车"
            4 -> "摩托车"
            else -> ""
        }
    }

    /**
     * 科目标签栏，点击标签切换页面，页面切换时标签跟随
     */
    private fun initMagicIndicator() {
        val navigator = CommonNavigator(requireContext())
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = kemuTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = kemuTitles[index]
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.colorSecondaryText42))
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimaryText21))
                // Only the pager is changed here. The page-change callback below then moves the
                // indicator highlight.
                titleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return titleView
            }
        })
        mBinding.magicIndicator.setNavigator(navigator)
        // The page-change callback is registered only after this line, so without this call the
        // indicator would not reflect a page already restored by setCurrentPos.
        mBinding.magicIndicator.onPageSelected(mBinding.viewPager.currentItem)
        // All three pager callbacks are forwarded, so the title views can blend between normal and
        // selected colour during a swipe, not only when a page settles.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * 驾照类型选择，选后刷新头部与科目页的速成题数
     */
    private fun showDriverTypeDialog() {
        val dialog = DriverTypeChoiceDialog()
        // Runs after a type is chosen. It redraws the header so the driver-type label updates, and
        // posts RefreshTypeEvent(1) for listeners such as the subject pages.
        dialog.onDriverTypeChoice = {
            showHeader()
            EventBusUtils.postEvent(RefreshTypeEvent(1))
        }
        DialogFragmentHelper.showInFragment(dialog, this)
    }

    override fun initListener() {
        mBinding.ivVipState.click {
            // Users without a membership open the VIP center, members open the renewal page
            if (UserManager.getUser().user_type == 0) {
                viewModel.homeClick(3)
                val bundle = Bundle()
                bundle.putInt("VipResource", 1)
                ArouterNavigator.navigate("/vip/VipCenterActivity", bundle)
            } else {
                // homeClick(4) is reported only when the membership is expired or about to expire.
                // Otherwise the renewal page opens without a report. Both branches pass
                // VipResource = 1.
                if (UserManager.isVipExpired() || UserManager.isVipExpiring()) {
                    viewModel.homeClick(4)
                }
                val bundle = Bundle()
                bundle.putInt("VipResource", 1)
                ArouterNavigator.navigate("/vip/VipRenewalActivity", bundle)
            }
        }

        mBinding.tvDriverType.click {
            viewModel.homeClick(2)
            showDriverTypeDialog()
        }

        mBinding.llLocation.click {
            viewModel.homeClick(1)
            ArouterNavigator.navigate("/home/CityChoiceActivity")
        }

        mBinding.ivAvatar.click {
            // Tapping the avatar does nothing while logged in. It only starts the login flow when
            // the log-out flag is set.
            if (UserManager.config.isLoggedOut) {
                initLoginAuth()
            }
        }
    }

    private fun initLoginAuth() {
        // The callbacks are positional: the first is empty, the second passes its argument to
        // mobileLogin, the third re-fetches the profile, the fourth fetches WeChat user info, and
        // the fifth opens the phone login page.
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
                        // A null entity, an error and a cancel all end silently. Only a non-null
                        // entity reaches wxLogin, whose result returns through loginWxResult.
                        if (entity != null) {
                            (viewModel as HomeViewModel).wxLogin(entity.userName, entity.iconUrl, entity.userId)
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
        return { index ->
            // The user is read on each choice, so a log-in while this page stays open saves under
            // the new user_id.
            var user = UserManager.getUser()
            // Worked mapping: index 0 gives 1, and index 4 gives 5. Index 3 gives 4 through the
            // addition, and indexes 1 and 2 are forced to 4, so tabs 1 to 3 all store kemu type 4.
            var kemuType = index + 1
            if (index == 1 || index == 2) {
                kemuType = 4
            }
            UserManager.config.setKemu(user.user_id, kemuType)
            // The tab index is saved raw, separately from kemuType, because several tabs share one
            // kemuType and the tab could not be recovered from it. initView reads this value back
            // on the next creation.
            UserManager.config.setSelectTab(user.user_id, index)
            // Posted only after both values are saved, so listeners that read config see the new
            // choice.
            EventBusUtils.postEvent(KemuEvent(kemuType))
        }
    }

    private fun refreshHomeData() {
        // Only the profile is re-fetched. The city is not re-requested, and the header updates
        // through the userProfileResult or userProfileErrorResult observer.
        viewModel.getUserProfile()
    }
}
