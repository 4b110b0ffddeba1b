/*
 * Binds the item_phone_pop layout, exposing its FrameLayout root, a close ImageView and a phone
 * TextView. Both inflate overloads route into bind, which finds the two children by id and throws
 * if either is absent.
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

public final class ItemPhonePopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView phoneText;

  public ItemPhonePopBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here. Adding the view to it happens in
    // the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonePopBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up, so the exception below reports iv_close or
    // tv_phone, whichever is missing first.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(R.id.iv_close);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = rootView.findViewById(R.id.tv_phone);
      if (phoneText == null) {
        break missingId;
      }

      return new ItemPhonePopBinding((FrameLayout) rootView, closeImage, phoneText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
