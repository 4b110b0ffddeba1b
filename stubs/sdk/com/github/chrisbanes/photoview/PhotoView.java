// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: an ImageView that reports
// single taps that land on the displayed photo. Pinch zoom and panning are not part of this stand-in.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final GestureDetector tapDetector;
    private OnPhotoTapListener photoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike PhotoView, a double tap doesn't zoom here; only a confirmed single tap reaches
        // the listener.
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return photoTapListener != null;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return dispatchPhotoTap(e.getX(), e.getY());
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    private boolean dispatchPhotoTap(float x, float y) {
        Drawable drawable = getDrawable();
        if (photoTapListener == null || drawable == null) {
            return false;
        }
        RectF shown = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (shown.isEmpty()) {
            shown.set(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(),
                    getHeight() - getPaddingTop() - getPaddingBottom());
        } else {
            getImageMatrix().mapRect(shown);
        }
        shown.offset(getPaddingLeft(), getPaddingTop());
        // PhotoView reports a tap outside the photo to an outside-tap listener; this stub has none
        // and drops it.
        if (shown.isEmpty() || !shown.contains(x, y)) {
            return false;
        }
        performClick();
        photoTapListener.onPhotoTap(this, (x - shown.left) / shown.width(), (y - shown.top) / shown.height());
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = tapDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled;
    }
}
