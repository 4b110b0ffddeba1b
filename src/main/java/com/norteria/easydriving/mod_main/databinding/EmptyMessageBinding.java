/*
 * Wraps the empty_message layout, exposing only its FrameLayout root through getRoot. inflate
 * builds the tree and bind wraps it without looking up any children.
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

public final class EmptyMessageBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  public EmptyMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMessageBinding bind(@NonNull View rootView) {
    // Without child lookups, this check is what turns a null root into a named
    // NullPointerException; a root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyMessageBinding((FrameLayout) rootView);
  }
}
