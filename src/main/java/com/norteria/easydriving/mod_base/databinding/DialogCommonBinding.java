/*
 * Binds the dialog_common layout: a LinearLayout root holding a nested LinearLayout
 * ll_common_choose, five TextViews (tv_content, tv_know, tv_negative, tv_notify, tv_positive) and
 * a FontTextView tv_tips. inflate inflates the layout detached, adds it to the parent when asked,
 * and calls bind. bind finds the seven children in order and returns a binding. If one is missing,
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.norteria.easydriving.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_base.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested LinearLayout, separate from rootView; bind requires it under the id ll_common_choose.
   */
  @NonNull
  public final LinearLayout llCommonChoose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPositive;

  /**
   * Typed as lib_core's FontTextView, so the view under tv_tips must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView tvTips;

  public DialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommonChoose, @NonNull TextView tvContent, @NonNull TextView tvKnow,
      @NonNull TextView tvNegative, @NonNull TextView tvNotify, @NonNull TextView tvPositive,
      @NonNull FontTextView tvTips) {
    this.rootView = rootView;
    this.llCommonChoose = llCommonChoose;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvNegative = tvNegative;
    this.tvNotify = tvNotify;
    this.tvPositive = tvPositive;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are seven lookups, run in order. For example, if tv_positive and tv_tips are both
    // missing, five lookups succeed and the sixth breaks with id equal to R.id.tv_positive.
    // tv_tips is never checked, so only tv_positive appears in the message.
    missingId: {
      id = R.id.ll_common_choose;
      LinearLayout llCommonChoose = rootView.findViewById(id);
      if (llCommonChoose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      FontTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seven children were found. Five arguments are TextViews, so their
      // order must track the constructor's.
      return new DialogCommonBinding((LinearLayout) rootView, llCommonChoose, tvContent, tvKnow,
          tvNegative, tvNotify, tvPositive, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
