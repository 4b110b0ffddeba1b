/*
 * Binds the activity_gg layout, which has no child views looked up by ID, so the binding holds
 * only its ConstraintLayout root, stored as both rootView and container. inflate builds the tree
 * and passes the root to bind. bind can fail only on a null argument or one that is not a
 * ConstraintLayout.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityGgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  public ActivityGgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGgBinding bind(@NonNull View rootView) {
    // There are no ID lookups to fail here. Casting null would succeed and yield a binding with
    // null fields, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself; a non-ConstraintLayout argument throws ClassCastException
    // here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ActivityGgBinding((ConstraintLayout) rootView, container);
  }
}
