/*
 * Gives typed access to the item_vip_right layout: a LinearLayout root, two ImageViews, two
 * TextViews and a plain View. inflate produces the view tree, optionally attaches it, and
 * delegates to bind. bind looks up five ids in a fixed order and throws on the first one it cannot
 * find. The fields are final and set once in the constructor, so a binding always points at the
 * same views.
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

public final class ItemVipRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotify;

  /**
   * Typed only as View, so any view class carrying id view_lock_shadow satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View viewLockShadow;

  public ItemVipRightBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLock, @NonNull TextView tvName, @NonNull TextView tvNotify,
      @NonNull View viewLockShadow) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.tvName = tvName;
    this.tvNotify = tvNotify;
    this.viewLockShadow = viewLockShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the item root;
    // attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.item_vip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      // The last lookup; because it runs after tv_notify, a layout missing both would report
      // tv_notify.
      id = R.id.view_lock_shadow;
      View viewLockShadow = rootView.findViewById(id);
      if (viewLockShadow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemVipRightBinding((LinearLayout) rootView, ivIcon, ivLock, tvName, tvNotify,
          viewLockShadow);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
