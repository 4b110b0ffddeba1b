/*
 * Holds typed references to the views of the activity_export_user_info layout: a LinearLayout root
 * plus one ImageView and three TextViews. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each child by ID and passes them to the constructor once all are
 * found. Callers then read the public final fields or call getRoot. If any of the four IDs is
 * missing, bind throws instead of returning a partial object.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityExportUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  public ActivityExportUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvExport, @NonNull TextView tvMobile, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvExport = tvExport;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, with no parent to resolve its XML layout_
    // attributes against, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: parent only supplies layout parameters,
    // and attaching is done below with addView, so bind always receives the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_export_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view. For example, with iv_avatar and tv_export present but tv_mobile missing, the break
    // after the tv_mobile search fires and the exception names tv_mobile.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; binding any other view type
      // throws ClassCastException here.
      return new ActivityExportUserInfoBinding((LinearLayout) rootView, ivAvatar, tvExport,
          tvMobile, tvNickname);
    }
    // Reached only through a break; getResourceName turns the numeric ID into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
