package app.model

import android.view.View

/**
 * 广告条目模型
 * @param adView 广告View
 * @param destroy base显示封装的回调函数用于自定义
 */
data class AdItem(
    val adView: View?, //广告view
    val destroy: (() -> Unit)? = null
) : com.chad.library.adapter.base.entity.MultiItemEntity {

    /**
     * Every AdItem reports type 1, whatever its adView holds.
     */
    override val itemType: Int get() = 1 // 1表示广告类型
}
