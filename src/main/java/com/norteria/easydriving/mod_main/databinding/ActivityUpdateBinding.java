/*
 * Binds the activity_update layout, exposing only its ConstraintLayout root under two names. No
 * child is looked up, so bind checks only that the root is non-null and casts it. Both inflate
 * overloads end in bind.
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

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  public ActivityUpdateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootCopy) {
    this.rootLayout = rootLayout;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so that bind sees
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Without this check, a null root would
    // pass the cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a ConstraintLayout throws ClassCastException here.
    ConstraintLayout rootCopy = (ConstraintLayout) rootView;

    return new ActivityUpdateBinding((ConstraintLayout) rootView, rootCopy);
  }
}
