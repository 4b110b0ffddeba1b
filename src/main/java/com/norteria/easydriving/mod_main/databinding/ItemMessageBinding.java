/*
 * Holds typed references to the eight named children of the item_message layout, whose root is an
 * EasySwipeMenuLayout from a swipe-menu library. inflate builds the tree and calls bind. bind
 * finds the eight ids in declaration order, so that order decides which missing id gets reported.
 * Only a tree containing all eight children yields an instance; otherwise a NullPointerException
 * names the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.norteria.easydriving.mod_main.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  public final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so any view class in the layout with this id satisfies bind, and callers
   * get only the generic View API without a cast.
   */
  @NonNull
  public final View viewNoRead;

  public ItemMessageBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull CardView cvContent, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewNoRead) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.cvContent = cvContent;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewNoRead = viewNoRead;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is never attached by the inflater itself; parent only supplies layout params unless
   * attachToParent is true. In that case parent must be non-null, or addView throws.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run cl_right, cv_content, iv_icon, tv_content, tv_delete, tv_time, tv_title,
    // view_no_read. If both tv_time and view_no_read are absent, the block exits at tv_time and
    // only that id appears in the message.
    missingId: {
      id = R.id.cl_right;
      ConstraintLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_no_read;
      View viewNoRead = rootView.findViewById(id);
      if (viewNoRead == null) {
        break missingId;
      }

      // Casts the root to EasySwipeMenuLayout; a layout with a different root type throws
      // ClassCastException here, even though all eight children were found.
      return new ItemMessageBinding((EasySwipeMenuLayout) rootView, clRight, cvContent, ivIcon,
          tvContent, tvDelete, tvTime, tvTitle, viewNoRead);
    }
    // id still holds the failing lookup's id, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
