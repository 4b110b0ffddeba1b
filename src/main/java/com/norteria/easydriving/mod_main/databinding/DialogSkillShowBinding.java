/*
 * Wraps the dialog_skill_show layout as sixteen non-null fields plus the root. The LinearLayout
 * root contains image and video frames, a JzvdStdDyView, a shadow view, two icons besides the
 * close icon, bottom and reward-video rows, and seven text views. Both inflate overloads produce
 * the tree and defer to bind, which looks up all sixteen IDs in order and throws
 * NullPointerException naming the first one absent. Callers get either a binding with every field
 * set or no binding at all.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;
import com.norteria.easydriving.mod_main.widget.video.JzvdStdDyView;

public final class DialogSkillShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView vipOpenIcon;

  /**
   * Typed as JzvdStdDyView, so the layout must declare that class or a subclass at jz_video, or
   * the cast in bind fails.
   */
  @NonNull
  public final JzvdStdDyView video;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout rewardVideoLayout;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView freeNum;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView rewardVideo;

  @NonNull
  public final TextView vipOpen;

  /**
   * Kept as a plain View, so any widget type may sit at video_shadow without breaking bind.
   */
  @NonNull
  public final View videoShadow;

  /**
   * Takes views by position without checking them. TextView arguments are interchangeable at
   * compile time, and closeIcon/close and vipOpenIcon/vipOpen are separate views, so argument
   * order matters.
   */
  public DialogSkillShowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull FrameLayout videoContainer,
      @NonNull ImageView closeIcon, @NonNull ImageView image, @NonNull ImageView vipOpenIcon,
      @NonNull JzvdStdDyView video, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout rewardVideoLayout, @NonNull TextView clear, @NonNull TextView close,
      @NonNull TextView freeNum, @NonNull TextView question, @NonNull TextView reset,
      @NonNull TextView rewardVideo, @NonNull TextView vipOpen, @NonNull View videoShadow) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.videoContainer = videoContainer;
    this.closeIcon = closeIcon;
    this.image = image;
    this.vipOpenIcon = vipOpenIcon;
    this.video = video;
    this.bottomLayout = bottomLayout;
    this.rewardVideoLayout = rewardVideoLayout;
    this.clear = clear;
    this.close = close;
    this.freeNum = freeNum;
    this.question = question;
    this.reset = reset;
    this.rewardVideo = rewardVideo;
    this.vipOpen = vipOpen;
    this.videoShadow = videoShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the dialog's own root. addView runs only for a true
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_skill_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in a fixed order: fl_image, fl_video, iv_close, iv_image, iv_vip_open,
      // jz_video, ll_bottom, ll_reward_video, the tv_ views, then video_shadow. id always holds
      // the one under test, so the first absence is what gets reported.
      id = R.id.fl_image;
      FrameLayout imageContainer = (FrameLayout) rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_vip_open;
      ImageView vipOpenIcon = (ImageView) rootView.findViewById(id);
      if (vipOpenIcon == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // A view at jz_video of another type makes this cast throw ClassCastException instead of the
      // missing-view exception.
      JzvdStdDyView video = (JzvdStdDyView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_reward_video;
      LinearLayout rewardVideoLayout = (LinearLayout) rootView.findViewById(id);
      if (rewardVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clear = (TextView) rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView close = (TextView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_free_num;
      TextView freeNum = (TextView) rootView.findViewById(id);
      if (freeNum == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView question = (TextView) rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView reset = (TextView) rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.tv_reward_video;
      TextView rewardVideo = (TextView) rootView.findViewById(id);
      if (rewardVideo == null) {
        break missingId;
      }

      // The vipOpen field is bound to tv_vip_open_2, so the layout must keep that exact ID.
      id = R.id.tv_vip_open_2;
      TextView vipOpen = (TextView) rootView.findViewById(id);
      if (vipOpen == null) {
        break missingId;
      }

      id = R.id.video_shadow;
      // No cast is needed since findViewById already returns View; only presence is checked.
      View videoShadow = rootView.findViewById(id);
      if (videoShadow == null) {
        break missingId;
      }

      return new DialogSkillShowBinding((LinearLayout) rootView, imageContainer, videoContainer,
          closeIcon, image, vipOpenIcon, video, bottomLayout, rewardVideoLayout, clear, close,
          freeNum, question, reset, rewardVideo, vipOpen, videoShadow);
    }
    // Reached only via break. getResourceName gives the readable entry name for the failing ID, so
    // the exception points to the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
