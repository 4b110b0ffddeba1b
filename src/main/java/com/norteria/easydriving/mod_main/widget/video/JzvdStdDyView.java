/*
 * Adds a trial-style player surface on top of BaseChoiceVideoView: the top and bottom control bars
 * are kept hidden, and the start button always uses one play drawable. Starting through clickStart
 * is allowed only for an active membership or when playMode is 1. init hides the bars first.
 * setAllControlsVisiblity, onClickUiToggle and changeUiToPlayingClear then re-hide them after each
 * super call. Each progress tick is forwarded to an optional ProgressListener that callers install
 * through setProgressListener.
 */
package com.norteria.easydriving.mod_main.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.norteria.easydriving.mod_main.R;

import e.h0.a.user.UserManager;

public class JzvdStdDyView extends BaseChoiceVideoView {

    /**
     * Only the value 1 is checked in clickStart. With the default 0 or any other value, starting
     * depends on UserManager.isVipActive().
     */
    public int playMode = 0;
    /**
     * Null until setProgressListener is called. onProgress checks for null before each forward.
     */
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

    /**
     * Receives the same progress, position and duration values that the player's own onProgress
     * got.
     */
    public interface ProgressListener {
        void onProgress(int progress, long position, long duration);
    }

    @Override
    public void dissmissControlView() {
        // For state equal to 0, 7 or 8 nothing is hidden. Otherwise the hiding is posted and runs
        // after this method returns.
        if (state == 0) {
            return;
        }
        if (state == 8) {
            return;
        }
        if (state == 7) {
            return;
        }
        post(() -> {
            bottomContainer.setVisibility(INVISIBLE);
            topContainer.setVisibility(INVISIBLE);
            startButton.setVisibility(INVISIBLE);
            // The clarity popup is dismissed only when one exists. A null field is skipped, so no
            // popup means nothing to close.
            if (clarityPopWindow != null) {
                clarityPopWindow.dismiss();
            }
            // bottomProgressBar is hidden only when screen is not 2.
            if (screen != 2) {
                bottomProgressBar.setVisibility(GONE);
            }
        });
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        // After super has toggled the controls, a tap on the view is replayed as a click on
        // startButton. The bars are then set GONE, so any shown by super stay hidden.
        startButton.performClick();
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
    }

    /**
     * screen, topLayout_visible and reload_visible are ignored. topContainer and bottomContainer
     * always end INVISIBLE and bottomProgressBar always ends GONE, whatever is passed.
     */
    @Override
    public void setAllControlsVisiblity(int screen, int topLayout_visible,
                    int l_visible, int C1_visible, int E1_visible, int reload_visible, int N1_visible) {
        topContainer.setVisibility(INVISIBLE);
        bottomContainer.setVisibility(INVISIBLE);
        // The four other visibility arguments are applied as passed, to the start button, loading
        // bar, poster and retry layout.
        startButton.setVisibility(l_visible);
        loadingProgressBar.setVisibility(C1_visible);
        posterImageView.setVisibility(E1_visible);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(N1_visible);
    }

    @Override
    public void updateStartImage() {
        // State 5 shows the play image with the replay text hidden. State 8 hides the start
        // button. State 7 shows both the button and the replay text.
        if (state == 5) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.dy_play);
            replayTextView.setVisibility(View.GONE);
        } else if (state == 8) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == 7) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.dy_play);
            replayTextView.setVisibility(View.VISIBLE);
        } else {
            // In any other state only the image is set, and startButton keeps whatever visibility
            // it already had.
            startButton.setImageResource(R.drawable.dy_play);
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void clickStart() {
        // super.clickStart() runs only with an active membership or when playMode is 1. Otherwise
        // the call does nothing.
        if(UserManager.INSTANCE.isVipActive()||playMode==1){
            super.clickStart();
        }

    }

    @Override
    public void changeUiToPlayingClear() {
        // super may show the bars again, so both are forced GONE after it returns.
        super.changeUiToPlayingClear();
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
        // FIT_CENTER scales the whole poster inside the view, keeping its aspect ratio, rather
        // than cropping it.
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // The listener gets the same three arguments after super.onProgress() has run. With no
        // listener set, nothing is forwarded.
        if (progressListener != null) {
            progressListener.onProgress(progress, position, duration);
        }
    }
}
