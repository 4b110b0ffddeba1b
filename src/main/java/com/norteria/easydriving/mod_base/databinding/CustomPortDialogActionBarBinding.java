/*
 * Binds the custom_port_dialog_action_bar layout: a FrameLayout root with btn_close,
 * iv_last_login_one_key and a FontTextView tv_title. It has the same shape as the _bind variant in
 * this package, plus the extra ImageView. inflate inflates the layout detached, optionally
 * attaches it, and calls bind. bind requires all three children, in the order they are declared,
 * and throws a NullPointerException naming the first one missing.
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

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_base.R;

public final class CustomPortDialogActionBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The ImageView with id iv_last_login_one_key; bind refuses any layout that lacks it.
   */
  @NonNull
  public final ImageView ivLastLoginOneKey;

  @NonNull
  public final FontTextView tvTitle;

  public CustomPortDialogActionBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivLastLoginOneKey,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivLastLoginOneKey = ivLastLoginOneKey;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater; passing true for
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.custom_port_dialog_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are three required lookups, in the order btn_close, iv_last_login_one_key, tv_title.
    // The first null breaks out with id still set to that view's id, so the thrown message names
    // it. For example, a missing iv_last_login_one_key stops the search before tv_title is looked
    // up.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_last_login_one_key;
      ImageView ivLastLoginOneKey = rootView.findViewById(id);
      if (ivLastLoginOneKey == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two ImageView arguments share a type, so swapping btn_close and ivLastLoginOneKey
      // would compile but bind the wrong views.
      return new CustomPortDialogActionBarBinding((FrameLayout) rootView, btnClose,
          ivLastLoginOneKey, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
