/*
 * A home tab fragment for one driving subject, picked by the "type" argument that newInstance
 * stores and onCreate reads back. The base class calls initView, initListener,
 * initResponseListener and initData. Together they build the video grid, attach a debounced click
 * listener to each entry, observe the ViewModel's LiveData and start the first loads. Results flow
 * back through the observers into the progress text, the online count, the skill video grid and
 * the navigation choices. EventBus handlers on the main thread re-run parts of this flow. The
 * shared fields type, isShowB and totalNum decide which layout, texts and numbers are drawn.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ad.bean.AdLocalBean
import ad.callback.FeedAdCallback
import ad.loader.AdManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.ui.ext.setMargins
import com.google.gson.Gson
import com.kwad.sdk.api.KsFeedAd
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import com.norteria.easydriving.mod_base.base.mvvm.BaseMvvmFragment
import e.h0.a.d.event.EventBusUtils
import com.norteria.easydriving.mod_base.event.HomeRefreshEvent
import app.route.nav.ArouterNavigator
import app.util.DateUtil
import app.util.DensityUtils
import app.util.ScreenSize
import com.norteria.easydriving.mod_main.R
import app.model.AdItem
import app.model.KSAdItem as KsAdItem
import com.norteria.easydriving.mod_main.bean.SkillVideoBean
import com.norteria.easydriving.mod_main.bean.UpdatePracticeNumEvent
import app.model.VipInfo as VipOpenInfoBean
import com.norteria.easydriving.mod_main.databinding.FragmentSubjectOneBinding
import app.event.RefreshTypeEvent as RefreshEvent
import com.norteria.easydriving.mod_main.event.RefreshHomeInfoEvent
import com.norteria.easydriving.mod_main.event.RefreshSkillVideoFreeEvent
import com.norteria.easydriving.mod_main.event.UpdateAbTestUiEvent
import com.norteria.easydriving.mod_main.event.UpdateOnlineEvent
import com.norteria.easydriving.mod_main.utils.DualGifLooper
import app.vip.dialog.VipDialogHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

/**
 * Binds FragmentSubjectOneBinding to SubjectOneViewModel through BaseMvvmFragment, which supplies
 * mBinding and viewModel to every method below.
 */
public class SubjectOneFragment : BaseMvvmFragment<FragmentSubjectOneBinding, SubjectOneViewModel>() {

    /**
     * Created in initVideoList from initView, so it is null before that, and every ?. call on it
     * does nothing until then.
     */
    private var videoSkillAdapter: VideoSkillAdapter? = null
    /**
     * The latest list from getContentNew. An item click builds the player's playlist from it,
     * keeping only entries whose itemType is 0.
     */
    private var videoList: ArrayList<SkillVideoBean>? = null

    /**
     * Cached from getTotalNum so updatePracticeNumEvent can redraw "index/total" without a new
     * query. It stays 0 until the first emission.
     */
    private var totalNum: Int = 0
    /**
     * Set only by setAbTestUI. setSuChengUI and initTestBView read it, so setAbTestUI must run
     * before both, and initData keeps that order.
     */
    var isShowB: Boolean = false
    /**
     * Holds the latest banner info from the homeVipOpenBannerInfo observer.
     */
    private var vipOpenInfoBean : VipOpenInfoBean? = null

    override fun getLayout(): Int {
        return R.layout.fragment_subject_one
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSubjectOneBinding {
        return FragmentSubjectOneBinding.inflate(inflater, container, false)
    }

    /**
     * Each entry gets its own listener class, view and BooleanRef. A guarded click on one entry
     * therefore never blocks another entry.
     */
    override fun initListener() {
        with(mBinding) {
            // 每个入口有自己的防抖标记，800 毫秒内的重复点击不处理
            funText1.setOnClickListener(VipCourseClickListener(Ref.BooleanRef(), funText1, 800, this@SubjectOneFragment))
            funText2.setOnClickListener(SimulationOrCategoryClickListener(Ref.BooleanRef(), funText2, 800, this@SubjectOneFragment))
            funText3.setOnClickListener(SkillVideoClickListener(Ref.BooleanRef(), funText3, 800, this@SubjectOneFragment))
            funText4.setOnClickListener(SkillWrongClickListener(Ref.BooleanRef(), funText4, 800, this@SubjectOneFragment))
            funIcon1.setOnClickListener(CategoryClickListener(Ref.BooleanRef(), funIcon1, 800, this@SubjectOneFragment))
            funIcon2.setOnClickListener(SkillPracticeClickListener(Ref.BooleanRef(), funIcon2, 800, this@SubjectOneFragment))
            funIcon3.setOnClickListener(PracticeClickListener(Ref.BooleanRef(), funIcon3, 800, this@SubjectOneFragment))
            funIcon4.setOnClickListener(WrongAnswerClickListener(Ref.BooleanRef(), funIcon4, 800, this@SubjectOneFragment))
            suchengFrame.setOnClickListener(VipOpenClickListener(Ref.BooleanRef(), suchengFrame, 800, this@SubjectOneFragment))
            courseFrame.setOnClickListener(SimulationClickListener(Ref.BooleanRef(), courseFrame, 800, this@SubjectOneFragment))
            liveFrame.setOnClickListener(VideoLiveClickListener(Ref.BooleanRef(), liveFrame, 800, this@SubjectOneFragment))
            practiceFrame.setOnClickListener(SkillPracticeFrameClickListener(Ref.BooleanRef(), practiceFrame, 800, this@SubjectOneFragment))
            realSimulationFrame.setOnClickListener(RealSimulationClickListener(Ref.BooleanRef(), realSimulationFrame, 800, this@SubjectOneFragment))
            videoMoreFrame.setOnClickListener(SkillVideoMoreClickListener(Ref.BooleanRef(), videoMoreFrame, 800, this@SubjectOneFragment))

            // Pull-to-refresh reloads the city features and the skill videos, then broadcasts
            // HomeRefreshEvent. The spinner stops only when getContentNew or running emits.
            refreshLayout.setOnRefreshListener {
                val citycode = UserManager.getConfig().currentCity.citycode
                // type is Int? but onCreate only ever assigns getInt's non-null result over the
                // initial 0, so the !! here and elsewhere holds.
                viewModel.getHomeSkillTypeFeature(type!!,citycode)
                viewModel.getAppHomeSkillVideo(type!!)
                EventBusUtils.postEvent(HomeRefreshEvent())
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // All observers use the fragment itself as lifecycle owner.
        viewModel.homeVipOpenBannerInfo.observe(this) {
            vipOpenInfoBean = it
            // The banner info is always cached, but the dialog opens only while
            // clickUnlockLiveFrame is true. vipResource and vipType come from the fields below.
            if(viewModel.clickUnlockLiveFrame.value == true){
                showVipOenDialog(vipResource, it, vipType)
            }
        }

        viewModel.onlineNum.observe(this) {
            // Only the first entry's online_num is shown. An empty list leaves the previous text
            // in place.
            if (it.isNotEmpty()) {
                mBinding.liveNumText.text = "${it[0].online_num}人在线"
            }
        }

        viewModel.getTotalNum().observe(this,{
            totalNum = it
            // getIndex returns the stored position for this user and subject, and +1 turns it into
            // a 1-based count. For example, stored 9 with a total of 500 shows "10/500".
            val lastIndex = UserManager.getConfig().getIndex(UserManager.getUser().user_id, type!!, 1, 0) + 1
            mBinding.practiceNumText.text = "$lastIndex/$it"
        })

        viewModel.getContentNew().observe(this, Observer {
            // A new video list ends a running pull-to-refresh.
            if (mBinding.refreshLayout.isRefreshing){
                mBinding.refreshLayout.finishRefresh()
            }
            videoList = it
            // setList replaces all adapter data, which also drops any ad item inserted earlier.
            // showInfoAd then tries to insert one again.
            videoSkillAdapter?.setList(it)
            showInfoAd()
        })

        viewModel.running.observe(this){
            // Also stops the spinner on a running emission, even when no new content list arrives.
            if(mBinding.refreshLayout.isRefreshing){
                mBinding.refreshLayout.finishRefresh()
            }
        }

        viewModel.contentBaseBean.observe(this){
            // A null or empty result opens SkillPracticeActivity with skillType 2 and cid 0. Any
            // content opens SuChengCategoryActivity. Both receive this tab's type as "kemu".
            if(it == null || it.isEmpty()){
                val bundle = Bundle()
                bundle.putInt("kemu", type!!)
                bundle.putInt("skillType",2)
                bundle.putInt("cid", 0)
                ArouterNavigator.navigate("/home/SkillPracticeActivity",bundle)
            }else{
                val bundle = Bundle()
                bundle.putInt("kemu", type!!)
                ArouterNavigator.navigate("/home/SuChengCategoryActivity",bundle)
            }
        }
    }

    /**
     * Data requests go out first. setAbTestUI then sets isShowB, which initTestBView reads right
     * after, so these two calls must stay in this order.
     */
    override fun initData() {
        val citycode = UserManager.getConfig().currentCity.citycode
        viewModel.getHomeSkillTypeFeature(type!!,citycode)
        viewModel.getCourseCityUnLockList(type!!)
        viewModel.getAppHomeSkillVideo(type!!)
        setAbTestUI()
        initTestBView()
    }

    /**
     * Builds the update label and the video grid before initData's results can reach the adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initUpdateNotify()
        initVideoList()
    }

    override fun initSuperData() {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Subject id for this tab. setSuChengUI branches on 1, 4 and 5, initTestBView gives 5 a
     * smaller font, and showInfoAd compares it with the user's stored kemu.
     */
    private var type: Int? = 0

    /**
     * Read-only view of type for code outside the fragment.
     */
    val fragmentType: Int?
        get() = type

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val bundleArgument = arguments
        if (bundleArgument != null) {
            // A missing "type" key falls back to 0, which matches no setSuChengUI branch.
            type = bundleArgument.getInt("type", 0)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): SubjectOneFragment {
            val subjectOneFragment = SubjectOneFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            subjectOneFragment.arguments = bundle
            return subjectOneFragment
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refreshEvent(refreshEvent: RefreshEvent) {
        // refreshType 1 reloads the unlock list and redraws the subject-specific texts. 4 only
        // reloads the list. Any other value is ignored.
        when (refreshEvent.refreshType) {
            1 -> {
                viewModel.getCourseCityUnLockList(type!!)
                setSuChengUI()
            }
            4 -> {
                viewModel.getCourseCityUnLockList(type!!)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refreshFreeEvent(refreshEvent: RefreshSkillVideoFreeEvent) {
        // Only when the user's courseIdList is non-empty: matching videos get is_vip set to 0 in
        // place. filterIsInstance skips ad items, and a full notifyDataSetChanged redraws the
        // grid.
        val courseIdList = UserManager.getConfig().profile.courseIdList
        if(courseIdList.isNotEmpty()){
           videoSkillAdapter?.data?.filterIsInstance<SkillVideoBean>()?.forEach {
               if(courseIdList.contains(it.id)){
                   it.is_vip = 0
               }
           }
            videoSkillAdapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refreshHomeInfoEvent(refreshEvent: RefreshHomeInfoEvent) {
        // Re-runs the ad check and insertion for this tab.
        showInfoAd()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refreshOnLineNum(refreshEvent: UpdateOnlineEvent) {
        // Reloads the skill videos. Through the getContentNew observer this also re-runs
        // showInfoAd.
        viewModel.getAppHomeSkillVideo(type!!)
    }

    /**
     * 刷新功能模块功能UI状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updateAbTestUiEvent(refreshEvent: UpdateAbTestUiEvent) {
        setAbTestUI()
    }

    /**
     * 更新刷题次数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updatePracticeNumEvent(refreshEvent: UpdatePracticeNumEvent) {
        // Same calculation as the getTotalNum observer, but it uses the cached totalNum, so it
        // shows "/0" before the first total arrives.
        val lastIndex = UserManager.getConfig().getIndex(UserManager.getUser().user_id, type!!, 1, 0) + 1
        mBinding.practiceNumText.text = "$lastIndex/$totalNum"
    }

    /**
     * 刷新界面按钮等UI状态
     */
    private fun setAbTestUI() {
        // Config id 1 selects the page layout, and isPageB picks the B branch. Both branches
        // rewrite the same views, so switching versions fully redraws them.
        val home = UserManager.getConfig().getAbTest(1)
        Gson().toJson(home)
        if(home.isPageB){ //B版本
            // Set before setSuChengUI so that it leaves funText1 alone in version B, keeping the
            // course label set below.
            isShowB = true
            mBinding.skillExplainTitleText.text = "技巧讲解"
            mBinding.divider.visibility = View.GONE
            mBinding.testLayout.visibility = View.VISIBLE
            setSuChengUI()
            mBinding.courseBgImage.setImageResource(R.drawable.home_simulation_bg)
            mBinding.courseTitleText.text = "模拟考试"
            // setBounds is required because setCompoundDrawables draws nothing without bounds,
            // unlike setCompoundDrawablesWithIntrinsicBounds.
            val drawable = resources.getDrawable(R.drawable.home_jinghuake)
            drawable.setBounds(0,
                0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.funText1.setCompoundDrawables(null,drawable,null,null)
            mBinding.funText1.text = "3小时精华课"
            mBinding.funText1.setMargins(0,0,0,0)
            val drawable2 = resources.getDrawable(R.drawable.home_category)
            drawable2.setBounds(0,
                0, drawable2.intrinsicWidth, drawable2.intrinsicHeight)
            mBinding.funText2.setCompoundDrawables(null,drawable2,null,null)
            mBinding.funText2.text = "分类练习"
            mBinding.funText2.setMargins(0,0,0,0)
            val drawable3 = resources.getDrawable(R.drawable.home_quwei)
            drawable3.setBounds(0,
                0, drawable3.intrinsicWidth, drawable3.intrinsicHeight)
            mBinding.funText3.setCompoundDrawables(null,drawable3,null,null)
            mBinding.funText3.text = "趣味小视频"
            mBinding.funText3.setMargins(0,0,0,0)
            val drawable4 = resources.getDrawable(R.drawable.home_wrong)
            drawable4.setBounds(0,
                0, drawable4.intrinsicWidth, drawable4.intrinsicHeight)
            mBinding.funText4.setCompoundDrawables(null,drawable4,null,null)
            mBinding.funText4.text = "错题练习"
            mBinding.funText4.setMargins(0,0,0,0)
            mBinding.funIcon1.setImageResource(R.drawable.home_nanti)
            // A second config, id 6, only swaps funIcon2's image in version B.
            val banner6 = UserManager.getConfig().getAbTest(6)
            if(banner6.isPageB){
                mBinding.funIcon2.setImageResource(R.drawable.home_mijuan)
            }else{
                mBinding.funIcon2.setImageResource(R.drawable.home_mijuan_old)
            }
            mBinding.funIcon3.setImageResource(R.drawable.home_xingui)
            mBinding.funIcon4.setImageResource(R.drawable.home_tubiao)
        }else{
            // In version A, funText1's icon and label come from setSuChengUI. funText1 gets a 4dp
            // top margin and the other three entries get 25dp.
            isShowB = false
            mBinding.skillExplainTitleText.text = "技巧讲解"
            mBinding.divider.visibility = View.VISIBLE
            mBinding.testLayout.visibility = View.GONE
            setSuChengUI()
            mBinding.funText1.setMargins(0,DensityUtils.dpToPx(4f),0,0)
            val drawable = resources.getDrawable(R.drawable.home_simulation)
            drawable.setBounds(0,
                0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.funText2.setCompoundDrawables(null,drawable,null,null)
            mBinding.funText2.text = "模拟考试"
            mBinding.funText2.setMargins(0,DensityUtils.dpToPx(25f),0,0)
            val drawable2 = resources.getDrawable(R.drawable.home_jingang_mijuan)
            drawable2.setBounds(0,
                0, drawable2.intrinsicWidth, drawable2.intrinsicHeight)
            mBinding.funText3.setCompoundDrawables(null,drawable2,null,null)
            // Config id 6 only changes funText3's label here.
            val banner6 = UserManager.getConfig().getAbTest(6)
            if(banner6.isPageB){
                mBinding.funText3.text = "考试真题"
            }else{
                mBinding.funText3.text = "考前密卷"
            }
            mBinding.funText3.setMargins(0,DensityUtils.dpToPx(25f),0,0)
            val drawable3 = resources.getDrawable(R.drawable.home_jingang_nanti)
            drawable3.setBounds(0,
                0, drawable3.intrinsicWidth, drawable3.intrinsicHeight)
            mBinding.funText4.setCompoundDrawables(null,drawable3,null,null)
            mBinding.funText4.text = "难题攻克"
            mBinding.funText4.setMargins(0,DensityUtils.dpToPx(25f),0,0)
            mBinding.funIcon1.setImageResource(R.drawable.home_zx_category)
            mBinding.funIcon2.setImageResource(R.drawable.home_xingui)
            mBinding.funIcon3.setImageResource(R.drawable.home_tubiao)
            mBinding.funIcon4.setImageResource(R.drawable.home_zx_wrong)
        }
    }

    /**
     * 刷新 科目一，科目四 名称，速成模式 对应的 题库类型 等UI状态
     */
    private fun setSuChengUI(){
        when(type){
            1 ->{
                mBinding.realExamTitleText.text = "科目一"
                when(UserManager.getConfig().loginType){
                    1-> { //500题
                        // funText1 is only rewritten in version A. In version B, setAbTestUI has
                        // already given it the course label.
                        if(!isShowB){
                            val drawable = resources.getDrawable(R.drawable.home_speed_500)
                            drawable.setBounds(0,
                                0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            mBinding.funText1.setCompoundDrawables(null,drawable,null,null)
                            mBinding.funText1.text = "速成500题"
                        }
                        mBinding.suchengText.text = "速成\n500题"
                        mBinding.suchengBgImage.setImageResource(R.drawable.home_sucheng_500_c_bg)
                    }
                    2->{
                        if(!isShowB){
                            val drawable = resources.getDrawable(R.drawable.home_speed_700)
                            drawable.setBounds(0,
                                0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            mBinding.funText1.setCompoundDrawables(null,drawable,null,null)
                            mBinding.funText1.text = "速成700题"
                        }
                        mBinding.suchengText.text = "速成\n700题"
                        mBinding.suchengBgImage.setImageResource(R.drawable.home_sucheng_700_c_bg)
                    }
                    3->{
                        if(!isShowB){
                            val drawable = resources.getDrawable(R.drawable.home_speed_700)
                            drawable.setBounds(0,
                                0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            mBinding.funText1.setCompoundDrawables(null,drawable,null,null)
                            mBinding.funText1.text = "速成700题"
                        }
                        mBinding.suchengText.text = "速成\n700题"
                        mBinding.suchengBgImage.setImageResource(R.drawable.home_sucheng_700_c_bg)
                    }
                    4->{
                        if(!isShowB){
                            val drawable = resources.getDrawable(R.drawable.home_speed_200)
                            drawable.setBounds(0,
                                0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            mBinding.funText1.setCompoundDrawables(null,drawable,null,null)
                            mBinding.funText1.text = "速成200题"
                        }
                        mBinding.suchengText.text = "速成\n200题"
                        mBinding.suchengBgImage.setImageResource(R.drawable.home_sucheng_200_c_bg)
                    }
                }
            }
            4->{
                mBinding.realExamTitleText.text = "科目四"
                when(UserManager.getConfig().loginType){
                    1-> { //500题
                        if(!isShowB){
                            val drawable = resources.getDrawable(R.drawable.home_speed_500)
                            drawable.setBounds(0,
                                0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            mBinding.funText1.setCompoundDrawables(null,drawable,null,null)
                            mBinding.funText1.text = "速成500题"
                        }
                        mBinding.suchengText.text = "速成\n500题"
                        mBinding.suchengBgImage.setImageResource(R.drawable.home_sucheng_500_c_bg)
                    }
                    2->{
                        if(!isShowB){
                            val drawable = resources.getDrawable(R.drawable.home_speed_700)
                            drawable.setBounds(0,
                                0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            mBinding.funText1.setCompoundDrawables(null,drawable,null,null)
                            mBinding.funText1.text = "速成700题"
                        }
                        mBinding.suchengText.text = "速成\n700题"
                        mBinding.suchengBgImage.setImageResource(R.drawable.home_sucheng_700_c_bg)
                    }
                    3->{
                        if(!isShowB){
                            val drawable = resources.getDrawable(R.drawable.home_speed_700)
                            drawable.setBounds(0,
                                0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            mBinding.funText1.setCompoundDrawables(null,drawable,null,null)
                            mBinding.funText1.text = "速成700题"
                        }
                        mBinding.suchengText.text = "速成\n700题"
                        mBinding.suchengBgImage.setImageResource(R.drawable.home_sucheng_700_c_bg)
                    }
                    4->{
                        if(!isShowB){
                            val drawable = resources.getDrawable(R.drawable.home_speed_200)
                            drawable.setBounds(0,
                                0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            mBinding.funText1.setCompoundDrawables(null,drawable,null,null)
                            mBinding.funText1.text = "速成200题"
                        }
                        mBinding.suchengText.text = "速成\n200题"
                        mBinding.suchengBgImage.setImageResource(R.drawable.home_sucheng_200_c_bg)
                    }
                }
            }
            5-> {
                mBinding.realExamTitleText.text = "满分学习"
                if(!isShowB){
                    val drawable = resources.getDrawable(R.drawable.home_speed_700)
                    drawable.setBounds(0,
                        0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.funText1.setCompoundDrawables(null,drawable,null,null)
                    mBinding.funText1.text = "速成700题"
                }
                mBinding.suchengText.text = "速成\n700题"
                mBinding.suchengBgImage.setImageResource(R.drawable.home_sucheng_700_c_bg)
            }
        }
    }

    /**
     * 加载 动态图片
     */
    private fun initTestBView(){
        Glide.with(this).load("file:///android_asset/live_sound.gif").into(mBinding.liveSoundImage)
        Glide.with(this).load("file:///android_asset/lianti_icon.gif").into(mBinding.practiceImage)
        Glide.with(this).load("file:///android_asset/shizhan.gif").into(mBinding.simulationStartImage)
        if(isShowB){
            val gifLooperSucheng = DualGifLooper(requireContext(),
               mBinding.suchengGifImage,
                "file:///android_asset/home_sucheng.gif", // 第一张 GIF 路径
                mBinding.courseGifImage,
                "file:///android_asset/home_course.gif", // 第二张 GIF 路径
            )
            gifLooperSucheng.start()
        }

        if(type != null && (type == 5)){
            mBinding.realExamTitleText.textSize = 18f
            mBinding.zhenshiText.textSize = 18f
            mBinding.moniText.textSize = 18f
        }else{
            mBinding.realExamTitleText.textSize = 20f
            mBinding.zhenshiText.textSize = 20f
            mBinding.moniText.textSize = 20f
        }
    }

    /**
     * Labels the question bank with the current month as formatted by DateUtil, so the text always
     * follows the device clock.
     */
    private fun initUpdateNotify() {
        val time = System.currentTimeMillis()
        val formatDate = DateUtil.formatDate(time, "yyyy年MM月")
        val soundText = "恭喜您，已更新至" + formatDate + "最新题库！"
        mBinding.soundText.text = "${formatDate}更新"
    }

    private fun initVideoList() {
        // Two-column vertical staggered grid for the skill videos.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        videoSkillAdapter = VideoSkillAdapter()
        val recyclerView = mBinding.videoList
        recyclerView.setAdapter(videoSkillAdapter)
        recyclerView.setLayoutManager(layoutManager)

            videoSkillAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>
                               , view: View, position: Int) {
                    val list = ArrayList<SkillVideoBean>()
                    // The clicked item's id tells the player where to start inside the filtered
                    // list passed with it.
                    val skillVideoBean = videoSkillAdapter?.getItem(position) as SkillVideoBean
                    val id = skillVideoBean.id
                    videoList?.let {
                        for (item in it) {
                            if (item.itemType == 0) {
                                list.add(item)
                            }
                        }
                    }
                    // Reports the entry to the ViewModel before the player opens.
                    viewModel.onEntryClick(17)
                    // The player activity is started by its class name string, so this module
                    // needs no direct reference to it.
                    val intent = Intent().setClassName(requireActivity(), "com.norteria.easydriving.mod_main.module.skill_video.SkillVideoPlayActivity")
                    intent.putParcelableArrayListExtra("SkillVideo", list)
                    intent.putExtra("id", id)
                    startActivity(intent)
                }
            })
    }

    /**
     * Passed to showVipOenDialog by the banner observer. Nothing in this class assigns either of
     * them after initialization.
     */
    private var vipResource: Int = 1
    private var vipType: Int = 1


    /**
     * Places one ad at the top of the video grid, but only on the tab whose type equals the user's
     * stored kemu. Config id 10 is used for the show check, the code lookup and the ad type list.
     */
    private fun showInfoAd() {
        val currentUser = UserManager.getUser()
        val curriculumVariable = type
        val dayOffset = UserManager.getConfig().getKemu(currentUser.user_id)
        if(curriculumVariable != dayOffset) return
        val screenWidth = ScreenSize.getWidth()
        // The ad width in dp is half of the screen width minus 40dp. For example, a 1080px screen
        // at density 3 gives (1080 - 120) / 2 = 480px, which is 160dp.
        val perspectiveAd = DensityUtils.pxToDp((screenWidth - DensityUtils.dpToPx(40f)) / 2f)
        val history = UserManager.getConfig().adPop
        val isSvip = UserManager.isVipActive()
        if (AdConfigHelper.isShowAd(10, isSvip, history)) {
            val stateAd = AdConfigHelper.getAdConfig(10, history)
            var bean: AdLocalBean? = null
            if (stateAd != null) {
                // Collects the five per-network codes from the config entry into one AdLocalBean.
                bean = AdLocalBean(stateAd.gromore_code, stateAd.csj_code, stateAd.ks_code, stateAd.ylh_code, stateAd.jh_code)
            }
            AdManager.showRewardVideoAd(requireActivity(), perspectiveAd, 0, AdConfigHelper.getAdTypeList(10, history), bean!!, object : FeedAdCallback {
                override fun onAdShow() {}
                override fun onAdClicked() {}
                override fun onAdLoaded() {
                    // Removes whatever sits at position 0 once an ad has loaded. The render
                    // callbacks then put the ad into that first cell.
                    videoSkillAdapter?.removeAt(0)
                }

                override fun onAdRendered(adView: View) {
                    // A rendered view is wrapped in AdItem with an empty callback and placed
                    // first, followed by a full redraw.
                    videoSkillAdapter?.addData(0, AdItem(adView) {
                    })
                    videoSkillAdapter?.notifyDataSetChanged()
                }

                override fun onFeedAdLoaded(feedAdData: KsFeedAd) {
                    // The KsFeedAd path wraps the feed ad in KsAdItem instead, also at position 0.
                    videoSkillAdapter?.addData(0, KsAdItem(feedAdData) {

                    })
                    videoSkillAdapter?.notifyDataSetChanged()
                }

                // Errors are ignored, and the grid keeps its current items.
                override fun onError(errorMessage: String) {

                }
            })
        }
    }


    /**
     * The type parameter here receives vipType from the caller, not the fragment's subject type,
     * which it shadows.
     */
    private fun showVipOenDialog(vipResource: Int, vipOpenInfoBean: VipOpenInfoBean, type: Int) {
        VipDialogHelper.showVipDialog(this,null,vipResource,vipOpenInfoBean,{},0,type,null)
    }

}
