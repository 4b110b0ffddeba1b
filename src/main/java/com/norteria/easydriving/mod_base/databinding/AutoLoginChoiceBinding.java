/*
 * Binds the auto_login_choice layout: a ConstraintLayout root with ImageViews iv_last_phone_login
 * and iv_last_wx_login and TextViews tv_login_code and tv_login_wx. inflate inflates the layout
 * without attaching it, adds it to the parent when asked, and calls bind. bind needs all four
 * children and returns a binding holding them. If any is absent it throws a NullPointerException
 * naming the first one it could not find.
 */
package com.norteria.easydriving.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_base.R;

public final class AutoLoginChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLastPhoneLogin;

  @NonNull
  public final ImageView ivLastWxLogin;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginWx;

  public AutoLoginChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLastPhoneLogin, @NonNull ImageView ivLastWxLogin,
      @NonNull TextView tvLoginCode, @NonNull TextView tvLoginWx) {
    this.rootView = rootView;
    this.ivLastPhoneLogin = ivLastPhoneLogin;
    this.ivLastWxLogin = ivLastWxLogin;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginWx = tvLoginWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoLoginChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoLoginChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.auto_login_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoLoginChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The four lookups run in declaration order and stop at the first null. id always holds the id
    // of the view last looked up, so the error names exactly that view. For example, if only
    // tv_login_code is absent, the first two lookups succeed and id is R.id.tv_login_code at the
    // break. tv_login_wx is never searched.
    missingId: {
      id = R.id.iv_last_phone_login;
      ImageView ivLastPhoneLogin = rootView.findViewById(id);
      if (ivLastPhoneLogin == null) {
        break missingId;
      }

      id = R.id.iv_last_wx_login;
      ImageView ivLastWxLogin = rootView.findViewById(id);
      if (ivLastWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_wx;
      TextView tvLoginWx = rootView.findViewById(id);
      if (tvLoginWx == null) {
        break missingId;
      }

      // Reached only when all four views are non-null, which matches the @NonNull fields.
      return new AutoLoginChoiceBinding((ConstraintLayout) rootView, ivLastPhoneLogin,
          ivLastWxLogin, tvLoginCode, tvLoginWx);
    }
    // The name is resolved only on failure, after break has left the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
