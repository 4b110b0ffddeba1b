/*
 * Runs a live-course video screen. The first course from the view model's list plays in a looping
 * Jzvd player with ExoMediaPlayer, and each course resumes from a position stored under its id.
 * The teacher header, avatar row and rolling chat list are filled around the player. Click
 * handlers in initListener send requests to the view model, and observers in initResponseListener
 * turn its LiveData results into UI changes. For non-VIP users a one-hour discount countdown runs
 * on a java.util.Timer, and a chat-roll timer ticks every 3 seconds. The position is saved on
 * every course switch and in onDestroy, and a PaySuccessEvent hides the offer bar and the reward
 * dialog.
 */
package com.norteria.easydriving.mod_main.module.video_live

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import app.share.AuthCallback
import app.share.ShareHelper
import ui.window.StatusBarUtils
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ad.AdConfigHelper as AdSelector
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import app.model2.AdConfig
import e.h0.a.d.event.EventBusUtils
import app.event.PaySuccessEvent
import com.norteria.easydriving.mod_base.ext.click as singleClick
import app.ui.dialog.DialogFragmentHelper.showInActivity
import app.util.ToastUtil
import app.util.image.ImageLoader
import com.norteria.easydriving.mod_main.R
import app.model.UserProfile as RollContentBean
import app.model.LiveRoomItem as VideoLiveBean
import app.model.VipInfo as VipOpenInfoBean
import com.norteria.easydriving.mod_main.databinding.ActivityVideoLiveBinding
import com.norteria.easydriving.mod_main.event.UpdateOnlineEvent as StatusEvent
import com.norteria.easydriving.mod_main.module.dialog.ReportDialog
import com.norteria.easydriving.mod_main.module.dialog.RewardVideoDialog
import com.norteria.easydriving.mod_main.module.dialog.ShareReportDialog
import e.h0.a.e.k.player.ExoMediaPlayer
import app.vip.dialog.VipDialogHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import cn.jzvd.JZDataSource
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import kotlin.jvm.internal.Ref
import java.util.TimerTask

@Route(path = "/home/VideoLiveActivity")
class VideoLiveActivity : BaseViewMvvmActivity<ActivityVideoLiveBinding, VideoLiveViewModel>() {

    /**
     * The course now playing. It stays null until the first non-empty courseList arrives, and it
     * is the key for saved positions and the target of likes and reports.
     */
    var currentItem: VideoLiveBean?=null
    var rollContentAdapter: LiveRollContentAdapter?=null
    /**
     * Replaced as a whole by each courseList emission, and handed to LiveListDialog as its source
     * list.
     */
    private var liveList: java.util.ArrayList<VideoLiveBean> = arrayListOf()
    /**
     * Comments the user sends are inserted at index 0. rollListResult swaps in a new list object.
     */
    var rollList:java.util.ArrayList<RollContentBean> = arrayListOf()
    val binding: ActivityVideoLiveBinding
        get() = mBinding
    private var vipOpenInfoBean:VipOpenInfoBean?=null
    private var avatarAdapter:LiveAvatarAdapter?=null
    var rewardDialog:RewardVideoDialog?=null
    /**
     * Read from the intent extras in initSuperData, where Bundle.getInt gives 0 when the key is
     * absent, and passed to viewModel.setSubject in initData.
     */
    private var kemu:Int = 0
    /**
     * Each debounced tap flips the comment panel, its label and both drawables together. INVISIBLE
     * keeps the panel's layout space, so the surrounding views do not move.
     */
    private fun commentDownAndUp(){
        mBinding.llCommentDown.singleClick(600) {
            if (mBinding.llComment.visibility == View.VISIBLE){
                mBinding.llComment.visibility = View.INVISIBLE
                mBinding.llCommentDown.background = resources.getDrawable(R.mipmap.comment_up,null)
                mBinding.tvCommentDown.text = "展开"
                mBinding.ivCommentDown.setImageResource(R.drawable.live_comment_down)
            }else{
                mBinding.llComment.visibility = View.VISIBLE
                mBinding.llCommentDown.background = resources.getDrawable(R.mipmap.comment_down,null)
                mBinding.tvCommentDown.text = "收起"
                mBinding.ivCommentDown.setImageResource(R.drawable.live_comment_up)
            }
        }
    }

    private fun initAvatarList(){
        avatarAdapter = LiveAvatarAdapter()
        mBinding.rvAvatarList.adapter = avatarAdapter
        mBinding.rvAvatarList.layoutManager = LinearLayoutManager(mBinding.rvAvatarList.context,RecyclerView.HORIZONTAL,false)
    }

    private fun initRollContent(){
        rollContentAdapter = LiveRollContentAdapter()
        mBinding.rvPersonList.adapter = rollContentAdapter
        mBinding.rvPersonList.layoutManager = LinearLayoutManager(mBinding.rvPersonList.context)
    }

    private fun initRootView(){
        // Runs on every layout pass. The keyboard height is the root view height minus the bottom
        // of the visible frame. For example, with a root of 2400 and a visible bottom of 1500 the
        // height is 900, which is above 360 (15%), so llBottom is lifted by 900 and the send
        // button appears. When the keyboard closes the value drops below the threshold, the margin
        // goes back to 0 and the button is hidden.
        mBinding.clRoot.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            /**
             * rect.top :状态栏高度
             * rect.bottom rect.right 为显示的右边和底边
             * change:控制键盘弹起之后的View的改变
             * softInputHeight:控制软键盘的高度
             */
            mBinding.clRoot.getWindowVisibleDisplayFrame(r)
            val screenHeight = mBinding.clRoot.rootView.height
            val softInputHeight = screenHeight - r.bottom
            val change = ConstraintSet()
            // Cloning the current constraints first means that only llBottom's bottom link changes
            // when applyTo runs.
            change.clone(mBinding.clRoot)
            if (softInputHeight > screenHeight * 0.15) { // 当键盘高度大于显示屏高度的15%时 显示键盘
                change.connect(
                    mBinding.llBottom.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    softInputHeight
                )
                mBinding.tvSend.visibility = View.VISIBLE
            } else {
                change.connect(
                    mBinding.llBottom.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
                )
                mBinding.tvSend.visibility = View.GONE
            }
            change.applyTo(mBinding.clRoot)
        }
    }

    private fun initScrollContent(){
        // 3600 / 3 gives 1200 ticks of 3 s each, about one hour, each moving one chat line in.
        val time = Ref.IntRef()
        time.element = 3600 / 3
        // The counter and the timer sit in Ref holders so RollTextTask works on the same mutable
        // values. The task starts at once (delay 0) and then repeats every 3000 ms.
        val timer = Ref.ObjectRef<Timer>()
        timer.element = Timer()
        timer.element.schedule(RollTextTask(time, timer, this), 0, 3000)
    }
    private fun initTimeDown() {
        // The counter is decremented before display, so the first text shown is 59:59; at 0 the
        // offer bar is hidden and the timer cancelled.
        val time = Ref.IntRef()
        time.element = 3600
        val timer = Ref.ObjectRef<Timer>()
        timer.element = Timer()
        // The first tick comes immediately, and later ticks come every 1000 ms.
        timer.element.schedule(DiscountCountdownTask(time, timer, this), 0, 1000)

    }


    /**
     * Whole minutes and the remaining seconds are each padded to two digits. For example, 3599
     * gives "59:59" and 65 gives "01:05". Minutes are not capped, so 6000 gives "100:00".
     */
    fun formatSeconds(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    override fun getViewBinding(): ActivityVideoLiveBinding {
       return ActivityVideoLiveBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {
        StatusBarUtils.clearLightNavigationBar(window)
        // When there are no extras, kemu keeps its default of 0.
        intent?.extras?.let {
            kemu = it.getInt("kemu")
        }
    }

    private fun initLiveInfo(){
        // Does nothing while currentItem is null. The avatar shows the default image while loading
        // and again if the load fails.
        currentItem?.let {
            ImageLoader.loadUrlWithPlaceholder(mBinding.ivTeacherAvatar, it.head_pic,
                placeholder = R.mipmap.avatar_default, error = R.mipmap.avatar_default)
            mBinding.tvTeacherName.text = it.nickname
            mBinding.tvLiveNum.text = "${it.online_num}"
            mBinding.tvLike.text = "${it.give_likes_num}"
        }
    }

    override fun initListener() {
        mBinding.viewVideoShadow.setOnTouchListener(TouchBlockListener())
        mBinding.llOffer.singleClick(600) {
            // Only requests the live VIP price here. The liveInfoResult observer handles the
            // reply.
            viewModel.getLiveVipPrice()
        }
        mBinding.ivClose.singleClick(600) {
            finish()
        }

        mBinding.ivMore.singleClick(600) {
            showShareReportDialog()
        }

        mBinding.tvKecheng.singleClick(600) {
            showLiveListDialog()
        }
        mBinding.tvLike.singleClick(600) {
            // The selected state marks a like already given. It is set only by likeResult; tapping
            // it again takes the like back here only: the count is decremented and shown, and no
            // request is made (the server keeps the like and refuses a second one).
            if (mBinding.tvLike.isSelected){
                mBinding.tvLike.isSelected = false
                currentItem?.let {
                    it.give_likes_num --
                    mBinding.tvLike.text = "${it.give_likes_num}"
                }
                return@singleClick
            }
            // currentItem may still be null at this point. The like count is raised in the
            // likeResult observer, not here.
            viewModel.giveLike(currentItem)
        }
        mBinding.tvSend.setOnClickListener(SingleClickListener(Ref.BooleanRef(), mBinding.tvSend, 600, this))
        commentDownAndUp()

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Each share link is sent to the WEIXIN target with a fixed title and description. All
        // four callbacks are empty, so the outcome of the share is ignored.
        viewModel.shareContent.observe(this){
            ShareHelper.shareWebLink(this, it, "简易驾考，科一科四技巧练题",
                "考驾照用简易驾考，技巧练题助你驾考理论学习更高效！",
                SHARE_MEDIA.WEIXIN,
                object : AuthCallback {
                    override fun onStart() {

                    }

                    override fun onSuccess() {
                    }

                    override fun onFailure() {
                    }

                    override fun onCancel() {
                    }

                })
        }
        viewModel.commentSent.observe(this){
            // An empty string adds nothing. Otherwise a local entry with action_type 2, the
            // nickname shown above and the user's avatar goes to the top of the list, and the
            // whole adapter is refreshed.
            if (it.isNotEmpty()) {
                val user= UserManager.getUser()
                val item = RollContentBean()
                item.action_type = 2
                item.nickname = "我"
                item.fill_params = it
                item.avatar = user.avatar
                rollList.add(0, item)
                rollContentAdapter?.notifyDataSetChanged()
            }
        }

        viewModel.avatarList.observe(this){ list->
            avatarAdapter?.setList(list)
        }
        viewModel.liveInfoResult.observe(this){
            // The price is always stored, but the dialog opens only when vipOpenState is true.
            // Otherwise the value waits for a later showVipOpenDialog call.
            vipOpenInfoBean = it
            if (viewModel.vipOpenState.value == true){
                showVipOpenDialog()
            }
        }
        viewModel.likeResult.observe(this){
            // Every emission marks the like as given and adds one. For example, 41 becomes 42.
            mBinding.tvLike.isSelected = true
            currentItem?.let {
                it.give_likes_num = it.give_likes_num+1
                mBinding.tvLike.text = "${it.give_likes_num}"
            }
        }
        viewModel.courseList.observe(this){ list->
            val courseSchedule2 = UserManager.getConfig().courseSchedule
            // Courses whose ids are in the configured courseIdList have is_vip set to 0 on the
            // list items themselves, before the list is stored.
            if (courseSchedule2.courseIdList.isNotEmpty()){
                // 清单中的课程取消 VIP 标记
                list.forEach {
                    if (courseSchedule2.courseIdList.contains(it.id)){
                        it.is_vip = 0
                    }
                }
            }
            liveList = list
            // Playback starts only on the first emission that has an entry. Later emissions just
            // replace liveList. An empty list leaves currentItem null, so the next emission tries
            // again.
            if (currentItem==null){
                currentItem = list.getOrNull(0)
                currentItem?.let {
                    val vp = JZDataSource(it.play_url)
                    vp.looping = true
                    // seekPosition is set after setUp and before startVideo, so the video begins
                    // at the position saved for this course id.
                    mBinding.jzVideo.setUp(vp, 0, ExoMediaPlayer::class.java)
                    val playPostion = UserManager.getConfig().getCoursePosition(it.id)
                    mBinding.jzVideo.seekPosition = playPostion
                    mBinding.jzVideo.startVideo()
                    initLiveInfo()
                    viewModel.loadTeacherInfo(it.id)
                    // Reached only while currentItem was null, so this path starts the chat-roll
                    // timer once per activity.
                    initScrollContent()
                    viewModel.loadLiveInfo()
                }
            }
        }
        viewModel.submitResult.observe(this){
            ToastUtil.showToast("提交成功")
        }
        viewModel.rollListResult.observe(this){
            // Swaps the reference. Comments sent after this are inserted into the new list.
            rollList = it
        }
    }

    override fun initData() {
        viewModel.setSubject(kemu)
        // VIP users get no offer bar and no countdown. Other users get a price request with isShow
        // false and the one-hour countdown.
        if (UserManager.isVipActive()){
            mBinding.llOffer.visibility = View.GONE
        }else{
            viewModel.getVipPrice(isShow = false)
            initTimeDown()

        }
        // Ad position 4 and VIP resource 26 are passed on to the reward gating below.
        showRewardVideoDialog(4, 26)
    }

    fun showVipOpenDialog(){
        // Uses vipOpenInfoBean as last stored. It is null if no price has arrived yet. Nothing
        // runs on a successful opening.
        VipDialogHelper.showVipDialog(
            activity = this,
            vipLevel = 26,
            vipPrice = vipOpenInfoBean,
            onOpenSuccess = NoOpAction,
            titleStr = "立即开通，解锁所有直播间")
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The three setup calls install the keyboard listener and the two list adapters before any
        // observer data arrives.
        initRootView()
        initRollContent()
        initAvatarList()


    }

    private fun showLiveListDialog(){
        val dialog = LiveListDialog()
        dialog.liveList = liveList
        dialog.currentItem = currentItem
        // A finished reward records its date in the config and closes the reward dialog if one was
        // created.
        dialog.onRewardCallBack = {
            UserManager.getConfig().saveLiveRewardDate()
            rewardDialog?.dismissAllowingStateLoss()
        }
        // The old course's position is saved under its own id before currentItem changes, and the
        // new course's saved position is read back. So each course resumes on its own: leaving
        // course A saves A's position, then B starts from B's stored value.
        dialog.onItemSelect = {
            val cur = mBinding.jzVideo.currentPositionWhenPlaying
            currentItem?.let {
                //切换之始终点保存
                UserManager.getConfig().saveCoursePosition(it.id, cur)
            }
            currentItem = it
            currentItem?.let {
                //进入直播间
                val vp = JZDataSource(it.play_url)
                vp.looping = true
                mBinding.jzVideo.setUp(vp, 0, ExoMediaPlayer::class.java)
                val playPostion = UserManager.getConfig().getCoursePosition(it.id)
                mBinding.jzVideo.seekPosition = playPostion
                mBinding.jzVideo.startVideo()
                viewModel.loadLiveInfo()
                initLiveInfo()
            }


            val courseSchedule2 = UserManager.getConfig().courseSchedule
            if (courseSchedule2.courseIdList.isNotEmpty()){
                // 清单中的课程取消 VIP 标记
                liveList.forEach {
                    if (courseSchedule2.courseIdList.contains(it.id)){
                        it.is_vip = 0
                    }
                }
            }
        }
        showInActivity(dialog,this)

    }
    private fun showShareReportDialog(){
        val dialog = ShareReportDialog()
        // In this dialog the cancel callback opens the report dialog instead of only closing.
        dialog.setOnShareClick {
            viewModel.shareReport()
        }
        dialog.setOnCancelClick {
            showReportDialog()
        }
        showInActivity(dialog,this)

    }
    private fun showReportDialog(){
        val dialog = ReportDialog()
        // A report is sent only while a course is selected, together with that course id. The
        // success toast comes from the submitResult observer.
        dialog.setOnSubmit { content ->
            currentItem?.let {
                viewModel.submitReport(content, it.id)
            }
        }
        showInActivity(dialog,this)
    }


    override fun onDestroy() {
        // The playback position is read and saved under the current course id first, ahead of
        // super.onDestroy() and Jzvd.releaseAllVideos(). The next visit to that course reads it
        // back through getCoursePosition.
        val cur = mBinding.jzVideo.currentPositionWhenPlaying
        currentItem?.let {
            UserManager.getConfig().saveCoursePosition(it.id,cur)

        }

        // Posted as sticky, so subscribers that register later still receive it.
        EventBusUtils.postSticky(StatusEvent())
        super.onDestroy()
        // All Jzvd players are released last, after the position has been read.
        Jzvd.releaseAllVideos()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread because it changes views and dismisses a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent) {
        mBinding.llOffer.visibility = View.GONE
        rewardDialog?.dismissAllowingStateLoss()
    }

    override fun onPause() {
        // Any exception from goOnPlayOnPause is swallowed so that super.onPause still runs.
        try {
            Jzvd.goOnPlayOnPause()
        }catch (e:Exception){}

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes after super.onResume has run.
        Jzvd.goOnPlayOnResume()
    }

    /**
     * Three checks must all pass: ads are enabled for adPos given the VIP state and ad list, a
     * live reward is available in the config, and a config exists for adPos. rewardDialog is kept
     * so that onPaySuccess and the course dialog's reward callback can dismiss it.
     */
    private fun showRewardVideoDialog(adPos: Int, vipResource: Int) {
        val list = UserManager.getConfig().adList
        val available = AdSelector.isShowAd(adPos, UserManager.isVipActive(), list)
        if (available) {
            val isAdReady = UserManager.getConfig().isLiveRewardAvailable()
            if (!isAdReady) {
                return
            }
            val adConfig = AdSelector.getAdConfig(adPos, list)
            if (adConfig != null) {
                MainScope().launch {
                    rewardDialog = RewardVideoDialog(adConfig, vipResource)
                    // The config is wrapped in a Ref before being handed to rewardAdCoroutine
                    // together with the VIP resource.
                    rewardAdCoroutine(Ref.ObjectRef<AdConfig>().apply { element = adConfig }, vipResource)
                }
            }
        }
    }



}
