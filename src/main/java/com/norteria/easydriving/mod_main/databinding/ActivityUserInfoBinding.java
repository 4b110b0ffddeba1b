/*
 * Binds the activity_user_info layout, a LinearLayout root with three FrameLayout rows, an
 * ImageView and four FontTextViews. The inflate overloads inflate without attaching, add the root
 * to the parent when asked, and pass it to bind. bind finds the eight children by id in a fixed
 * order and stops at the first missing one, throwing a NullPointerException with its resource
 * name. A binding is built only when every lookup succeeded. The fields are final, so a binding
 * keeps pointing at the views it was given.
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

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNickname;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flWxBind;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FontTextView tvNickname;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvUid;

  @NonNull
  public final FontTextView tvWxCode;

  /**
   * Stores its arguments without checking them. bind calls it only after all eight lookups
   * returned non-null views.
   */
  public ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNickname,
      @NonNull FrameLayout flPhone, @NonNull FrameLayout flWxBind, @NonNull ImageView ivAvatar,
      @NonNull FontTextView tvNickname, @NonNull FontTextView tvPhone, @NonNull FontTextView tvUid,
      @NonNull FontTextView tvWxCode) {
    this.rootView = rootView;
    this.flNickname = flNickname;
    this.flPhone = flPhone;
    this.flWxBind = flWxBind;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvUid = tvUid;
    this.tvWxCode = tvWxCode;
  }

  /**
   * Returns the root typed as LinearLayout rather than the plain View of the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attach stays false because inflating with attach
    // true would return the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so a missing child still throws after the root is
      // in the parent. A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run fl_nickname, fl_phone, fl_wx_bind, iv_avatar, tv_nickname, tv_phone, tv_uid,
    // tv_wx_code. If both tv_phone and tv_uid were absent, the break after tv_phone leaves id at
    // tv_phone, so only that name appears in the message.
    missingId: {
      id = R.id.fl_nickname;
      FrameLayout flNickname = (FrameLayout) rootView.findViewById(id);
      if (flNickname == null) {
        break missingId;
      }

      id = R.id.fl_phone;
      FrameLayout flPhone = (FrameLayout) rootView.findViewById(id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.fl_wx_bind;
      FrameLayout flWxBind = (FrameLayout) rootView.findViewById(id);
      if (flWxBind == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      // The view under tv_nickname must be a FontTextView or a subclass; any other class throws
      // ClassCastException here, not the missing-view exception.
      FontTextView tvNickname = (FontTextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = (FontTextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      FontTextView tvUid = (FontTextView) rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_wx_code;
      FontTextView tvWxCode = (FontTextView) rootView.findViewById(id);
      if (tvWxCode == null) {
        break missingId;
      }

      // Casting the root last means a root that isn't a LinearLayout fails only after all eight
      // children were found.
      return new ActivityUserInfoBinding((LinearLayout) rootView, flNickname, flPhone, flWxBind,
          ivAvatar, tvNickname, tvPhone, tvUid, tvWxCode);
    }
    // Reached only through a break; the resource name of the failed id forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
