package video.source

import cn.jzvd.JZDataSource

/**
 * 播放器的数据源：地址和标题，另带是否自动播放、是否按原尺寸显示的标记
 */
class VideoPlayParams(url: String, title: String) : JZDataSource(url, title) {
    var isAutoPlay = false
    var isShowOrigin = false
}
