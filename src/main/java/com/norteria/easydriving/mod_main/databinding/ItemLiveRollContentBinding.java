/*
 * Wraps the item_live_roll_content layout, whose root is a LinearLayout, in an object that exposes
 * two images, two text views and the root under two names. The static inflate overloads build the
 * view tree and pass it to bind. bind checks the children in a fixed order and either builds the
 * binding or throws, naming the first absent id. The fields are final and set once in the
 * constructor, so a binding stays tied to one view tree.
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

public final class ItemLiveRollContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView: bind passes the cast root for both, so changes through either
   * reference affect the one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  public ItemLiveRollContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivIcon, @NonNull LinearLayout rootLayout, @NonNull TextView tvContent,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRollContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build the root's layout params from
   * parent without adding it; addView then attaches it only on request. A true flag with a null
   * parent throws at addView.
   */
  @NonNull
  public static ItemLiveRollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_roll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRollContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is made here, because this reference is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it runs before tv_content is
      // searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemLiveRollContentBinding((LinearLayout) rootView, ivAvatar, ivIcon, rootLayout,
          tvContent, tvNickname);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // so a missing tv_nickname is reported by its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
