/*
 * Binds the item_skill_play_ad layout, which has no child lookups: the FrameLayout root itself
 * serves as both rootView and container. inflate passes the new root to bind, which only checks
 * for null and casts.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ItemSkillPlayAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public ItemSkillPlayAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillPlayAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillPlayAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_play_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillPlayAdBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the id lookups, since the root itself is the only view
    // bound.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the same object as rootView, so views added to container go directly into the
    // root.
    FrameLayout container = (FrameLayout) rootView;

    return new ItemSkillPlayAdBinding((FrameLayout) rootView, container);
  }
}
