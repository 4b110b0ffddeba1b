/*
 * Binds the item_person_list layout, whose root is a ConstraintLayout, to an avatar image, a
 * LinearLayout, four text views and a FontTextView from the core library's widget package. inflate
 * and bind share one path: the tree is built or supplied, the seven ids are found in order, and
 * the constructor runs only when all of them are present. Otherwise the first missing id is
 * reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ItemPersonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvKemu;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FontTextView tvUserType;

  @NonNull
  public final TextView tvVipOpenTime;

  public ItemPersonListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llType, @NonNull TextView tvKemu, @NonNull TextView tvNickname,
      @NonNull TextView tvTime, @NonNull FontTextView tvUserType, @NonNull TextView tvVipOpenTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llType = llType;
    this.tvKemu = tvKemu;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvUserType = tvUserType;
    this.tvVipOpenTime = tvVipOpenTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached shortcut: a null parent and no attachment, so the caller must add getRoot() to a
   * container itself if needed.
   */
  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; parent only provides layout params. addView attaches it
   * when attachToParent is true, and in that case parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run from iv_avatar through tv_vip_open_time as written. If tv_kemu and tv_nickname
    // are both missing, the message names tv_kemu because it is checked first.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_kemu;
      TextView tvKemu = rootView.findViewById(id);
      if (tvKemu == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      // findViewById's result is cast to FontTextView on assignment. A layout with a plain
      // TextView under tv_user_type would throw ClassCastException here, not the missing-view
      // exception.
      FontTextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_vip_open_time;
      TextView tvVipOpenTime = rootView.findViewById(id);
      if (tvVipOpenTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ItemPersonListBinding((ConstraintLayout) rootView, ivAvatar, llType, tvKemu,
          tvNickname, tvTime, tvUserType, tvVipOpenTime);
    }
    // The message carries the resource name of the id that failed, taken from id because each step
    // set it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
