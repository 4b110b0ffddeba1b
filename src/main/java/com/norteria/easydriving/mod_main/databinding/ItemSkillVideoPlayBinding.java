/*
 * Holds direct references to the eight child views of the item_skill_video_play layout plus its
 * FrameLayout root. The inflate methods build the layout and pass its root to bind. bind finds
 * each child by ID in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;
import com.norteria.easydriving.mod_main.widget.video.JzvdStdDyView;

public final class ItemSkillVideoPlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as JzvdStdDyView, so the view with ID videoplayer must be that class or a subclass.
   */
  @NonNull
  public final JzvdStdDyView videoPlayer;

  @NonNull
  public final View viewShadow;

  /**
   * Parameters follow field-declaration order; several share the TextView type, so a caller
   * passing them by position must keep that order.
   */
  public ItemSkillVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVipLogo,
      @NonNull LinearLayout llProgress, @NonNull SeekBar seekbar, @NonNull TextView tvDuration,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull JzvdStdDyView videoPlayer,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivVipLogo = ivVipLogo;
    this.llProgress = llProgress;
    this.seekbar = seekbar;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only to generate layout parameters for the root, with
   * LayoutInflater's own attach flag always false, so the returned view is the layout root. With
   * attachToParent true, parent must be non-null because it is dereferenced.
   */
  @NonNull
  public static ItemSkillVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all eight IDs with compatible view types; otherwise the
   * cast or the failure path below throws.
   */
  @NonNull
  public static ItemSkillVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and goes to the error path, with id still holding the ID of the
    // view that was not found.
    missingId: {
      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = rootView.findViewById(id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdDyView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ItemSkillVideoPlayBinding((FrameLayout) rootView, ivVipLogo, llProgress, seekbar,
          tvDuration, tvProgress, tvTitle, videoPlayer, viewShadow);
    }
    // Turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
