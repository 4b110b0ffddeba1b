/*
 * Binds activity_skill_video_list, whose root is a LinearLayout with two views of its own plus an
 * included list layout. bind finds the include's root by id and binds it with
 * IncludeCommonListBinding, so commonList holds that nested binding rather than a raw view. A
 * missing id among the three leaves the labeled block and is reported by resource name.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_base.databinding.IncludeCommonListBinding;
import com.norteria.easydriving.mod_main.R;

public final class ActivitySkillVideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeCommonListBinding commonList;

  @NonNull
  public final FrameLayout flVipOpen;

  @NonNull
  public final TextView tvVipOpen;

  public ActivitySkillVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonListBinding commonList, @NonNull FrameLayout flVipOpen,
      @NonNull TextView tvVipOpen) {
    this.rootView = rootView;
    this.commonList = commonList;
    this.flVipOpen = flVipOpen;
    this.tvVipOpen = tvVipOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind. Adding to parent is done
    // below only when asked.
    View root = inflater.inflate(R.layout.activity_skill_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillVideoListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.common_list;
      View commonList = rootView.findViewById(id);
      if (commonList == null) {
        break missingId;
      }
      // Runs only after common_list is found, and before fl_vip_open and tv_vip_open are looked
      // up. Whatever the nested bind does with the include's own children is settled inside
      // IncludeCommonListBinding.
      IncludeCommonListBinding binding_commonList = IncludeCommonListBinding.bind(commonList);

      id = R.id.fl_vip_open;
      FrameLayout flVipOpen = (FrameLayout) rootView.findViewById(id);
      if (flVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = (TextView) rootView.findViewById(id);
      if (tvVipOpen == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only once all three ids are found.
      return new ActivitySkillVideoListBinding((LinearLayout) rootView, binding_commonList,
          flVipOpen, tvVipOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
