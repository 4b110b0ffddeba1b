/*
 * Gives typed access to the views of the activity_nanti_vip_open layout: a LinearLayout root, two
 * ImageViews and one FrameLayout. An instance comes either from inflate, which builds the view
 * tree from the layout and passes its root to bind, or from bind called on a root that is already
 * inflated. bind looks up each required id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so a binding it returns never holds a null view.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityNantiVipOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final FrameLayout main;

  public ActivityNantiVipOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivConfirm, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivConfirm = ivConfirm;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNantiVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNantiVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens in the next step, so when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_nanti_vip_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNantiVipOpenBinding bind(@NonNull View rootView) {
    // id is set again before each lookup. After a break out of the labelled block it still holds
    // the id that failed, which the error message below turns into a resource name.
    int id;
    missingId: {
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

      id = R.id.main;
      FrameLayout main = (FrameLayout) rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException rather than a missing-view error.
      return new ActivityNantiVipOpenBinding((LinearLayout) rootView, ivBg, ivConfirm, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
