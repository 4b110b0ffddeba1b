/*
 * Shows the profile, VIP status and car type read directly from UserManager, plus counts and
 * version status that arrive from MineViewModel. Local data is redrawn and both requests are sent
 * again on resume, on a login event and on pull-to-refresh; the sticky refresh-type event redraws
 * only the local part. Every row listener receives the same BooleanRef instance. updateBean stays
 * null until the first check result comes in, and the update row's listener gets this fragment.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.date.DateUtil
import app.event.RefreshTypeEvent
import app.imageloader.loadUrl
import app.ui.dialog.DialogFragmentHelper
import app.update.UpdateBean
import com.norteria.easydriving.mod_base.base.mvvm.BaseMvvmFragment
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.FragmentMineBinding
import e.h0.a.d.event.LoginEvent
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的：头像昵称手机号、会员状态、收藏/错题/考试记录统计，以及邀请、客服、退款、设置、检查更新、
 * 关于我们、备案查询各栏
 */
class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * 最近一次检查到的版本信息，“检查更新”一栏用它弹出更新框
     */
    var updateBean: UpdateBean? = null

    override fun getLayout() = R.layout.fragment_mine

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMineBinding.inflate(inflater, container, false)

    override fun useEventBus() = true

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.examStatisticsLiveData.observe(this) {
            mBinding.collectNumText.text = it.collect_num.toString()
            mBinding.wrongNumText.text = it.error_num.toString()
            mBinding.examNumText.text = it.exam_num.toString()
        }
        viewModel.updateBeanResult.observe(this) {
            updateBean = it
            // Same rule as the home screen: type 1 or 2 shows the new version name, and any other
            // type reads as up to date.
            mBinding.updateText.text = if (it.type == 1 || it.type == 2) "发现新版本 ${it.name}" else "已是最新版本"
        }
    }

    override fun initListener() {
        // One flag instance goes to all fourteen row listeners below; vipFrame uses 1000 ms and
        // the rest 500 ms.
        val isSingleClick = Ref.BooleanRef()
        with(mBinding) {
            avatarImage.setOnClickListener(LoginCheckClickListener(isSingleClick, avatarImage, 500))
            userInfoLayout.setOnClickListener(UserInfoClickListener(isSingleClick, userInfoLayout, 500))
            vipFrame.setOnClickListener(VipClickListener(isSingleClick, vipFrame, 1000, this@MineFragment))
            collectLayout.setOnClickListener(CollectClickListener(isSingleClick, collectLayout, 500))
            wrongLayout.setOnClickListener(WrongSkillClickListener(isSingleClick, wrongLayout, 500))
            userRecordLayout.setOnClickListener(ExamRecordClickListener(isSingleClick, userRecordLayout, 500))
            inviteLayout.setOnClickListener(InviteClickListener(isSingleClick, inviteLayout, 500, this@MineFragment))
            kefuLayout.setOnClickListener(ServiceClickListener(isSingleClick, kefuLayout, 500))
            refundLayout.setOnClickListener(RefundClickListener(isSingleClick, refundLayout, 500))
            settingLayout.setOnClickListener(SettingClickListener(isSingleClick, settingLayout, 500))
            updateLayout.setOnClickListener(UpdateClickListener(isSingleClick, updateLayout, 500, this@MineFragment))
            aboutUsLayout.setOnClickListener(AboutUsClickListener(isSingleClick, aboutUsLayout, 500))
            copyrightText.setOnClickListener(BeianClickListener(isSingleClick, copyrightText, 500))
            loginLayout.setOnClickListener(ShareClickListener(isSingleClick, loginLayout, 500, this@MineFragment))
            // The nickname icon has no debounce; confirming the dialog sends the entered text to
            // modifyNickname.
            editNicknameIcon.setOnClickListener {
                val dialog = ModifyNicknameDialog().apply { setOnNicknameConfirm { viewModel.modifyNickname(it) } }
                DialogFragmentHelper.showInActivity(dialog, requireActivity())
            }
            refreshLayout.setOnRefreshListener {
                loadMineData()
                // The refresh indicator is finished right after the requests are sent; the numbers
                // fill in later through the observers.
                it.finishRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Local fields are redrawn at once, before the requests go out.
        refreshView()
        loadMineData()
    }

    /**
     * 统计数字和版本信息
     */
    fun loadMineData() {
        viewModel.getExamStatistics()
        viewModel.checkUpdate()
    }

    /**
     * 用户信息、会员状态、车型
     */
    fun refreshView() {
        val user = UserManager.user
        with(mBinding) {
            nicknameText.text = user.nickname
            phoneText.text = user.mobile.ifEmpty { "未绑定手机号" }
            avatarImage.loadUrl(user.avatar)
            // isLogout 读的是未登录标记(is_logout)，登录后由 setLoggedOut(false) 清除
            loginLayout.visibility = if (UserManager.config.isLogout) View.VISIBLE else View.GONE
            // Cases are checked in order: type 0, then type 2, then an active VIP. For example,
            // type 1 with a future expiry shows the date, and type 1 with a past expiry shows that
            // the VIP has expired.
            vipTimeText.text = when {
                user.user_type == 0 -> "开通会员，解锁全部权益"
                user.user_type == 2 -> "永久会员"
                UserManager.isVipActive() -> "会员到期：" + DateUtil.formatDate(user.vip_expires_time * 1000)
                else -> "会员已过期"
            }
            // loginType 读的是车型(driver_type)
            driverTypeText.text = when (UserManager.config.loginType) {
                2 -> "客车A1"
                3 -> "货车A2"
                4 -> "摩托车D"
                else -> "小车C1"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        refreshView()
        loadMineData()
    }

    /**
     * The sticky event is not removed here, so it is delivered again each time the fragment
     * registers, and it only redraws local data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRefreshTypeEvent(event: RefreshTypeEvent) {
        refreshView()
    }
}
