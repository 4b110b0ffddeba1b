/*
 * Shows a view the user cannot start by tapping: clickStart does nothing and startButton is hidden
 * once init runs. A caller stores a target in seekPosition. The next onProgress callback seeks the
 * media there and sets the field back to 0, so each stored value is applied at most once. The
 * control bars are kept hidden by init, setAllControlsVisiblity, onClickUiToggle,
 * changeUiToPlayingClear and the posted dismiss.
 */
package com.norteria.easydriving.mod_main.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.norteria.easydriving.mod_main.R;

/**
 * Same overlay rules as JzvdStdDyView, plus a one-shot seek and startButton hidden at setup.
 */
public class JzvdStdLiveView extends BaseChoiceVideoView {

    public JzvdStdLiveView(Context context) {
        super(context);
    }

    public JzvdStdLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dissmissControlView() {
        // States 0, 8 and 7 leave the controls as they are. Any other state hides the bars and
        // start button in a posted runnable that runs after this method returns.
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
        // A tap on the view is replayed as a click on startButton after super has toggled the
        // controls. Both bars are then set GONE again.
        startButton.performClick();
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
    }

    @Override
    public void setAllControlsVisiblity(int screen, int topLayout_visible,
                    int l_visible, int C1_visible, int E1_visible, int reload_visible, int N1_visible) {
        topContainer.setVisibility(INVISIBLE);
        bottomContainer.setVisibility(INVISIBLE);
        startButton.setVisibility(l_visible);
        loadingProgressBar.setVisibility(C1_visible);
        posterImageView.setVisibility(E1_visible);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(N1_visible);
    }

    @Override
    public void updateStartImage() {
        // State 5 shows the play image without replay text. State 8 hides the start button. State
        // 7 shows both. Other states only set the image.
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
            startButton.setImageResource(R.drawable.dy_play);
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeUiToPlayingClear() {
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
        // FIT_CENTER keeps the whole poster visible, scaled to fit with its aspect ratio kept.
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Unlike JzvdStdDyView, startButton also starts hidden here.
        startButton.setVisibility(GONE);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Zero or negative means no pending seek. Zero is also the value left after a seek
        // succeeds.
        if (seekPosition > 0) {
            try {
                mediaInterface.seekTo(seekPosition);
                // Cleared only after seekTo returns. If seekTo throws, the exception is dropped
                // and the target is kept, so the next progress tick tries again. Example:
                // seekPosition 30000 causes one seekTo(30000) and then 0, so later ticks skip this
                // block.
                seekPosition = 0L;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Empty body, so super.clickStart() never runs for this view.
     */
    @Override
    public void clickStart() {
    }

    /**
     * Pending seek target, consumed by onProgress().
     */
    public long seekPosition;

}
