/*
 * Collects the sixteen required views of the dialog_login_phone layout into one object, so dialog
 * code reads its edit fields, images and text views as typed fields. The inflate overloads create
 * the layout from R.layout.dialog_login_phone, attach it to a parent only on request, and hand the
 * root to bind. bind looks up every id in a fixed order and builds the instance only when all are
 * present. Otherwise it stops at the first gap and throws a NullPointerException naming that id.
 * Instances are never altered after construction, because every field is final.
 */
package com.norteria.easydriving.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_base.R;

public final class DialogLoginPhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as ConstraintLayout, so bind's cast fails with ClassCastException if the layout puts a
   * different ViewGroup class under fl_other_login.
   */
  @NonNull
  public final ConstraintLayout flOtherLogin;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLastPhoneLogin;

  @NonNull
  public final ImageView ivLastWxLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginWx;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The one field typed as FontTextView rather than TextView. The view declared under tv_title
   * must be that class or a subclass.
   */
  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Parameter order must match the positional call at the end of bind. Adding or removing a view
   * means changing the field, this signature and that call together.
   */
  public DialogLoginPhoneBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ConstraintLayout flOtherLogin,
      @NonNull ImageView ivAgreement, @NonNull ImageView ivClose, @NonNull ImageView ivDown,
      @NonNull ImageView ivLastPhoneLogin, @NonNull ImageView ivLastWxLogin,
      @NonNull TextView tvCode, @NonNull TextView tvLogin, @NonNull TextView tvLoginCode,
      @NonNull TextView tvLoginWx, @NonNull TextView tvNotify, @NonNull TextView tvPrivacy,
      @NonNull FontTextView tvTitle, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.flOtherLogin = flOtherLogin;
    this.ivAgreement = ivAgreement;
    this.ivClose = ivClose;
    this.ivDown = ivDown;
    this.ivLastPhoneLogin = ivLastPhoneLogin;
    this.ivLastWxLogin = ivLastWxLogin;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginWx = tvLoginWx;
    this.tvNotify = tvNotify;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens below only when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // Sixteen lookups run from et_code to tv_user_agreement. A null at any step skips every later
    // one, so a layout missing both iv_close and tv_login reports only iv_close.
    missingId: {
      id = R.id.et_code;
      // Each cast checks the view's class as well as its presence. A view of the wrong class under
      // a known id throws ClassCastException instead of reaching the missing-id message.
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_other_login;
      ConstraintLayout flOtherLogin = (ConstraintLayout) rootView.findViewById(id);
      if (flOtherLogin == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = (ImageView) rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = (ImageView) rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_last_phone_login;
      ImageView ivLastPhoneLogin = (ImageView) rootView.findViewById(id);
      if (ivLastPhoneLogin == null) {
        break missingId;
      }

      id = R.id.iv_last_wx_login;
      ImageView ivLastWxLogin = (ImageView) rootView.findViewById(id);
      if (ivLastWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = (TextView) rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_wx;
      TextView tvLoginWx = (TextView) rootView.findViewById(id);
      if (tvLoginWx == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = (TextView) rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = (TextView) rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Casting to FontTextView means an ordinary TextView declared as tv_title passes the null
      // check but fails here.
      FontTextView tvTitle = (FontTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = (TextView) rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // All sixteen references are known to be non-null at this point, and the root is cast to
      // FrameLayout.
      return new DialogLoginPhoneBinding((FrameLayout) rootView, etCode, etPhone, flOtherLogin,
          ivAgreement, ivClose, ivDown, ivLastPhoneLogin, ivLastWxLogin, tvCode, tvLogin,
          tvLoginCode, tvLoginWx, tvNotify, tvPrivacy, tvTitle, tvUserAgreement);
    }
    // id still holds the lookup that failed. The resource name turns it into text such as
    // package:id/tv_notify for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
