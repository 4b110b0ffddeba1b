/*
 * Gives the item_vip_open_record layout typed access to its LinearLayout root, two ImageViews and
 * a TextView. inflate builds the view and hands it to bind. bind searches the subtree for each of
 * the three ids in turn and constructs the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the missing one.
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

public final class ItemVipOpenRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipType;

  @NonNull
  public final TextView tvName;

  public ItemVipOpenRecordBinding(@NonNull LinearLayout root, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivVipType, @NonNull TextView tvName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivVipType = ivVipType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipOpenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOpenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item itself; if attachToParent is true, addView
    // attaches it afterwards, so the caller gets a binding rooted at the item either way.
    View root = inflater.inflate(R.layout.item_vip_open_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOpenRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // id is reassigned before each lookup so that, after any break, it identifies the view that
    // came back null.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_type;
      ImageView ivVipType = rootView.findViewById(id);
      if (ivVipType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to that root type in the layout; a
      // different root fails here with ClassCastException.
      return new ItemVipOpenRecordBinding((LinearLayout) rootView, ivAvatar, ivVipType, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
