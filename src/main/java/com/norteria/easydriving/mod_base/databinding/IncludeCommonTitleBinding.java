/*
 * Binds the include_common_title layout: two FrameLayouts, an ImageView and two TextViews, each
 * required. inflate creates the layout from R.layout.include_common_title, attaches it to the
 * parent only if asked, and calls bind on the root. bind checks fl_back, fl_common_title, iv_back,
 * tv_title and tv_title_right in that order. It returns an instance when all exist and otherwise
 * throws, naming the first absent id.
 */
package com.norteria.easydriving.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_base.R;

public final class IncludeCommonTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * fl_back and the root are both FrameLayouts, but bind searches for fl_back by id, so this field
   * holds whichever view carries that id.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCommonTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  public IncludeCommonTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flCommonTitle, @NonNull ImageView ivBack, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flCommonTitle = flCommonTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. A non-null parent only shapes the layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.include_common_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // Five lookups in field order. If iv_back is absent, the error names iv_back, and tv_title and
    // tv_title_right are never searched.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = (FrameLayout) rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_common_title;
      FrameLayout flCommonTitle = (FrameLayout) rootView.findViewById(id);
      if (flCommonTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = (TextView) rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, with the root cast to FrameLayout.
      return new IncludeCommonTitleBinding((FrameLayout) rootView, flBack, flCommonTitle, ivBack,
          tvTitle, tvTitleRight);
    }
    // getResourceName gives a name like package:id/fl_back for the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
