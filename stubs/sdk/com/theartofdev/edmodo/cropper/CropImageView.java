// Stand-in for Android-Image-Cropper's crop view (com.theartofdev.edmodo.cropper), which no registry serves.
// The app only declares it in a layout and a view binding and calls nothing on it, so it is a plain
// FrameLayout.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
