/*
 * Binds the activity_feedback_record layout, a LinearLayout root that contains an included
 * sub-layout with the ID common_list. bind finds the included view and hands it to
 * IncludeCommonListBinding.bind, so callers reach its children through a nested binding object,
 * then builds this binding around the root. The container field and rootView refer to the same
 * LinearLayout.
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

public final class ActivityFeedbackRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeCommonListBinding commonList;

  @NonNull
  public final LinearLayout container;

  public ActivityFeedbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonListBinding commonList, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.commonList = commonList;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the root is added to parent below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_list;
      // The include is looked up as a plain View because only its root is needed here; its own
      // children are resolved inside the nested bind call.
      View commonList = rootView.findViewById(id);
      if (commonList == null) {
        break missingId;
      }
      IncludeCommonListBinding binding_commonList = IncludeCommonListBinding.bind(commonList);

      // container needs no lookup because it is the root cast again, so this step cannot break
      // out, and common_list is the only ID that can trigger the exception below.
      LinearLayout container = (LinearLayout) rootView;

      return new ActivityFeedbackRecordBinding((LinearLayout) rootView, binding_commonList,
          container);
    }
    // id can only be R.id.common_list at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
