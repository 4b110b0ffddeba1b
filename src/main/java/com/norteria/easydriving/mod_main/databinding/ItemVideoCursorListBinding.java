/*
 * Holds typed references to the LinearLayout root and the five child views of the
 * item_video_cursor_list layout, so callers don't repeat findViewById lookups. Both inflate
 * overloads lead into bind. The one-argument form inflates with no parent. The three-argument form
 * inflates against the parent and attaches the view itself only when asked. bind resolves each
 * child by id in a fixed order, then either builds the binding or throws, naming the first absent
 * id.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ItemVideoCursorListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlaying;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  public ItemVideoCursorListBinding(@NonNull LinearLayout root, @NonNull ImageView ivPlay,
      @NonNull TextView tvDuration, @NonNull TextView tvPlaying, @NonNull TextView tvTitle,
      @NonNull TextView tvUnlock) {
    this.root = root;
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
    this.tvPlaying = tvPlaying;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoCursorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCursorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item view rather than the parent, and bind needs
    // that view as its root; attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_video_cursor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCursorListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block reports exactly that view; a complete run returns from inside and never
    // reaches it.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_playing;
      TextView tvPlaying = rootView.findViewById(id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemVideoCursorListBinding((LinearLayout) rootView, ivPlay, tvDuration,
          tvPlaying, tvTitle, tvUnlock);
    }
    // getResourceName turns the int id into its readable package:id/entry form, so a missing
    // tv_unlock yields a message ending in id/tv_unlock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
