/*
 * Gives typed access to the dialog_youhui_b layout: a FrameLayout root holding two FrameLayouts,
 * two ImageViews and three TextViews. inflate builds the tree from the layout and passes it to
 * bind. bind finds each child by id in a fixed order, casts it to its declared type and then runs
 * the constructor, so every field of a returned binding is non-null. Instances share no state, and
 * each inflate call gives a separate tree.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class DialogYouhuiBBinding implements ViewBinding {

  /**
   * Same object getRoot returns; bind casts the root to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWxPay;

  @NonNull
  public final FrameLayout flZfbPay;

  @NonNull
  public final ImageView ivPaywayWx;

  @NonNull
  public final ImageView ivPaywayZfb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  public DialogYouhuiBBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWxPay,
      @NonNull FrameLayout flZfbPay, @NonNull ImageView ivPaywayWx,
      @NonNull ImageView ivPaywayZfb, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flWxPay = flWxPay;
    this.flZfbPay = flZfbPay;
    this.ivPaywayWx = ivPaywayWx;
    this.ivPaywayZfb = ivPaywayZfb;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYouhuiBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouhuiBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below instead of the inflater, so parent here only supplies
    // layout params; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_youhui_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouhuiBBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookup order is fl_wx_pay, fl_zfb_pay, iv_payway_wx, iv_payway_zfb, tv_cancel, tv_confirm,
    // tv_num. With two or more absent, only the earliest is reported. A view of another class
    // under one of these ids fails at its cast.
    missingId: {
      id = R.id.fl_wx_pay;
      FrameLayout flWxPay = (FrameLayout) rootView.findViewById(id);
      if (flWxPay == null) {
        break missingId;
      }

      id = R.id.fl_zfb_pay;
      FrameLayout flZfbPay = (FrameLayout) rootView.findViewById(id);
      if (flZfbPay == null) {
        break missingId;
      }

      id = R.id.iv_payway_wx;
      ImageView ivPaywayWx = (ImageView) rootView.findViewById(id);
      if (ivPaywayWx == null) {
        break missingId;
      }

      id = R.id.iv_payway_zfb;
      ImageView ivPaywayZfb = (ImageView) rootView.findViewById(id);
      if (ivPaywayZfb == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new DialogYouhuiBBinding((FrameLayout) rootView, flWxPay, flZfbPay, ivPaywayWx,
          ivPaywayZfb, tvCancel, tvConfirm, tvNum);
    }
    // getResourceName gives the id's package:type/entry name for the message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
