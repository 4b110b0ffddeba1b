/*
 * Extends JZDataSource with flags the player reads; isAutoPlay makes onPlayVideo start playback at
 * once.
 */
package video.source

import cn.jzvd.JZDataSource

/**
 * 播放参数：地址和标题(JZDataSource)，isAutoPlay 为 setUp 后立即播放
 */
class VideoPlayParams(url: String?, title: String?) : JZDataSource(url, title) {

    var isAutoPlay = false

    var isShowOrigin = false
}
