/*
 * Binds the item_invite_list layout, a ConstraintLayout row that holds an avatar image, a
 * LinearLayout, and four text views. One of the text views, tvUserType, is a FontTextView. Both
 * inflate paths end in bind, which finds each child by id under the root in the order the fields
 * are declared. If all six children are found, bind builds the binding. At the first absent child
 * it stops and throws an exception with that child's resource name. The fields are final and
 * public, and callers read them to set the row's content.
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

public final class ItemInviteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * tvUserType is typed as FontTextView, so the layout must declare that class or a subclass for
   * tv_user_type, or the cast in bind fails.
   */
  @NonNull
  public final FontTextView tvUserType;

  @NonNull
  public final TextView tvVipOpenTime;

  public ItemInviteListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llType, @NonNull TextView tvNickname, @NonNull TextView tvTime,
      @NonNull FontTextView tvUserType, @NonNull TextView tvVipOpenTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llType = llType;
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

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create matching layout params while the view stays
    // unattached. The addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups proceed in this sequence. If both ll_type and tv_time are missing, the message
      // names ll_type because that check runs first.
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      // A view with this id that is not a FontTextView causes a ClassCastException here, not the
      // missing-id exception.
      FontTextView tvUserType = (FontTextView) rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_vip_open_time;
      TextView tvVipOpenTime = (TextView) rootView.findViewById(id);
      if (tvVipOpenTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new ItemInviteListBinding((ConstraintLayout) rootView, ivAvatar, llType, tvNickname,
          tvTime, tvUserType, tvVipOpenTime);
    }
    // The numeric id is turned into its resource name, for example package:id/tv_vip_open_time, so
    // the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
