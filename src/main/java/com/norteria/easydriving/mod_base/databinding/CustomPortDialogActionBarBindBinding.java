/*
 * Binds the custom_port_dialog_action_bar_bind layout, a FrameLayout root with a close ImageView
 * (btn_close) and a lib_core FontTextView title (tv_title). inflate inflates the layout detached,
 * optionally attaches it, and calls bind. bind looks up btn_close and then tv_title. It either
 * builds the binding or throws a NullPointerException naming the first id not found.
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

public final class CustomPortDialogActionBarBindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as FontTextView, so the view under tv_title must be that class or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FontTextView tvTitle;

  public CustomPortDialogActionBarBindBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPortDialogActionBarBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPortDialogActionBarBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use the parent's layout params, while
    // the addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.custom_port_dialog_action_bar_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPortDialogActionBarBindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btn_close is missing, tv_title is not searched and the exception names btn_close. If only
    // tv_title is missing, id has already been reassigned, so the exception names tv_title.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomPortDialogActionBarBindBinding((FrameLayout) rootView, btnClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
