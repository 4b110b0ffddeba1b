/*
 * Binds the activity_skill_icon_list layout, a LinearLayout root exposed both as rootView and
 * rootLayout, which includes a shared list layout under the id common_list. bind finds that
 * included view and wraps it in its own IncludeCommonListBinding, so callers reach its contents
 * through commonList.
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

public final class ActivitySkillIconListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeCommonListBinding commonList;

  @NonNull
  public final LinearLayout rootLayout;

  public ActivitySkillIconListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonListBinding commonList, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.commonList = commonList;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skill_icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillIconListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_list;
      // Looked up as a plain View, since only its presence is checked here. The included layout's
      // contents are resolved by IncludeCommonListBinding.bind, and any exception from that call
      // passes out of this method unchanged.
      View commonList = rootView.findViewById(id);
      if (commonList == null) {
        break missingId;
      }
      IncludeCommonListBinding binding_commonList = IncludeCommonListBinding.bind(commonList);

      // Taken from the root directly, so it never causes the missing-view error; it is the same
      // object as rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivitySkillIconListBinding((LinearLayout) rootView, binding_commonList, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
