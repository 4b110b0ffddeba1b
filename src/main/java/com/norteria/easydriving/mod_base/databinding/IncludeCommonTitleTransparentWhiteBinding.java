/*
 * Wraps the include_common_title_transparent_white title bar, holding its FrameLayout root and
 * five named child views. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * child by id and builds the instance. All fields are final, so a binding keeps the views found
 * when bind ran.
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

public final class IncludeCommonTitleTransparentWhiteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final FrameLayout commonTitleLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleRightText;

  public IncludeCommonTitleTransparentWhiteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backLayout, @NonNull FrameLayout commonTitleLayout,
      @NonNull ImageView backImage, @NonNull TextView titleText,
      @NonNull TextView titleRightText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.commonTitleLayout = commonTitleLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.titleRightText = titleRightText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleTransparentWhiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTitleTransparentWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters. The
    // view is added to the parent only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_common_title_transparent_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTitleTransparentWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id set to the
    // first view that was not found. For example, if fl_back exists but fl_common_title does not,
    // the error names fl_common_title.
    missingId: {
      id = R.id.fl_back;
      FrameLayout backLayout = rootView.findViewById(R.id.fl_back);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.fl_common_title;
      FrameLayout commonTitleLayout = rootView.findViewById(R.id.fl_common_title);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(R.id.iv_back);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView titleRightText = rootView.findViewById(R.id.tv_title_right);
      if (titleRightText == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a FrameLayout
      // fails here with a ClassCastException.
      return new IncludeCommonTitleTransparentWhiteBinding((FrameLayout) rootView, backLayout,
          commonTitleLayout, backImage, titleText, titleRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
