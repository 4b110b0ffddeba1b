/*
 * Plays an exam-item explanation video, where VIP-only videos allow only a trial, and shows a
 * benefits banner and an HTML explanation below it. The video data comes from the intent extras.
 * initData fetches the VIP price, and the banner or the player's open-VIP action shows the VIP
 * dialog, fetching the price first when none has arrived. Static Jzvd calls tie playback to the
 * activity's pause, resume, back and destroy.
 */
package com.norteria.easydriving.mod_main.module.video_explain

import android.os.Build
import android.os.Bundle
import android.view.View
import app.model.VideoInfo as VideoExplainBean
import app.model.VipInfo as VipOpenInfoBean
import app.util.image.ImageLoader
import app.vip.dialog.VipDialogHelper
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.databinding.ActivityVideoExplainBinding
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import e.h0.a.e.k.player.ExoMediaPlayer
import e.h0.a.e.k.player.PlaybackController
import e.h0.a.user.UserManager

/**
 * 科二/科三考试项目视频讲解：播放视频(会员专享视频非会员只能试看 trysee_time 秒，试看结束可开通会员)，
 * 下面是权益图和图文讲解(graphic_explain 为 HTML)
 */
@Route(path = "/home/VideoExplainActivity")
class VideoExplainActivity : BaseViewMvvmActivity<ActivityVideoExplainBinding, BaseVipViewModel>() {

    /**
     * Stays null when the extras lack it, and initView then returns early, leaving the player and
     * WebView unset.
     */
    private var videoExplainBean: VideoExplainBean? = null
    private var kemu = 2
    private var vipOpenInfoBean: VipOpenInfoBean? = null

    override fun getViewBinding(): ActivityVideoExplainBinding = ActivityVideoExplainBinding.inflate(layoutInflater)

    override fun initSuperData() {
        intent?.extras?.let {
            // From Android 13 the typed getSerializable is used; older versions cast the untyped
            // result.
            videoExplainBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("videoExplainBean", VideoExplainBean::class.java)
            } else {
                it.getSerializable("videoExplainBean") as VideoExplainBean?
            }
            // Defaults to 2 when the key is absent.
            kemu = it.getInt("kemu", 2)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bean = videoExplainBean ?: return
        setTitle(bean.title)
        mBinding.jzVideo.apply {
            playMode = kemu
            trialSeconds = bean.trysee_time
            // 免费(或已看广告解锁)的视频不受试看限制
            trialFinished = bean.is_vip == 0
            // ExoMediaPlayer is the playback engine behind the Jzvd view.
            setUp(bean.play_url, bean.title, Jzvd.SCREEN_NORMAL, ExoMediaPlayer::class.java)
            ImageLoader.loadThumbnail(posterImageView, bean.coverpic_url)
            setOnBackClickListener(object : PlaybackController {
                override fun onBack() {
                    finish()
                }

                override fun onOpenVip() {
                    openVip()
                }
            })
            startVideo()
        }
        // An empty benefits image address hides the banner instead of loading nothing.
        if (bean.quanyi_pic_url.isEmpty()) {
            mBinding.ivBanner.visibility = View.GONE
        } else {
            ImageLoader.loadThumbnail(mBinding.ivBanner, bean.quanyi_pic_url)
        }
        // With no base URL, resources in the HTML load only if their addresses are absolute.
        mBinding.webView.loadDataWithBaseURL(null, bean.graphic_explain, "text/html", "utf-8", null)
    }

    override fun initListener() {
        mBinding.ivBanner.setOnClickListener { openVip() }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.vipPriceBean.observe(this) {
            vipOpenInfoBean = it
            // initData fetches with false and openVip with true; the dialog opens when the price
            // arrives only if isShowPrice is true.
            if (viewModel.isShowPrice.value == true) {
                showVipOpenDialog()
            }
        }
    }

    override fun initData() {
        viewModel.getVipPrice(false)
    }

    private fun openVip() {
        // A missing price triggers a fetch, and the observer above then opens the dialog.
        if (vipOpenInfoBean == null) {
            viewModel.getVipPrice(true)
        } else {
            showVipOpenDialog()
        }
    }

    /** 科二 开通来源 8，科三 10；已是一类会员的按 kemu 5 开通 */
    private fun showVipOpenDialog() {
        VipDialogHelper.showVipDialog(
            activity = this,
            vipLevel = if (kemu == 3) 10 else 8,
            vipPrice = vipOpenInfoBean,
            type = if (UserManager.isTypeOneVip) 5 else kemu
        )
    }

    override fun onBackPressed() {
        // When the player handles back itself, for example by leaving full screen, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player so none keeps playing after the page closes.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }
}
