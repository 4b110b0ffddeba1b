package com.norteria.easydriving.mod_main.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Common base of the list players (JzvdStdDyView, JzvdStdLiveView): the standard JZVD player, whose
 * controls they override.
 */
public class BaseChoiceVideoView extends JzvdStd {

    public BaseChoiceVideoView(Context context) {
        super(context);
    }

    public BaseChoiceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
