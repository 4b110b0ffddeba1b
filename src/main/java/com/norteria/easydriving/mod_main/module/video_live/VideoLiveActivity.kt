/*
 * Runs the live-video screen with paid membership: it builds dialogs for opening membership,
 * sharing or reporting and listing more live streams, and it handles the like and comment-panel
 * toggles. Taps reach the nested click listeners, which call the activity's private dialog methods
 * or the view model. The pay flow starts from openVipPayDialog, then goes to the pay button and
 * viewModel.openVipLive. The listeners share a debounce pattern: a caller-supplied Ref.BooleanRef
 * is set for `delay` ms after each handled tap, so repeat taps in that window do nothing.
 */
package com.norteria.easydriving.mod_main.module.video_live

import android.graphics.Color
import android.view.View
import app.model.VideoListItem
import app.util.DensityUtils
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.base.BaseVipActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoLiveActivity : BaseVipActivity<VideoLiveViewModel, VideoLiveBinding>() {

    /**
     * getVipLive treats a null value here as not paid, and VipCheckClickListener uses it to choose
     * between showing the open dialog and asking the view model to check membership.
     */
    private var liveInfo: LiveVipInfo? = null

    private val checkDialog = LoadDialog()
    /**
     * This dialog is created on first use and then reused, so every later call to openVipPayDialog
     * reconfigures the same instance.
     */
    private val payDialog: FirstDialog by lazy {
        FirstDialog().apply {
            elementList.add(VipPayDialogHeader())
            elementList.add(OpenVipPayItem(VideoLiveViewModel.productType, activity = this@VideoLiveActivity) {
                payDialog.refreshPayStatus()
            })
            commonTextButton {
                buttonText("立即支付")
                // The dialog stays open after a tap, so an empty selection can re-prompt in place.
                autoDismiss(false)
                gravity = ButtonGravity.CENTER
                buttonClickListener = {
                    val data = getPayItemData()
                    if (data == null) {
                        openVipPayDialog(
                            toast = "请选中一项后再开通"
                        )
                    } else {
                        // The check dialog is shown before the request so the user sees progress
                        // while openVipLive runs with the selected item's id.
                        checkDialog.show(supportFragmentManager, "CHECK_DIALOG")
                        viewModel.openVipLive(data.id)
                    }
                }
                textColor = Color.WHITE
                corner = 100f.dpToPx()
                startColor = ColorfulUtils.COLOR_FFBF65
                endColor = ColorfulUtils.COLOR_FF7489
                margin {
                    setMargins(0f, 100f.px(), 0f, 0f)
                }
            }
        }
    }
    /**
     * This one instance serves both the open-membership prompt and the share/report prompt, and
     * each open call overwrites its title, content, buttons and onClick.
     */
    private val shareReportDialog by lazy { ShareReportDialog(autoDismissOnClick = false, autoDismiss = false) }
    private val liveListDialog by lazy {
        BottomDialog().apply {
            // Height is half the screen, e.g. 1000 px on a 2000 px tall screen.
            fixedHeight = DensityUtils.getScreenHeight() / 2
            title = "更多直播"
            val base = VideoLiveBannerItem()
            // The list is a fixed banner item followed by moreLiveList. Because the dialog is
            // lazy, it is built only from the list as it stands on first access.
            update((mutableListOf<Any>(base) + viewModel.moreLiveList.map { it.asBannerItem() }).toMutableList())
        }
    }

    // 当前直播播放的
    private var currentItem: VideoListItem? = null

    fun showVipOpenDialog() {
        Rover.openDialog(supportFragmentManager, shareReportDialog) {
            title = "开通视频直播"
            content = "开通会员后，可查看全部视频直播和精彩视频"
            cancleText = "暂不开通"
            checkButtonText = "立即开通"
            autoDismissOnClick = false
            onClick = {
                shareReportDialog.dismissAllowingStateLoss()
                openVipPayDialog(toast = "请选择会员类型后开通")
            }
        }
    }

    private fun showShareReportDialogAction() {
        Rover.openDialog(supportFragmentManager, shareReportDialog) {
            // Both the title and the optional cancel button depend on whether the live stream is
            // paid; a null cancel text leaves that button unset when it is not.
            title = if (getVipLive()) "提交此直播" else "分享此直播"
            content = "分享后，直播播放超过5分钟可领取奖励"
            cancleText = if (getVipLive()) "举报" else null
            checkButtonText = "立即分享"
            autoDismissOnClick = false
            onClick = {
                shareReportDialog.dismissAllowingStateLoss()
                showBaseToast("分享成功")
                recycleAdapter.getFirstData<VideoListItem>()?.id?.let {
                    viewModel.shareLive(it)
                }
            }
        }
    }

    private fun showLiveListDialogAction() {
        Rover.openDialog(supportFragmentManager, liveListDialog)
    }

    private fun getVipLive(): Boolean {
        return liveInfo?.getPaid == true
    }

    private fun openVipPayDialog(toast: String? = null) {
        // The listener is replaced on every open, so it captures this call's toast; a null item
        // skips checkVip, and a null toast passes no CheckVipObj.
        payDialog.listener = { item ->
            item?.let {
                viewModel.checkVip(item.id, false, toast?.let { CheckVipObj(it) })
            }
        }
        Rover.openDialog(supportFragmentManager, payDialog) {
            // Logged-in users see a greeting and their avatar; others get a login button that
            // navigates to LoginActivity.
            if (UserInfo.isLogin) {
                val userData = UserInfo.data
                title = "欢迎您 ${userData?.getMaskPhoneStr()}"
                header = getUserIcon(userData?.avatar ?: StringDef.EMPTY)
            } else {
                title = "请登录会员账号"
                header = R.drawable.logogo
                commitListener = {
                    navi<LoginActivity>(this@VideoLiveActivity) { _, _ -> }
                }
                commitText = "登录"
            }
            // Slot 3 of the dialog's elements is rebuilt here with the current miniGameList count.
            elements[3] = VipViewFreePlayItem(
                viewModel.miniGameList.count().toString()
            ) {}.apply {
                setPayItem()
            }
            // Whenever an OpenVipPayItem reports an event, slot 3 is rebuilt and the adapter is
            // refreshed so the count stays current.
            _itemListeners[OpenVipPayItem::class_name] = { v, p, d ->
                d.convertToEntity(OpenVipPayItem::class) {
                    elements[3] = VipViewFreePlayItem(
                        viewModel.miniGameList.count().toString()
                    ) {}.apply {
                        setPayItem()
                    }
                    payRecycleAdapter?.update()
                }
            }
        }
    }

    private fun getUserIcon(url: String): Any {
        // The return type is Any because the result is either a drawable resource id (for an empty
        // or non-web url) or an image request with rounded corners and a 60dp placeholder.
        return if (url.isNullOrEmpty() || !url.isWeb) R.drawable.logogo else {
            ImageFactory.get(context).point(url)
                .configRoundCorner(10.dpToPxFloat)
                .createPlaceHolder(with = 60.dpToPx, height = 60.dpToPx)
        }
    }

    /**
     * Reading payDialog here creates it if needed; the result is null when the adapter is absent
     * or the item at currentIndex cannot be converted.
     */
    fun getPayItemData() = payRecycleAdapter?.getItemData(payDialog.currentIndex)?.dataTo<PayItemData>()

    class CommentToggleClickListener(private val isSingleClick: Ref.BooleanRef,private val thisClick: View,private val delay: Long, private val activity: VideoLiveActivity):View.OnClickListener{
        override fun onClick(v: View) {
            MainScope().launch {
                // While the shared flag is set, the tap is dropped: with delay 500, a second tap
                // 200 ms after the first does nothing.
                if (isSingleClick.element){
                    return@launch
                }else{
                    // The label shows the action a tap will perform: "收起" (collapse) means the
                    // panel is expanded, so the tap collapses it to 26dp and switches the label to
                    // "展开" (expand). Any other text expands the panel to 140dp.
                    if (activity.binding.tvCommentToggle.text == "收起") {
                        activity.binding.tvCommentToggle.text = "展开"
                        activity.binding.ivCommentToggle.setImageResource(R.drawable.live_comment_down)
                        // layoutParams is assigned back after editing, so the view lays itself out
                        // again at the new height.
                        activity.binding.commentLayout.layoutParams = activity.binding.commentLayout.layoutParams.apply {
                            height = DensityUtils.dp2px(26f)
                        }
                    }else{
                        activity.binding.tvCommentToggle.text = "收起"
                        activity.binding.ivCommentToggle.setImageResource(R.drawable.live_comment_up)
                        activity.binding.commentLayout.layoutParams = activity.binding.commentLayout.layoutParams.apply {
                            height = DensityUtils.dp2px(140f)
                        }
                    }
                    // The flag is set only after the action and is cleared after the delay, which
                    // blocks any listener holding the same ref for that time.
                    isSingleClick.element = true
                    delay(delay)
                    isSingleClick.element = false
                }
            }
        }
    }

    class VipCheckClickListener(private val isSingleClick: Ref.BooleanRef,private val thisClick: View,private val delay: Long, private val activity: VideoLiveActivity):View.OnClickListener{
        override fun onClick(v: View) {
            MainScope().launch {
                if (isSingleClick.element){
                    return@launch
                }else{
                    // With liveInfo already loaded, the open-membership prompt is shown directly;
                    // otherwise the view model is asked to check membership.
                    if (activity.liveInfo != null) {
                        activity.showVipOpenDialog()
                    }else{
                        activity.viewModel.checkVip(true)
                    }

                    isSingleClick.element = true
                    delay(delay)
                    isSingleClick.element = false
                }
            }
        }
    }

    class CloseClickListener(private val isSingleClick: Ref.BooleanRef,private val thisClick: View,private val delay: Long, private val activity: VideoLiveActivity):View.OnClickListener{
        override fun onClick(v: View) {
            MainScope().launch {
                if (isSingleClick.element){
                    return@launch
                }else{
                    // finish is called before the flag is set, so the debounce only matters if the
                    // activity handles taps while it is finishing.
                    activity.finish()

                    isSingleClick.element = true
                    delay(delay)
                    isSingleClick.element = false
                }
            }
        }
    }

    class ActionLClickListener(private val isSingleClick: Ref.BooleanRef,private val thisClick: View,private val delay: Long, private val activity: VideoLiveActivity):View.OnClickListener{
        override fun onClick(v: View) {
            MainScope().launch {
                if (isSingleClick.element){
                    return@launch
                }else{
                    activity.showShareReportDialogAction()

                    isSingleClick.element = true
                    delay(delay)
                    isSingleClick.element = false
                }
            }
        }
    }

    class ActionJClickListener(private val isSingleClick: Ref.BooleanRef,private val thisClick: View,private val delay: Long, private val activity: VideoLiveActivity):View.OnClickListener{
        override fun onClick(v: View) {
            MainScope().launch {
                if (isSingleClick.element){
                    return@launch
                }else{
                    activity.showLiveListDialogAction()

                    isSingleClick.element = true
                    delay(delay)
                    isSingleClick.element = false
                }
            }
        }
    }

    class LikeClickListener(private val isSingleClick: Ref.BooleanRef,private val thisClick: View,private val delay: Long, private val activity: VideoLiveActivity):View.OnClickListener{
        override fun onClick(v: View) {
            MainScope().launch {
                if (isSingleClick.element){
                    return@launch
                }else{
                    // An unselected like is sent to the view model (id 0 when there is no current
                    // item); a selected like is undone only on screen by clearing the selection
                    // and lowering the shown count by one, e.g. 12 to 11.
                    if (!activity.binding.tvLike.isSelected) {
                        activity.viewModel.giveLike(activity.currentItem?.id ?: 0)
                    } else {
                        activity.binding.tvLike.isSelected = false
                        activity.currentItem?.let {
                            it.give_likes_num --
                            activity.binding.tvLike.text = "${it.give_likes_num}"
                        }
                    }

                    isSingleClick.element = true
                    delay(delay)
                    isSingleClick.element = false
                }
            }
        }
    }


}
