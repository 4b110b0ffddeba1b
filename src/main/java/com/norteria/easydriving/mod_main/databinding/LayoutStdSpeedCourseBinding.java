/*
 * Holds typed references to the root and twenty-six child views of
 * R.layout.layout_std_speed_course. It follows the same inflate-then-bind path as
 * LayoutStdSpeedBinding but without back1 and tvTryEnd. bind resolves every ID before calling the
 * constructor, and throws on the first one it cannot find. getRoot returns the RelativeLayout
 * root, and the fields never change after construction.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

/**
 * As a ViewBinding, it can be handled by code that only needs getRoot.
 */
public final class LayoutStdSpeedCourseBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; all child lookups start from here.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout flTryEnd;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvSpeed;

  /**
   * This class has no tvTryEnd, so the try-related views it binds are flTryEnd, tvTryReplay and
   * tvVipOpen.
   */
  @NonNull
  public final TextView tvTryReplay;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Stores the references as given, with no run-time null checks despite the annotations; only
   * bind guarantees that each argument was actually found.
   */
  public LayoutStdSpeedCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull FrameLayout flTryEnd, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView poster, @NonNull TextView replayText,
      @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvSpeed,
      @NonNull TextView tvTryReplay, @NonNull TextView tvVipOpen,
      @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.flTryEnd = flTryEnd;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvSpeed = tvSpeed;
    this.tvTryReplay = tvTryReplay;
    this.tvVipOpen = tvVipOpen;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Returns the root fixed at construction, the same object that may have been added to a parent
   * by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the returned root has no LayoutParams from a
   * container yet.
   */
  @NonNull
  public static LayoutStdSpeedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStdSpeedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself. The parent, if
    // any, still supplies LayoutParams, and that root is what bind needs.
    View root = inflater.inflate(R.layout.layout_std_speed_course, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStdSpeedCourseBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the exception after the block can name the one
    // that failed.
    int id;
    // Leaving this block by break means a view was missing; reaching the return means all
    // twenty-six were found.
    missingId: {
      id = R.id.back;
      // A view found under this ID but of a different class makes the cast throw
      // ClassCastException rather than reach the null check.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when more than one is absent: the
      // earliest missing one in this sequence wins.
      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = (ImageView) rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = (ProgressBar) rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = (SeekBar) rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = (TextView) rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fl_try_end;
      FrameLayout flTryEnd = (FrameLayout) rootView.findViewById(id);
      if (flTryEnd == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = (ImageView) rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = (TextView) rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = (TextView) rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = (LinearLayout) rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = (LinearLayout) rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_try_replay;
      TextView tvTryReplay = (TextView) rootView.findViewById(id);
      if (tvTryReplay == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = (TextView) rootView.findViewById(id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = (TextView) rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level element to be a RelativeLayout, or a
      // ClassCastException follows despite all children resolving.
      return new LayoutStdSpeedCourseBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, flTryEnd,
          fullscreen, layoutBottom, layoutTop, loading, poster, replayText, retryBtn, retryLayout,
          start, startLayout, surfaceContainer, title, total, tvSpeed, tvTryReplay, tvVipOpen,
          videoCurrentTime);
    }
    // Resolves the failing int ID to its full resource name for the message. This call itself
    // throws Resources.NotFoundException if the ID is unknown to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException that names the exact missing view, raised before any
    // half-filled binding could exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
