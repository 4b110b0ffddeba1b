/*
 * Shows a course's sections as a horizontal title list and the chosen section's episodes as a
 * vertical list, and decides what happens when an episode is tapped. onCreate reads the course
 * from the arguments; initData builds both adapters and requests VIP price info; initListener
 * loads the first section's episodes. The view model's LiveData then fills the episode list and
 * may open the VIP dialog. A tap plays an unlocked episode through onPlayItemSelected, or offers a
 * reward ad or a membership dialog. Unlocks flip an item's is_vip flag in place and post a sticky
 * RefreshParentCourseEvent.
 */
package com.norteria.easydriving.mod_main.module.main.tutorial

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norteria.easydriving.mod_base.base.mvvm.BaseMvvmFragment
import e.h0.a.d.event.EventBusUtils
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import app.util.ToastUtil
import app.ui.dialog.DialogFragmentHelper
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_main.R
import app.model.SectionList as VideoCourseBean
import app.model.Episode as VideoCourseChildrenItem
import app.model.VipInfo as VipOpenInfoBean
import com.norteria.easydriving.mod_main.databinding.FragmentTutorialCatalogueBinding
import com.norteria.easydriving.mod_main.event.RefreshParentCourseEvent
import com.norteria.easydriving.mod_main.module.dialog.RewardVideoDialog
import app.vip.dialog.VipDialogHelper

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TutorialCatalogueFragment :
    BaseMvvmFragment<FragmentTutorialCatalogueBinding, TutorialCatalogueViewModel>(){

    /**
     * Set only in onCreate from the "data" argument; while null, the title list is empty and
     * initListener loads nothing.
     */
    private var course:VideoCourseBean? = null

    private lateinit var listAdapter: VideoCatalogueListAdapter

    /**
     * Null until the first price result arrives; passed as vipPrice to every VIP dialog.
     */
    private var vipOpenInfoBean: VipOpenInfoBean? = null

    override fun initSuperData() {
    }

    var mTitleAdapter:VideoCatalogueTitleAdapter? = null


    /**
     * listAdapter is lateinit, so observers, click handlers and unlock methods that touch it
     * depend on initCourseList having run here.
     */
    override fun initData() {


        initCourseTitle()
        initCourseList()

        viewModel.getVipPrice(false)

    }

    override fun getLayout(): Int {
        return R.layout.fragment_tutorial_catalogue
    }
    override fun initView(savedInstanceState: Bundle?) {}

    override fun initResponseListener() {
        super.initResponseListener()

        // Both observers use the fragment as lifecycle owner, so updates stop when it is
        // destroyed.
        viewModel.videoCourseResult.observe(this) {
            onCourseListChanged(it)
        }

        viewModel.vipPriceBean.observe(this) {
            onVipInfoChanged(it)
        }


    }

    private fun initCourseTitle(){
        mTitleAdapter = VideoCatalogueTitleAdapter()
        mTitleAdapter?.setList(course?.items)

        mTitleAdapter?.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // Moves the highlight and then loads the tapped section with false, where
                // initListener passes true for the first load.
                mTitleAdapter?.setSelectedIndex(position)
                mTitleAdapter?.notifyDataSetChanged()
                viewModel.getVideoCourse(mTitleAdapter!!.getItem(position),false)
            }

        })

        val recyclerView:RecyclerView = mBinding.titleList

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,LinearLayoutManager.HORIZONTAL,false)
        recyclerView.adapter = mTitleAdapter


    }

    private fun initCourseList(){

        listAdapter = VideoCatalogueListAdapter()

        listAdapter.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // A null or empty URL ends the tap before any membership check.
                if(listAdapter.getItem(position).play_url.isNullOrEmpty()){
                    ToastUtil.showToast("播放链接无效")
                    return
                }

                // Recorded even when the episode turns out to be locked below.
                currentPOS = position

                // Inside this branch isCourseVip is false, so type 5 is chosen only for type-one
                // or type-three members. If ad slot 16 is enabled, the reward dialog takes
                // priority over both.
                if(!UserManager.isCourseVip() && (listAdapter.getItem(position)).is_vip!=0){
                    val historyLevel = UserManager.getConfig().adList
                    if(AdConfigHelper.isShowAd(16,UserManager.isVipActive(), historyLevel)){
                        showRewardVideoDialog()
                    }else if(UserManager.isTypeOneVip() || UserManager.isTypeThreeVip() || UserManager.isCourseVip()){
                        showVipOpenDialog(5)
                    }else{
                        showVipOpenDialog(4)
                    }
                    return
                }

                // Only episodes that pass both checks become the playing row and reach the host
                // callback.
                listAdapter.setPlayingId(listAdapter.getItem(position).id)
                listAdapter.notifyDataSetChanged()

                onPlayItemSelected.invoke(listAdapter.getItem(position))

            }

        })

        val recyclerView:RecyclerView = mBinding.courseList

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = listAdapter

    }

    var currentPOS = 0

    /**
     * Starts as a no-op until the host assigns a handler for the chosen episode.
     */
    var onPlayItemSelected: (VideoCourseChildrenItem) -> Unit = {}

    private fun onCourseListChanged(list:ArrayList<VideoCourseChildrenItem>){
        // A null value counts as false, so the playing highlight is left unchanged.
        val isNeedPlay = viewModel.isNeedSetPlayingIdResult.value?:false
        if(list.isNotEmpty() && isNeedPlay){
            // Runs only for a non-empty list. The playing id is set before setList so the rows bind
            // with the highlight already in place.
            val firstItem = viewModel.getPlayingItem(list)!!

            listAdapter.setPlayingId(firstItem.id)
        }
        listAdapter.setList(list)

    }

    private fun onVipInfoChanged(vipInfo: VipOpenInfoBean){
        vipOpenInfoBean = vipInfo
        // Uses the same type 5 / type 4 choice as an episode tap, but only when isShowPrice is
        // true.
        if(viewModel.isShowPrice.value == true){
            if(UserManager.isTypeOneVip() || UserManager.isTypeThreeVip() || UserManager.isCourseVip()){
                showVipOpenDialog(5)
            }else{
                showVipOpenDialog(4)
            }
        }
    }

    /**
     * Skips bold items and frees the first locked one it finds. It makes that item playing, hands
     * it to the callback, stores its id through setVolumeLevel and posts the sticky event. The
     * return leaves the whole function, because forEach and run are inline, so at most one item is
     * freed per call.
     */
    private fun setParentChildItemFree(){
        listAdapter.data.forEach { item ->

            run {

                if(!item.isBold){
                    if(item.is_vip == 1){
                        item.is_vip = 0
                        listAdapter.setPlayingId(item.id)
                        listAdapter.notifyDataSetChanged()
                        onPlayItemSelected.invoke(item)

                        UserManager.getConfig().setVolumeLevel(listAdapter.getPlayingId())
                        EventBusUtils.postSticky(RefreshParentCourseEvent())
                        return
                    }
                }

            }

        }

    }

    private fun showRewardVideoDialog(){

        val historyLevel = UserManager.getConfig().adList

        val adConfig = AdConfigHelper.getAdConfig(16,historyLevel)

        // Shows nothing unless slot 16 is still enabled and a config exists for it.
        if(AdConfigHelper.isShowAd(16,UserManager.isVipActive(),historyLevel) && adConfig!=null){
            // Launched on the main dispatcher in a new scope created for each call.
            MainScope().launch{
                val dialog =
                    RewardVideoDialog(adConfig)

                dialog.setRewardType(32)
                dialog.setTitleText("看广告免费使用")


                val str = "尊敬的用户您好，您正在使用会员权益功能，请您开通会员解锁或观看广告今日即可免费使用哦。每观看1次广告可以解锁1个小节哦，并且观看广告时还需进行以下3步操作："
                val builder = SpannableString(str)
                //标题颜色蓝色
                builder.setSpan(
                    ForegroundColorSpan(-0x559bca),
                    0,
                    78,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val boldText = "免费使用哦"

                // indexOf finds the first occurrence; the check below skips the second colour span
                // if the phrase is absent.
                val boldTextStart = str.indexOf(boldText)




                if (boldTextStart != -1) {
                    // Overlaps the first span, so this phrase shows in the second colour.
                    builder.setSpan(
                        ForegroundColorSpan(-0x1b9e2),
                        boldTextStart,
                        boldTextStart + boldText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                dialog.setOnDismissCallback {}

                dialog.setOnCancelCallback {}

                dialog.setContentText(builder)

                // Confirming the dialog frees one episode; dismiss and cancel do nothing.
                dialog.setOnConfirmCallback { setParentChildItemFree() }

                DialogFragmentHelper.showInFragment(
                    dialog,
                    this@TutorialCatalogueFragment
                )

            }
        }
    }

    override fun initListener() {

        val titles = course?.items
        if(titles!=null){
            if(titles.size > 0){
                // Requests the first section only when the course has at least one title.
                viewModel.getVideoCourse(titles[0],true)
            }
        }

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTutorialCatalogueBinding {
        return FragmentTutorialCatalogueBinding.inflate(inflater, container, false)
    }
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and above the typed overload is used; below it, the cast throws if "data"
            // is absent or null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                course = it.getSerializable("data",VideoCourseBean::class.java)
            } else {
                course = it.getSerializable("data") as VideoCourseBean
            }
        }
    }

    /**
     * Runs on the main thread. The flag is only set when the last item in the list is non-bold and
     * its is_vip is not 1. For example, with three items whose last one is non-bold with is_vip 0,
     * every bold item has is_vip set to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshParentData(refreshEvent: RefreshParentCourseEvent){

        var unlockNextFree = false

        val itemList = listAdapter.data!!

        for((index, item) in itemList.withIndex()){
            if(!item.isBold){
                if(item.is_vip!=1){
                    if(index == itemList.size - 1){
                        unlockNextFree = true
                    }
                }
            }
        }

        if(unlockNextFree){

            itemList.forEach { child->
                run {

                    if(child.isBold){
                        child.is_vip = 0
                        listAdapter.notifyDataSetChanged()
                    }

                }
            }

        }

    }


    /**
     * Uses the same scan as setParentChildItemFree but leaves the playing row and callback alone.
     * If the loaded list has no locked non-bold item, it falls back to searching the sections from
     * the first one.
     */
    fun unlockOne(){

        listAdapter.data?.forEach { item->
            run {

                if(item.is_vip == 1){
                    if(!item.isBold){
                        item.is_vip = 0

                        UserManager.getConfig().setVolumeLevel(item.id)
                        listAdapter.notifyDataSetChanged()
                        EventBusUtils.postSticky(RefreshParentCourseEvent())
                        return
                    }

                }

            }
        }

        unlockOneByIndex()

    }



    fun showVipOpenDialog(type:Int){

        VipDialogHelper.showVipDialog(
            this,
            vipLevel = 23,
            vipPrice = vipOpenInfoBean,
            onOpenSuccess = {},
            type = type,
        )

    }

    /**
     * Tries one section at a time through the view model. A false result moves on to the next
     * index. For example, with three titles that all report false, it calls with 0, 1 and 2, then
     * stops at 3.
     */
    fun unlockOneByIndex(index:Int = 0){
        val titles = course?.items
        if(titles!=null){
            if(index >= titles.size){
                return
            }
            viewModel.setFreeItem(
                titles[index],{
                    if(!it){
                        unlockOneByIndex(index + 1)
                    }
                }
            )
        }else{
            return
        }
    }


    /**
     * Stores the course under the "data" key that onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(data: VideoCourseBean) =
            TutorialCatalogueFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
            }
    }
}
