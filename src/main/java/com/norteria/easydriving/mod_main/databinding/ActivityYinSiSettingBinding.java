/*
 * Holds typed references to the five FrameLayouts and one ImageView of the activity_yin_si_setting
 * layout, all under a LinearLayout root. inflate creates the tree and hands it to bind. bind looks
 * up each id in turn and throws NullPointerException naming the first one missing, so a returned
 * binding has every field set.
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

import com.norteria.easydriving.mod_main.R;

public final class ActivityYinSiSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDestroyAccount;

  @NonNull
  public final FrameLayout flDiy;

  @NonNull
  public final FrameLayout flPrivacy;

  @NonNull
  public final FrameLayout flUserAgreement;

  @NonNull
  public final FrameLayout flUserInfo;

  @NonNull
  public final ImageView ivDiySwitch;

  public ActivityYinSiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDestroyAccount, @NonNull FrameLayout flDiy,
      @NonNull FrameLayout flPrivacy, @NonNull FrameLayout flUserAgreement,
      @NonNull FrameLayout flUserInfo, @NonNull ImageView ivDiySwitch) {
    this.rootView = rootView;
    this.flDestroyAccount = flDestroyAccount;
    this.flDiy = flDiy;
    this.flPrivacy = flPrivacy;
    this.flUserAgreement = flUserAgreement;
    this.flUserInfo = flUserInfo;
    this.ivDiySwitch = ivDiySwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinSiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinSiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is this LinearLayout and not the parent.
    // Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.activity_yin_si_setting, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinSiSettingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the failed id. For example, a layout without
    // iv_diy_switch passes the five FrameLayout checks and then throws naming iv_diy_switch.
    missingId: {
      id = R.id.fl_destroy_account;
      FrameLayout flDestroyAccount = rootView.findViewById(id);
      if (flDestroyAccount == null) {
        break missingId;
      }

      id = R.id.fl_diy;
      FrameLayout flDiy = rootView.findViewById(id);
      if (flDiy == null) {
        break missingId;
      }

      id = R.id.fl_privacy;
      FrameLayout flPrivacy = rootView.findViewById(id);
      if (flPrivacy == null) {
        break missingId;
      }

      id = R.id.fl_user_agreement;
      FrameLayout flUserAgreement = rootView.findViewById(id);
      if (flUserAgreement == null) {
        break missingId;
      }

      id = R.id.fl_user_info;
      FrameLayout flUserInfo = rootView.findViewById(id);
      if (flUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_diy_switch;
      ImageView ivDiySwitch = rootView.findViewById(id);
      if (ivDiySwitch == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type. It happens
      // only after all six lookups succeed.
      return new ActivityYinSiSettingBinding((LinearLayout) rootView, flDestroyAccount, flDiy,
          flPrivacy, flUserAgreement, flUserInfo, ivDiySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
