/*
 * Binds the ten views that activity_login_by_phone must contain, plus its FrameLayout root, into
 * one object. inflate creates the view tree and forwards it to bind, and bind can also be called
 * alone on a tree built elsewhere. Lookups run in a fixed order and stop at the first absent id,
 * which is reported in a NullPointerException. In that case no binding is returned, so callers
 * never receive a partly filled instance.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityLoginByPhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  public ActivityLoginByPhoneBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull FrameLayout flBack, @NonNull ImageView ivAgreement,
      @NonNull ImageView ivBack, @NonNull ImageView ivDown, @NonNull TextView tvCode,
      @NonNull TextView tvLogin, @NonNull TextView tvPrivacy, @NonNull TextView tvUserAgreement) {
    this.root = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.flBack = flBack;
    this.ivAgreement = ivAgreement;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the short form with no parent and no attaching, so the caller must hand getRoot() to
    // setContentView or add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching happens just below, and
    // only when asked, so a true attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_login_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Views with the same id in other
   * layouts do not interfere unless they sit inside this tree.
   */
  @NonNull
  public static ActivityLoginByPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Getting here means all ten lookups returned views. The root itself must be a FrameLayout,
      // or this cast throws ClassCastException.
      return new ActivityLoginByPhoneBinding((FrameLayout) rootView, etCode, etPhone, flBack,
          ivAgreement, ivBack, ivDown, tvCode, tvLogin, tvPrivacy, tvUserAgreement);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_login
    // yields a name ending in id/tv_login. An id unknown to these resources would make this call
    // throw Resources.NotFoundException instead of reaching the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
