/*
 * Mixed list adapter for skill videos with load-more paging. Video rows use type 0, and two kinds
 * of ad rows use types 1 and 2, which share one ad layout. convert switches on the view type and
 * casts the item to the matching class, so each item's type must agree with its class. Without
 * that, the cast throws ClassCastException. Ad rows host a ready-made ad view inside a
 * FrameLayout, detaching that view first from wherever it was previously attached.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.model.AdItem
import app.model.KSAdItem as KsAdItem
import app.util.image.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.bean.SkillVideoBean

class VideoSkillAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null), LoadMoreModule {
    init {
        addItemType(0, R.layout.item_home_video_skill)
        addItemType(1, R.layout.item_skill_list_ad)
        addItemType(2, R.layout.item_skill_list_ad)
        setHasStableIds(true)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            0 -> {

                val bean = item as SkillVideoBean
                val time = holder.getView<TextView>(R.id.tv_time)
                val thumb = holder.getView<ImageView>(R.id.iv_thumb)
                val content = holder.getView<TextView>(R.id.tv_content)
                val vipLogo = holder.getView<ImageView>(R.id.iv_vip_logo)
                val cv_item = holder.getView<CardView>(R.id.cv_item)
                // The card is set visible on every bind, so a recycled holder always shows it.
                cv_item.visibility = View.VISIBLE
                content.text = bean.title
                time.text = formatSeconds(bean.length_time)
                // orEmpty treats null like an empty string, so both fall back to play_url.
                if (bean.coverpic_url.orEmpty().length > 0) {
                    ImageLoader.loadCenterCrop(thumb, bean.coverpic_url)
                } else {
                    ImageLoader.loadCenterCrop(thumb, bean.play_url)
                }
                // One of two images is always set, so a recycled holder never keeps the previous
                // item's logo.
                if (bean.is_vip == 1) {
                    vipLogo.setImageResource(R.drawable.skill_video_list_vip)
                } else {
                    vipLogo.setImageResource(R.drawable.home_video_free_tag)
                }
            }

            1 -> {
                val bean = item as AdItem
                val fl_ad = holder.getView<FrameLayout>(R.id.fl_ad)
                // A recycled holder may still contain an earlier ad, so it is cleared before
                // adding this one.
                fl_ad.removeAllViews()
                // When adView is null, the container stays empty.
                bean.adView?.also { view ->
                    val parent = view.parent
                    // A View can have only one parent, and adding one that is still attached
                    // elsewhere throws. It is therefore removed from its old parent, for example
                    // another holder's container, first.
                    val parentView = if (parent is ViewGroup) parent else null
                    parentView?.removeView(view)
                    fl_ad.addView(view)
                }

            }

            2 -> {
                val bean = item as KsAdItem
                val fl_ad = holder.getView<FrameLayout>(R.id.fl_ad)
                fl_ad.removeAllViews()
                // 快手信息流广告
                val adView = bean.ksAdView?.getFeedView(context)

                // The feed view is detached from any previous parent for the same single-parent
                // reason as type 1.
                val parent = adView?.parent
                val parentView = if (parent is ViewGroup) parent else null
                parentView?.removeView(adView)
                fl_ad.addView(adView)

            }
        }
    }

    /**
     * 秒转分:秒
     */
    fun formatSeconds(seconds: Int): String {
        // This matches VideoExplainAdapter: 59 seconds shows as "00:59" and 60 seconds as "01:00".
        val min = seconds / 60
        val sec = seconds % 60
        return String.format("%02d:%02d", min, sec)
    }
}
