/*
 * Binds the activity_su_cheng_vip_open layout, a FrameLayout root with two FrameLayouts and three
 * ImageViews found by id. bind looks them up in the order fl_back, fl_common_title, iv_back,
 * iv_bg, iv_confirm. It stops at the first null and throws a NullPointerException that carries
 * that view's resource name. Only after all five are found is the root cast, once for rootLayout
 * and again for rootCopy, so both fields hold the same object.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivitySuChengVipOpenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCommonTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * Same object as rootLayout, obtained through a second cast of rootView in bind.
   */
  @NonNull
  public final FrameLayout rootCopy;

  public ActivitySuChengVipOpenBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flCommonTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivConfirm, @NonNull FrameLayout rootCopy) {
    this.rootLayout = rootLayout;
    this.flBack = flBack;
    this.flCommonTitle = flCommonTitle;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivConfirm = ivConfirm;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySuChengVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuChengVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching stays a separate step so that bind gets
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_su_cheng_vip_open, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuChengVipOpenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each assignment to id comes before its lookup, so on a break id matches the failed lookup.
    // For example, a layout lacking iv_bg passes fl_back, fl_common_title and iv_back, then breaks
    // with id set to iv_bg.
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

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = (ImageView) rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      // The root is not looked up by id but reused as rootCopy; a root that isn't a FrameLayout
      // throws ClassCastException here.
      FrameLayout rootCopy = (FrameLayout) rootView;

      return new ActivitySuChengVipOpenBinding((FrameLayout) rootView, flBack, flCommonTitle,
          ivBack, ivBg, ivConfirm, rootCopy);
    }
    // Reached only through a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
