/*
 * Binds the refund list layout, whose root is a LinearLayout holding an included common list. bind
 * finds the include by the id common_list and wraps it with IncludeCommonListBinding.bind, so the
 * nested views are reached through commonList. llContainer is the root itself, so only one id is
 * checked.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_base.databinding.IncludeCommonListBinding;
import com.norteria.easydriving.mod_main.R;

public final class ActivityRefundListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the included list's views are reached through it.
   */
  @NonNull
  public final IncludeCommonListBinding commonList;

  @NonNull
  public final LinearLayout llContainer;

  public ActivityRefundListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonListBinding commonList, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.commonList = commonList;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_list;
      // Looked up as a plain View because it is handed to its own binding class rather than stored
      // directly.
      View commonList = rootView.findViewById(id);
      if (commonList == null) {
        break missingId;
      }
      // Views inside the include are not looked up here; that is left to
      // IncludeCommonListBinding.bind.
      IncludeCommonListBinding binding_commonList = IncludeCommonListBinding.bind(commonList);

      // Same object as rootView. It is taken from the root, so it needs no id check.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new ActivityRefundListBinding((LinearLayout) rootView, binding_commonList, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
