/*
 * Binds the dialog_bind_phone layout, a FrameLayout root with eleven required children. They are a
 * close button, a phone EditText, a code field of type MNPasswordEditText, an agreement ImageView,
 * TextViews for back-one-key, code, login, notify, privacy and user agreement, and a FontTextView
 * title. inflate inflates the layout detached, optionally adds it to the parent, and calls bind.
 * bind looks the children up one at a time in alphabetical id order. It either returns a binding
 * holding all eleven or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.norteria.easydriving.mod_base.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The code entry field is typed as MNPasswordEditText, and the assignment from findViewById in
   * bind casts to that type. So the layout must use that class under et_code.
   */
  @NonNull
  public final MNPasswordEditText etCode;

  /**
   * Plain EditText under et_phone; any EditText subclass in the layout also fits.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final TextView tvBackOneKey;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The title uses lib_core's FontTextView, unlike the other text fields, which are plain
   * TextViews.
   */
  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  public DialogBindPhoneBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull MNPasswordEditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivAgreement,
      @NonNull TextView tvBackOneKey, @NonNull TextView tvCode, @NonNull TextView tvLogin,
      @NonNull TextView tvNotify, @NonNull TextView tvPrivacy, @NonNull FontTextView tvTitle,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgreement = ivAgreement;
    this.tvBackOneKey = tvBackOneKey;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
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
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The eleven lookups share one id variable, and each sets it just before its search, so the
    // break leaves it pointing at the failing view. For example, if tv_notify is missing, seven
    // lookups have succeeded, the eighth breaks with id equal to R.id.tv_notify, and tv_privacy,
    // tv_title and tv_user_agreement are never searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_code;
      MNPasswordEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.tv_back_one_key;
      TextView tvBackOneKey = rootView.findViewById(id);
      if (tvBackOneKey == null) {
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

      id = R.id.tv_notify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seven of them are TextViews,
      // so a swap would compile but bind the wrong views.
      return new DialogBindPhoneBinding((FrameLayout) rootView, btnClose, etCode, etPhone,
          ivAgreement, tvBackOneKey, tvCode, tvLogin, tvNotify, tvPrivacy, tvTitle,
          tvUserAgreement);
    }
    // The name is resolved only on failure, after break has left the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
