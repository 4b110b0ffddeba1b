/*
 * Binds the item_video_explain layout to typed fields: a CardView root holding two ImageViews, a
 * FontTextView and a TextView. Callers use inflate to create the view and the binding together, or
 * bind to wrap a view inflated elsewhere. Both paths end in the same ordered id lookup, which
 * stops at the first missing child and throws with that child's resource name.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ItemVideoExplainBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Declared as FontTextView, so the view with id tv_time must be that class; a plain TextView
   * there fails the assignment from findViewById in bind with ClassCastException.
   */
  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemVideoExplainBinding(@NonNull CardView root, @NonNull ImageView ivTag,
      @NonNull ImageView ivThumb, @NonNull FontTextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivTag = ivTag;
    this.ivThumb = ivThumb;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching
    // happens below, and only when requested.
    View root = inflater.inflate(R.layout.item_video_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoExplainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run as iv_tag, iv_thumb, tv_time, tv_title; if both iv_thumb and tv_title were
    // missing, the message would name iv_thumb, because the first break wins.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoExplainBinding((CardView) rootView, ivTag, ivThumb, tvTime, tvTitle);
    }
    // Reached only through a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
