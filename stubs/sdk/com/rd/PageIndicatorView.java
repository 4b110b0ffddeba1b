// Stand-in for PageIndicatorView (com.rd), which no registry serves. The app only declares it in a layout and a
// view binding and calls nothing on it, so it is a plain View.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
