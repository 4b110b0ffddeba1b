/*
 * Gives typed access to the views of the dialog_unbind_wx layout, whose FrameLayout root holds an
 * MNPasswordEditText, a LinearLayout, five TextViews and a FontTextView. inflate builds the tree
 * from the layout and passes it to bind, which finds each child by id, casts it to its declared
 * type and then calls the constructor. A returned binding therefore has every field set. The
 * layout must declare MNPasswordEditText under et_code and FontTextView under tv_tips, or a
 * subclass of each; otherwise the cast throws ClassCastException.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.norteria.easydriving.mod_main.R;

public final class DialogUnbindWxBinding implements ViewBinding {

  /**
   * Same object getRoot returns; bind casts the given root to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MNPasswordEditText etCode;

  @NonNull
  public final LinearLayout llCommonChoose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final FontTextView tvTips;

  public DialogUnbindWxBinding(@NonNull FrameLayout rootView, @NonNull MNPasswordEditText etCode,
      @NonNull LinearLayout llCommonChoose, @NonNull TextView tvCode, @NonNull TextView tvContent,
      @NonNull TextView tvNegative, @NonNull TextView tvPhone, @NonNull TextView tvPositive,
      @NonNull FontTextView tvTips) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llCommonChoose = llCommonChoose;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPhone = tvPhone;
    this.tvPositive = tvPositive;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; attaching is done by addView afterwards. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_unbind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindWxBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookup order is et_code, ll_common_choose, tv_code, tv_content, tv_negative, tv_phone,
    // tv_positive, tv_tips. When more than one is absent, the earliest in this order is the one
    // reported. findViewById also checks the root itself, so a root carrying one of these ids
    // would be returned for it.
    missingId: {
      id = R.id.et_code;
      MNPasswordEditText etCode = (MNPasswordEditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_common_choose;
      LinearLayout llCommonChoose = (LinearLayout) rootView.findViewById(id);
      if (llCommonChoose == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = (TextView) rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = (TextView) rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      FontTextView tvTips = (FontTextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogUnbindWxBinding((FrameLayout) rootView, etCode, llCommonChoose, tvCode,
          tvContent, tvNegative, tvPhone, tvPositive, tvTips);
    }
    // Converts the id to its package:type/entry name so the message reads as a layout id and not
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
