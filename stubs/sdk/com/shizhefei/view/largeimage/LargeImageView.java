// Stand-in for LargeImageView (com.shizhefei.view.largeimage), which no registry serves. The app only declares
// it in a layout and a view binding and calls nothing on it, so it is a plain View.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LargeImageView extends View {
    public LargeImageView(Context context) {
        super(context);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
