/*
 * Shows one message, loaded by id through MessageViewModel. The id and list position come in as
 * ARouter-injected extras, so ArouterNavigator.inject in initSuperData must run before initData
 * reads noticeId. When the detail arrives, a sticky NoticeEvent(0, noticePosition) lets
 * MessageActivity's subscriber mark that row read, and then the title, content and formatted send
 * time are filled in.
 */
package com.norteria.easydriving.mod_main.module.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.date.DateUtil
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import e.h0.a.d.event.EventBusUtils
import e.h0.a.d.event.NoticeEvent
import app.route.nav.ArouterNavigator
import app.model.MessageBean
import com.norteria.easydriving.mod_main.databinding.ActivityMessageDetailBinding

@Route(path = "/home/MessageDetailActivity")
class MessageDetailActivity : BaseViewMvvmActivity<ActivityMessageDetailBinding, MessageViewModel>() {
    /**
     * The name must match the extra key the caller puts on the route. Without it, the field stays
     * -1.
     */
    @JvmField
    @Autowired(name = "KEY_NOTICE_ID")
    var noticeId = -1

    /**
     * Row index in the list screen. At -1, MessageActivity skips the read update, since it needs a
     * position of 0 or more.
     */
    @JvmField
    @Autowired(name = "KEY_NOTICE_POSITION")
    var noticePosition = -1
    private var detailBean: MessageBean? = null

    override fun useEventBus(): Boolean {
        // This screen only posts events and never subscribes.
        return false
    }

    override fun initSuperData() {
        //初始化路由
        ArouterNavigator.inject(this)
    }


    override fun initResponseListener() {
        super.initResponseListener()
        with(viewModel) {
            detail().observe(this@MessageDetailActivity, this@MessageDetailActivity::onDetailLoaded)
        }
    }

    override fun initData() {
        viewModel.loadDetail(noticeId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Posted before any data arrives. The event that carries a position follows in
        // onDetailLoaded.
        EventBusUtils.postSticky(NoticeEvent(0))
        title = "消息詳情"
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initListener() {
    }

    private fun onDetailLoaded(bean: MessageBean?) {
        detailBean = bean

        // Posted before the views are filled, so the list row is marked read as soon as the detail
        // loads.
        EventBusUtils.postSticky(NoticeEvent(0, noticePosition))

        mBinding.tvNoticeTitle.text = bean!!.title
        mBinding.tvContent.text = bean.content
        // sendTime is multiplied by 1000, which treats it as seconds and gives milliseconds for
        // formatting; for example, 1700000000 becomes 1700000000000.
        mBinding.tvTime.text = DateUtil.formatDate(
            bean.sendTime * 1000L,
            "yyyy/MM/dd HH:mm:ss"
        )
    }

    override fun getViewBinding(): ActivityMessageDetailBinding {
        return ActivityMessageDetailBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MessageDetailActivity::class.java)
            context.startActivity(starter)
        }
    }
}
