/*
 * Wraps the empty_city_search layout, whose only bound view is its FrameLayout root. bind needs no
 * child lookups, so it fails only on a null root or on a root that is not a FrameLayout.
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

public final class EmptyCitySearchBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView: bind passes the one root view for both fields.
   */
  @NonNull
  public final FrameLayout root;

  public EmptyCitySearchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCitySearchBinding bind(@NonNull View rootView) {
    // There are no child lookups that would hit a null root first, so it is checked explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout root = (FrameLayout) rootView;

    return new EmptyCitySearchBinding((FrameLayout) rootView, root);
  }
}
