/*
 * Gives typed access to the views of the dialog_common_edit layout, so callers do not look them up
 * by id themselves. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each required child by id, throws if one is absent, and otherwise wraps them all in one
 * instance whose fields never change. getRoot hands back the outer FrameLayout for the caller to
 * show or attach.
 */
package com.norteria.easydriving.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.norteria.easydriving.mod_base.R;

public final class DialogCommonEditBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts whatever root it is given to FrameLayout, so a root of
   * any other class fails with ClassCastException before any field is set.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final LinearLayout llCommonChoose;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTips;

  public DialogCommonEditBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText etName,
      @NonNull LinearLayout llCommonChoose, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etName = etName;
    this.llCommonChoose = llCommonChoose;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false still lets a non-null parent supply layout params. Attaching
    // is done by hand below, so the value passed to bind is always the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.dialog_common_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // Lookups run in field order. The first null breaks out of the block, so only that id is
    // reported and the views after it are never checked.
    missingId: {
      id = R.id.et_name;
      TextInputEditText etName = (TextInputEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_common_choose;
      LinearLayout llCommonChoose = (LinearLayout) rootView.findViewById(id);
      if (llCommonChoose == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = (TextView) rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = (TextView) rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogCommonEditBinding((FrameLayout) rootView, etName, llCommonChoose,
          tvNegative, tvPositive, tvTips);
    }
    // getResourceName turns the stored int into a name such as package:id/tv_tips, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
