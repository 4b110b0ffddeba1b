/*
 * Extends the JzvdStd player so one call sets it up from VideoPlayParams and starts playback at
 * once when isAutoPlay is set.
 */
package com.norteria.easydriving.mod_main.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;
import video.source.VideoPlayParams;

/**
 * 播放器基类(JzvdStd)：onPlayVideo 按播放参数设置数据源，isAutoPlay 时立即播放
 */
public class BaseChoiceVideoView extends JzvdStd {

    public BaseChoiceVideoView(Context context) {
        super(context);
    }

    public BaseChoiceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPlayVideo(VideoPlayParams params, int screen, Class mediaInterfaceClass) {
        // params is both the data source and the flag holder, since VideoPlayParams extends
        // JZDataSource.
        setUp(params, screen, mediaInterfaceClass);
        if (params.isAutoPlay()) {
            startVideo();
        }
    }
}
