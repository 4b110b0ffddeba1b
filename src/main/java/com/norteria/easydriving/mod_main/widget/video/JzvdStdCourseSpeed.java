package com.norteria.easydriving.mod_main.widget.video;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.norteria.easydriving.mod_main.R;

import e.h0.a.user.UserManager;
import e.h0.a.e.k.player.PlaybackController;

/**
 * Player with a trial-end overlay. After onProgress() and onStateAutoComplete() run, the overlay is
 * shown whenever isVipOrFree() is false.
 */
public class JzvdStdCourseSpeed extends JzvdStd {

    public TextView speedView;
    public boolean isVip = false;

    public FrameLayout tryEndLayout;
    public TextView tryReplayView;
    public TextView vipOpenView;


    public PlaybackController backClickListener;

    public JzvdStdCourseSpeed(Context context) {
        super(context);
    }

    public JzvdStdCourseSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_speed_course;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
    }

    /**
     * True when the local isVip flag is set, or when the user manager reports course membership or
     * premium.
     */
    private boolean isVipOrFree() {
        return isVip || UserManager.INSTANCE.isCourseVip() || UserManager.INSTANCE.isPremium();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        speedView = findViewById(R.id.tv_speed);
        speedView.setVisibility(View.GONE);
        speedView.setOnClickListener(this);

        tryEndLayout = findViewById(R.id.fl_try_end);
        tryReplayView = findViewById(R.id.tv_try_replay);
        vipOpenView = findViewById(R.id.tv_vip_open);


        tryEndLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击事件
            }
        });
        tryReplayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tryEndLayout.setVisibility(View.GONE);
                reset();
                startVideo();
            }
        });
        vipOpenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backClickListener != null) {
                    backClickListener.onOpenVip();
                }
            }
        });
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // Below API 23, speedView keeps the visibility super.setScreenFullscreen() left it with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            speedView.setVisibility(View.GONE);
        }
    }

    @Override
    public void clickBack() {
        // onBack runs when CURRENT_JZVD is null, or when CONTAINER_LIST is empty and
        // CURRENT_JZVD.screen is 0. super.clickBack() runs in every case. backClickListener is
        // called here without a null check, so it must be set before either case is reached.
        if (Jzvd.CONTAINER_LIST.size() == 0 || Jzvd.CURRENT_JZVD == null) {
            if (Jzvd.CONTAINER_LIST.size() == 0) {
                Jzvd jzvd = Jzvd.CURRENT_JZVD;
                if (jzvd == null) {
                    backClickListener.onBack();
                } else if (jzvd.screen == 0) {
                    backClickListener.onBack();
                }
            } else {
                backClickListener.onBack();
            }
        }
        super.clickBack();
    }

    /**
     * Index 0 to 6 maps to 0.5 through 2.0 in steps of 0.25, e.g. 3 gives 1.25. Any other index
     * gives 0.0.
     */
    private float speedFromIndex(int i) {
        float pos = 0.0f;
        if (i == 0) {
            pos = 0.5f;
        } else if (i == 1) {
            pos = 0.75f;
        } else if (i == 2) {
            pos = 1.0f;
        } else if (i == 3) {
            pos = 1.25f;
        } else if (i == 4) {
            pos = 1.5f;
        } else if (i == 5) {
            pos = 1.75f;
        } else if (i == 6) {
            pos = 2.0f;
        }
        return pos;
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        speedView.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
    }

    public void setOnBackClickListener(PlaybackController listener) {
        this.backClickListener = listener;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // While isVip is false, Jzvd.backPress() runs on every call, even when the user manager
        // reports membership.
        if (!isVip) {
            Jzvd.backPress();
            if (isVipOrFree()) {
                tryEndLayout.setVisibility(View.GONE);
            } else {
                // If pause or onStatePause() throws, the rest of this block is skipped and the
                // overlay keeps its previous visibility.
                try {
                    mediaInterface.pause();
                    onStatePause();
                    tryEndLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            }
        } else {
            tryEndLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (isVipOrFree()) {
            tryEndLayout.setVisibility(View.GONE);
        } else {
            tryEndLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule as onStateAutoComplete(), without calling super.onStateAutoComplete().
     */
    public void updateTryEndVisibility() {
        if (isVipOrFree()) {
            tryEndLayout.setVisibility(View.GONE);
        } else {
            tryEndLayout.setVisibility(View.VISIBLE);
        }
    }
}
