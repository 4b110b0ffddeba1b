/*
 * Binds the dialog_kefu_phone layout: a LinearLayout root with the ImageView closeImage and two
 * TextViews, copyText and phoneText. Either inflate overload inflates the layout and calls bind.
 * bind resolves all three children once and constructs the binding only when each is found.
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

public final class DialogKefuPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView phoneText;

  public DialogKefuPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView copyText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.copyText = copyText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKefuPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKefuPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The addView below attaches on request and throws when parent is null.
    View root = inflater.inflate(R.layout.dialog_kefu_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKefuPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_close, tv_copy, tv_phone. For example, a missing tv_copy stops the search
    // after one success, leaves id at R.id.tv_copy, and the exception below reports that resource
    // name.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogKefuPhoneBinding((LinearLayout) rootView, closeImage, copyText, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
