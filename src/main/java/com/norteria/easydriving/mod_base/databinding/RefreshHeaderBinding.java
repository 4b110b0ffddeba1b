/*
 * Binds the refresh_header layout, a FrameLayout root holding a hand ImageView and a Lottie
 * animation view. Both inflate overloads delegate to bind, which resolves the two children by id
 * in order and returns a binding only when both exist.
 */
package com.norteria.easydriving.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norteria.easydriving.mod_base.R;

public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final LottieAnimationView headAnimation;

  public RefreshHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView handImage,
      @NonNull LottieAnimationView headAnimation) {
    this.rootView = rootView;
    this.handImage = handImage;
    this.headAnimation = headAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout parameters. Attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_hand;
      ImageView handImage = rootView.findViewById(R.id.iv_hand);
      if (handImage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findViewById infers the LottieAnimationView type from the variable. A different view class
      // under iv_head therefore throws ClassCastException here rather than the missing-view error.
      LottieAnimationView headAnimation = rootView.findViewById(R.id.iv_head);
      if (headAnimation == null) {
        break missingId;
      }

      return new RefreshHeaderBinding((FrameLayout) rootView, handImage, headAnimation);
    }
    // id still holds the last id tried, so the message names iv_hand or iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
