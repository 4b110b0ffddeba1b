/*
 * Plays a video with a trial limit. On each progress tick, the position in milliseconds is
 * compared with trialSeconds times 1000. A user lacking the membership that matches playMode then
 * gets Jzvd.backPress(), a pause and the tryEndLayout overlay. The overlay's replay button resets
 * and restarts the video. Its VIP button and backView forward to the PlaybackController that
 * callers install through setOnBackClickListener. trialSeconds, trialFinished and playMode are
 * public fields that callers set before playback.
 */
package com.norteria.easydriving.mod_main.widget.video;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.norteria.easydriving.mod_main.R;

import e.h0.a.user.UserManager;
import e.h0.a.e.k.player.PlaybackController;

public class JzvdStdSpeed extends JzvdStd {

    /**
     * Hidden in init and again by setScreenFullscreen (API 23 and up) and setScreenNormal. Its
     * clicks go to onClick.
     */
    public TextView speedView;


    public FrameLayout tryEndLayout;
    public TextView tryReplayView;
    public TextView vipOpenView;
    /**
     * Made visible only through setShowBack(true).
     */
    public ImageView backView;


    /**
     * The limit in seconds. It is multiplied by 1000L, so the product is a long. Example: 180
     * stops non-members once position reaches 180000 ms. With the default 0, any position triggers
     * the stop.
     */
    public int trialSeconds = 0;
    /**
     * While true, onProgress never stops playback. Nothing in this class sets it.
     */
    public boolean trialFinished = false;

    /**
     * The value 2 selects the isKe2Vip check in onProgress. Every other value, including the
     * default 0, selects isKe3Vip.
     */
    public int playMode = 0;

    public boolean showBack = true;

    public PlaybackController backClickListener;

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_speed;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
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
        backView = findViewById(R.id.back_1);


        tryEndLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击事件
            }
        });
        tryReplayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts from the beginning. trialFinished is unchanged, so a non-member is
                // stopped again once the position passes the limit.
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

        // Unlike clickBack(), this path skips onBack when no listener is set.
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backClickListener != null) {
                    backClickListener.onBack();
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
        // CURRENT_JZVD.screen is 0. super.clickBack() always runs afterwards. backClickListener has
        // no null check here, so it must be set before those cases are reached.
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
     * Maps indexes 0 to 6 onto 0.5x up to 2.0x in steps of 0.25. Example: 3 gives 1.25. Any other
     * index gives 0.0.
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
        // After super, speedView is hidden and backButton is shown again.
        super.setScreenNormal();
        speedView.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
    }

    public void setOnBackClickListener(PlaybackController listener) {
        this.backClickListener = listener;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        // super runs first, so the base progress handling finishes before the trial check.
        super.onProgress(progress, position, duration);

        if (playMode == 2){
            // Example: trialSeconds 60, position 60500, no Ke2 membership and trialFinished false.
            // The stop runs because 60500 >= 60000.
            if (position >= trialSeconds * 1000L && !UserManager.INSTANCE.isKe2Vip() && !trialFinished) {
                Jzvd.backPress();
                // If pause throws here, onStatePause() and the overlay are skipped, because this
                // branch has no catch.
                mediaInterface.pause();
                onStatePause();
                tryEndLayout.setVisibility(View.VISIBLE);
            }
        }

        else{
            // Same body as the branch above, but membership is judged by isKe3Vip.
            if (position >= trialSeconds * 1000L && !UserManager.INSTANCE.isKe3Vip() && !trialFinished) {
                Jzvd.backPress();
                mediaInterface.pause();
                onStatePause();
                tryEndLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setShowBack(boolean show) {
        this.showBack = show;
        // Only true changes backView. false stores the flag and leaves backView's visibility as it
        // was.
        if (show){
            backView.setVisibility(View.VISIBLE);
        }
    }


}
