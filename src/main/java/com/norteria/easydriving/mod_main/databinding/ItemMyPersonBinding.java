/*
 * Wraps the item_my_person layout, whose root is a LinearLayout, and exposes only that root
 * because no child ids are bound. inflate builds the tree and passes it to bind, which checks for
 * null and casts.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ItemMyPersonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemMyPersonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up here. The only failures are a null rootView, which is rejected with a
   * NullPointerException whose message is the parameter name, and a root that is not a
   * LinearLayout, which fails the cast.
   */
  @NonNull
  public static ItemMyPersonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyPersonBinding((LinearLayout) rootView);
  }
}
