package com.norteria.easydriving.mod_main.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.norteria.easydriving.mod_main.R;

import cn.jzvd.JZUtils;

/**
 * Player with a lock toggle. While screen is 1 and locked is true, touches are consumed here and
 * bottomContainer, topContainer and startButton are kept hidden.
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
    public void init(Context context) {
        super.init(context);
        lockView = findViewById(R.id.lock);
        lockView.setOnClickListener(this);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        lockView.setBackgroundResource(R.drawable.unlock);
        lockView.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.lock) {
            if (screen == 1) {
                // The tag must be set before locked becomes true. onClickUiToggle() casts it to int
                // only while locked, and nothing else in this class sets locked to true.
                lockView.setTag(1);
                if (!locked) {
                    locked = true;
                    //隐藏
                    JZUtils.setRequestedOrientation(getContext(), 0);
                    lockView.setBackgroundResource(R.drawable.lock);
                    dissmissControlView();

                } else {
                    JZUtils.setRequestedOrientation(getContext(), 6);
                    //显示
                    locked = false;
                    lockView.setBackgroundResource(R.drawable.unlock);
                    // Unlocking restores the controls at once rather than waiting for another
                    // hook.
                    bottomContainer.setVisibility(VISIBLE);
                    bottomProgressBar.setVisibility(GONE);
                    topContainer.setVisibility(VISIBLE);
                    startButton.setVisibility(VISIBLE);
                }
            }
        }
    }

    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        // Posted, so the hiding runs after super.dissmissControlView() has returned.
        post(() -> {
            if (screen == 1) {
                lockView.setVisibility(GONE);
                bottomProgressBar.setVisibility(GONE);
            }
        });
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        locked = false;
        lockView.setVisibility(GONE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (screen == 1) {
            bottomProgressBar.setVisibility(GONE);
            if (locked) {
                topContainer.setVisibility(GONE);
                bottomContainer.setVisibility(GONE);
                startButton.setVisibility(GONE);
            } else {
                topContainer.setVisibility(VISIBLE);
                bottomContainer.setVisibility(VISIBLE);
                startButton.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        if (screen == 1) {
            if (!locked) {
                // When unlocked, the lock icon follows the visibility of bottomContainer. When
                // locked, each call flips it between shown and hidden.
                if (bottomContainer.getVisibility() == View.VISIBLE) {
                    lockView.setVisibility(View.VISIBLE);
                } else {
                    lockView.setVisibility(View.GONE);
                }
            } else {
                if (((int) lockView.getTag()) == 1) {
                    bottomProgressBar.setVisibility(GONE);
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
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // This applies whatever screen is, unlike the other hooks here, which check screen == 1.
        if (locked) {
            bottomContainer.setVisibility(View.GONE);
            topContainer.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (screen == 1) {
            bottomProgressBar.setVisibility(GONE);
            lockView.setVisibility(GONE);
        }
    }

    /**
     * 按下时的坐标
     */
    public float downX, downY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event, so super.onTouch() sees no down, move or up while
        // screen is 1 and locked.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (screen == 1 && locked) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (screen == 1 && locked) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (screen == 1 && locked) {
                    //x或y坐标未变化时才显示
                    if (event.getX() == downX || event.getY() == downY) {
                        // onClickUiToggle() sets bottomProgressBar to GONE in its locked branch.
                        // The next line shows it again, so bottomProgressBar ends visible.
                        startDismissControlViewTimer();
                        onClickUiToggle();
                        bottomProgressBar.setVisibility(VISIBLE);
                    }
                    return true;
                }
                break;
        }
        return super.onTouch(v, event);
    }
}
