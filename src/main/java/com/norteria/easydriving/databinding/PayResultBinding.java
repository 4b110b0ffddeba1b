/*
 * Gives typed access to the pay_result layout, whose root is a LinearLayout with no other bound
 * views. Both inflate overloads inflate the layout without attaching it and then call bind, which
 * only wraps the root.
 */
package com.norteria.easydriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.R;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. The view
    // is added by hand below when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if bind is given a view that is not a LinearLayout.
    return new PayResultBinding((LinearLayout) rootView);
  }
}
