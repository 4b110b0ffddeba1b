package com.norteria.easydriving.mod_main.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.norteria.easydriving.mod_main.R;

/**
 * Same overlay rules as JzvdStdDyView, plus a one-shot seek and l hidden at setup.
 */
public class JzvdStdLiveView extends BaseChoiceVideoView {

    public JzvdStdLiveView(Context context) {
        super(context);
    }

    public JzvdStdLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void C0() {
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
        // Unlike JzvdStdDyView, l also starts hidden here.
        l.setVisibility(GONE);
    }

    @Override
    public void x(int progress, long position, long duration) {
        super.x(progress, position, duration);
        // A positive seekPosition is applied once and then reset to 0. If the seek throws, the
        // value stays set and the seek is retried on the next call. Zero or a negative value means
        // no seek.
        if (seekPosition > 0) {
            try {
                g.seekTo(seekPosition);
                seekPosition = 0L;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Empty body, so super.i() never runs for this view.
     */
    @Override
    public void i() {
    }

    /**
     * Pending seek target, consumed by x().
     */
    public long seekPosition;

}
