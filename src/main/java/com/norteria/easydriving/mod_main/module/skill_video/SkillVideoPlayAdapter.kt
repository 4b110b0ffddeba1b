/*
 * Binds a mixed, load-more list of skill videos and ads into RecyclerView rows, choosing the
 * layout and holder class by item type. Video rows configure a JzvdStdDyView player, poster, VIP
 * badge, title and a touch-blocking shadow shown to users without an active VIP. Ad rows empty a
 * FrameLayout and attach whichever native ad views the item carries. Each video holder links the
 * player and an external SeekBar in both directions: player progress moves the bar, dragging
 * pauses the progress timer and blocks ancestor touch interception, and release seeks the player.
 */
package com.norteria.easydriving.mod_main.module.skill_video

import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.bean.SkillVideoBean
import com.norteria.easydriving.mod_main.widget.video.JzvdStdDyView

import video.source.VideoPlayParams

import app.model.DrawAdItem
import e.h0.a.e.k.player.ExoMediaPlayer
import e.h0.a.user.UserManager
import app.util.DateUtil
import app.util.DensityUtils

class SkillVideoPlayAdapter : BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(null), LoadMoreModule {

    /**
     * These values must match both the item types reported by the list's entities and the numeric
     * branches in getItemViewTypeLayoutRes and onCreateDefViewHolder.
     */
    companion object {
        const val ITEM_TYPE_VIDEO = 0
        const val ITEM_TYPE_AD = 1
    }

    init {
        addItemType(ITEM_TYPE_VIDEO, R.layout.item_skill_video_play) // 视频
        addItemType(ITEM_TYPE_AD, R.layout.item_skill_play_ad) // 广告
        setHasStableIds(true)
    }

    /**
     * Any unknown view type falls back to the video layout, matching the fallback in
     * onCreateDefViewHolder, so the VideoViewHolder's findViewById lookups always run against the
     * video layout.
     */
    private fun getItemViewTypeLayoutRes(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.item_skill_video_play
            1 -> R.layout.item_skill_play_ad
            else -> R.layout.item_skill_video_play
        }
    }

    /**
     * Overridden so rows get the typed holders; the casts in convert depend on the holder class
     * chosen here for each view type.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutRes = getItemViewTypeLayoutRes(viewType)
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        val holder = when (viewType) {
            0 -> VideoViewHolder(view)
            1 -> AdViewHolder(view)
            else -> VideoViewHolder(view)
        }
        return holder
    }

    /**
     * Views are reused, so every branch resets all the state it owns rather than relying on what
     * the previous item left behind.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            ITEM_TYPE_VIDEO -> {
                val viewHolder = holder as VideoViewHolder
                val data = item as SkillVideoBean
                val params = VideoPlayParams(data.play_url, data.title).apply {
                    isShowOrigin = true
                }

                Glide.with(viewHolder.jzvdStd.context).load(data.play_url).into(viewHolder.jzvdStd.posterImageView);

                viewHolder.jzvdStd.playMode = data.is_vip;
                // The player gets the item's URL and title, with ExoMediaPlayer as its media
                // engine.
                viewHolder.jzvdStd.setUp(params,0, ExoMediaPlayer::class.java)
                // This is called on the Jzvd class rather than on this row's view.
                Jzvd.setVideoImageDisplayType(0)
                if (data.is_vip == 1) viewHolder.ivVipLogo.visibility = View.VISIBLE
                else viewHolder.ivVipLogo.visibility = View.GONE
                viewHolder.tvTitle.text = data.title
                // The shadow's touch listener consumes every event, so while it is visible the
                // player under it cannot be touched.
                if (UserManager.isVipActive())
                    viewHolder.viewShadow.visibility = View.GONE
                else viewHolder.viewShadow.visibility = View.VISIBLE
            }
            ITEM_TYPE_AD -> {
                val viewHolder = holder as AdViewHolder
                val adItem = item as DrawAdItem
                // Clears the ad the recycled holder showed for an earlier item before attaching
                // this item's view.
                viewHolder.flAd.removeAllViews()
                // An Android view can have only one parent, so a native view still attached
                // elsewhere is detached first; otherwise addView would throw.
                adItem.adView?.let { nativeView ->
                    (nativeView.parent as? ViewGroup)?.also { it.removeView(nativeView) }
                    val view = "${nativeView.height}-${nativeView.width}"
                    viewHolder.flAd.addView(nativeView)
                }

                // adView and ksAdView are handled independently; if both are set, both are added
                // to the same frame. A null draw view leaves the frame empty.
                adItem.ksAdView?.let { ksNativeView ->
                    val drawView = ksNativeView.getDrawView(context)
                    if (drawView != null) {
                        (drawView.parent as? ViewGroup)?.also { parentView -> parentView.removeView(drawView) }
                        viewHolder.flAd.addView(drawView)
                    }
                }
            }
        }
    }

    inner class VideoViewHolder(itemView: View): BaseViewHolder(itemView) {

        var jzvdStd: JzvdStdDyView = itemView.findViewById(R.id.videoplayer)
        val mSeekBar: SeekBar = itemView.findViewById(R.id.seekbar)
        val tvProgress: TextView = itemView.findViewById(R.id.tv_progress)
        val tvDuration: TextView = itemView.findViewById(R.id.tv_duration)
        val llProgress: LinearLayout = itemView.findViewById(R.id.ll_progress)
        val ivVipLogo:ImageView  = itemView.findViewById(R.id.iv_vip_logo)
        val tvTitle: TextView  = itemView.findViewById(R.id.tv_title)
        val viewShadow : View = itemView.findViewById(R.id.view_shadow)
        /**
         * Listeners are installed once per holder, not per bind, and capture this holder's own
         * views.
         */
        init {
            // 遮罩层拦截所有触摸
            viewShadow.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                    return true
                }
            })
            // SAVE_PROGRESS is a static Jzvd flag, so every holder creation sets it for all
            // players.
            Jzvd.SAVE_PROGRESS = false
            jzvdStd.setProgressListener(object : JzvdStdDyView.ProgressListener {
                override fun onProgress(progress: Int, currentPosition: Long, duration: Long) {
                    mSeekBar.progress = progress
                }
            })
            mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Every change is forwarded to the player with fromUser forced to true. Progress
                // is treated as a percentage: a duration of 60000 at progress 25 gives 60000 ×
                // 0.25 = 15000. While duration is 0, the labels keep their previous text.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    jzvdStd.onProgressChanged(mSeekBar, progress, true)
                    if (jzvdStd.duration != 0L) {
                        val currentTime = (jzvdStd.duration * (progress / 100f)).toLong()
                        tvProgress.setText(DateUtil.formatDuration(currentTime))
                        tvDuration.setText(DateUtil.formatDuration(jzvdStd.duration))
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // setMaxHeight and setMinHeight exist only from API 29, so older devices keep
                    // the thin bar and default thumb while dragging.
                    if (null != seekBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        seekBar.maxHeight = DensityUtils.dpToPx(11f)
                        seekBar.minHeight = DensityUtils.dpToPx(11f)
                        seekBar.setThumb(context.resources.getDrawable(R.drawable.video_thumb_pressed))
                    }
                    if (llProgress.visibility != View.VISIBLE) {
                        llProgress.visibility = View.VISIBLE
                    }
                    // Stops player callbacks from moving the thumb while the user drags it;
                    // onStopTrackingTouch restarts the timer.
                    jzvdStd.cancelProgressTimer()
                    // Tells every ancestor, such as the RecyclerView or a pager, not to intercept
                    // touches, so the drag stays on the bar.
                    var parent: ViewParent? = jzvdStd.parent
                    while (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        parent = parent.parent
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (null != seekBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        seekBar.maxHeight = DensityUtils.dpToPx(3f)
                        seekBar.minHeight = DensityUtils.dpToPx(3f)
                        seekBar.setThumb(context.resources.getDrawable(R.drawable.video_thumb))
                    }
                    if (llProgress.visibility == View.VISIBLE) {
                        llProgress.visibility = View.GONE
                    }
                    jzvdStd.startProgressTimer()
                    // Releases the hold taken in onStartTrackingTouch, so the list can scroll
                    // again.
                    var parent: ViewParent? = jzvdStd.parent
                    while (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        parent = parent.parent
                    }
                    // The player seeks only when playing or paused; in other states only the bar,
                    // label row and timer are restored.
                    if ((jzvdStd.state == Jzvd.STATE_PLAYING
                                    || jzvdStd.state == Jzvd.STATE_PAUSE)) {
                        // This uses the same percentage rule as the labels: progress 40 with a
                        // duration of 90000 seeks to 36000. The raw percentage is also stored on
                        // the player.
                        val time = (seekBar!!.progress * jzvdStd.duration / 100f).toLong()
                        jzvdStd.seekToManulPosition = seekBar.progress
                        jzvdStd.mediaInterface.seekTo(time)
                    }
                }

            })
        }
    }

    inner class AdViewHolder(itemView: View): BaseViewHolder(itemView) {

        val flAd: FrameLayout = itemView.findViewById(R.id.fl_ad)
    }
}
