package com.norteria.easydriving.mod_main.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.norteria.easydriving.mod_main.R;

import e.h0.a.user.UserManager;

public class JzvdStdDyView extends BaseChoiceVideoView {

    public int playMode = 0;
    public ProgressListener progressListener;

    public JzvdStdDyView(Context context) {
        super(context);
    }

    public JzvdStdDyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public interface ProgressListener {
        void onProgress(int progress, long position, long duration);
    }

    @Override
    public void C0() {
        // For a equal to 0, 7 or 8 nothing is hidden. Otherwise the hiding is posted and runs
        // after this method returns.
        if (a == 0) {
            return;
        }
        if (a == 8) {
            return;
        }
        if (a == 7) {
            return;
        }
        post(() -> {
            s.setVisibility(INVISIBLE);
            r.setVisibility(INVISIBLE);
            l.setVisibility(INVISIBLE);
            if (L1 != null) {
                L1.dismiss();
            }
            // B1 is hidden only when b is not 2.
            if (b != 2) {
                B1.setVisibility(GONE);
            }
        });
    }

    @Override
    public void G0() {
        super.G0();
        l.performClick();
        s.setVisibility(GONE);
        r.setVisibility(GONE);
    }

    /**
     * screen, topLayout_visible and reload_visible are ignored. r and s always end INVISIBLE and
     * B1 always ends GONE, whatever is passed.
     */
    @Override
    public void I0(int screen, int topLayout_visible,
                    int l_visible, int C1_visible, int E1_visible, int reload_visible, int N1_visible) {
        r.setVisibility(INVISIBLE);
        s.setVisibility(INVISIBLE);
        l.setVisibility(l_visible);
        C1.setVisibility(C1_visible);
        E1.setVisibility(E1_visible);
        B1.setVisibility(GONE);
        N1.setVisibility(N1_visible);
    }

    @Override
    public void N0() {
        if (a == 5) {
            l.setVisibility(View.VISIBLE);
            l.setImageResource(R.drawable.dy_play);
            J1.setVisibility(View.GONE);
        } else if (a == 8) {
            l.setVisibility(View.INVISIBLE);
            J1.setVisibility(View.GONE);
        } else if (a == 7) {
            l.setVisibility(View.VISIBLE);
            l.setImageResource(R.drawable.dy_play);
            J1.setVisibility(View.VISIBLE);
        } else {
            l.setImageResource(R.drawable.dy_play);
            J1.setVisibility(View.GONE);
        }
    }

    @Override
    public void i() {
        // super.i() runs only with an active membership or when playMode is 1. Otherwise the call
        // does nothing.
        if(UserManager.INSTANCE.isVipActive()||playMode==1){
            super.i();
        }

    }

    @Override
    public void p0() {
        super.p0();
        s.setVisibility(View.GONE);
        r.setVisibility(View.GONE);
    }

    @Override
    public void s(Context context) {
        super.s(context);
        s.setVisibility(GONE);
        r.setVisibility(GONE);
        B1.setVisibility(GONE);
        E1.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void x(int progress, long position, long duration) {
        super.x(progress, position, duration);
        // The listener gets the same three arguments after super.x() has run. With no listener
        // set, nothing is forwarded.
        if (progressListener != null) {
            progressListener.onProgress(progress, position, duration);
        }
    }
}
