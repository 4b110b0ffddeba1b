/*
 * Binds the item_live_avatar layout, whose whole content is one ImageView. That view serves as
 * both the root and the avatar field. inflate hands the new view to bind, which checks it for null
 * and casts it without any id lookup.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ItemLiveAvatarBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView avatar;

  public ItemLiveAvatarBinding(@NonNull ImageView rootView, @NonNull ImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater. The addView below attaches it when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_live_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not an ImageView, this cast throws ClassCastException.
    ImageView avatar = (ImageView) rootView;

    // rootView and avatar receive the same object.
    return new ItemLiveAvatarBinding((ImageView) rootView, avatar);
  }
}
