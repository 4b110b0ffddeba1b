package com.norteria.easydriving.mod_main.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.norteria.easydriving.mod_main.R;

import util.screen.ScreenLockUtil;

/**
 * Player with a lock toggle. While b is 1 and locked is true, touches are consumed here and s, r
 * and l are kept hidden.
 */
public class JzvdStdLockScreen extends JzvdStd {

    //是否锁屏
    public boolean locked;

    public ImageView lockView;

    public JzvdStdLockScreen(Context context) {
        super(context);
    }

    public JzvdStdLockScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return R.layout.lock_screen_jz_layout_std;
    }

    @Override
    public void s(Context context) {
        super.s(context);
        lockView = findViewById(R.id.lock);
        lockView.setOnClickListener(this);
    }

    @Override
    public void L() {
        super.L();
        lockView.setBackgroundResource(R.drawable.unlock);
        lockView.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.lock) {
            if (b == 1) {
                // The tag must be set before locked becomes true. F0() casts it to int only while
                // locked, and nothing else in this class sets locked to true.
                lockView.setTag(1);
                if (!locked) {
                    locked = true;
                    //隐藏
                    ScreenLockUtil.setRequestedOrientation(getContext(), 0);
                    lockView.setBackgroundResource(R.drawable.lock);
                    z0();

                } else {
                    ScreenLockUtil.setRequestedOrientation(getContext(), 6);
                    //显示
                    locked = false;
                    lockView.setBackgroundResource(R.drawable.unlock);
                    // Unlocking restores the controls at once rather than waiting for another
                    // hook.
                    s.setVisibility(VISIBLE);
                    B1.setVisibility(GONE);
                    r.setVisibility(VISIBLE);
                    l.setVisibility(VISIBLE);
                }
            }
        }
    }

    @Override
    public void z0() {
        super.z0();
        // Posted, so the hiding runs after super.z0() has returned.
        post(() -> {
            if (b == 1) {
                lockView.setVisibility(GONE);
                B1.setVisibility(GONE);
            }
        });
    }

    @Override
    public void M() {
        super.M();
        lockView.setVisibility(GONE);
    }

    @Override
    public void q0() {
        super.q0();
        if (b == 1) {
            B1.setVisibility(GONE);
            if (locked) {
                r.setVisibility(GONE);
                s.setVisibility(GONE);
                l.setVisibility(GONE);
            } else {
                r.setVisibility(VISIBLE);
                s.setVisibility(VISIBLE);
                l.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void F0() {
        super.F0();
        if (b == 1) {
            if (!locked) {
                // When unlocked, the lock icon follows the visibility of s. When locked, each call
                // flips it between shown and hidden.
                if (s.getVisibility() == View.VISIBLE) {
                    lockView.setVisibility(View.VISIBLE);
                } else {
                    lockView.setVisibility(View.GONE);
                }
            } else {
                if (((int) lockView.getTag()) == 1) {
                    B1.setVisibility(GONE);
                    if (lockView.getVisibility() == View.GONE) {
                        lockView.setVisibility(View.VISIBLE);
                    } else {
                        lockView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void o0() {
        super.o0();
        // This applies whatever b is, unlike the other hooks here, which check for b == 1.
        if (locked) {
            s.setVisibility(View.GONE);
            r.setVisibility(View.GONE);
            l.setVisibility(View.GONE);
        }
    }

    @Override
    public void p0() {
        super.p0();
        if (b == 1) {
            B1.setVisibility(GONE);
            lockView.setVisibility(GONE);
        }
    }

    /**
     * 按下时的坐标
     */
    public float downX, downY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event, so super.onTouch() sees no down, move or up while b
        // is 1 and locked.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (b == 1 && locked) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (b == 1 && locked) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (b == 1 && locked) {
                    //x或y坐标未变化时才显示
                    if (event.getX() == downX || event.getY() == downY) {
                        // F0() sets B1 to GONE in its locked branch. The next line shows it again,
                        // so B1 ends visible.
                        K0();
                        F0();
                        B1.setVisibility(VISIBLE);
                    }
                    return true;
                }
                break;
        }
        return super.onTouch(v, event);
    }
}
