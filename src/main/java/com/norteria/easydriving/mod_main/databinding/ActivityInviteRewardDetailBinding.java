/*
 * Binds the activity_invite_reward_detail layout, a FrameLayout root holding two included
 * sub-layouts and a TextView. bind finds each included view by its include ID and hands it to that
 * include's own binding class, so the list and title are reached through nested binding objects.
 * tv_money is looked up directly. container is the root itself, and every lookup must succeed
 * before the constructor runs.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_base.databinding.IncludeCommonListBinding;
import com.norteria.easydriving.mod_base.databinding.IncludeCommonTitleTransparentWhiteBinding;
import com.norteria.easydriving.mod_main.R;

public final class ActivityInviteRewardDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IncludeCommonListBinding commonList;

  @NonNull
  public final IncludeCommonTitleTransparentWhiteBinding commonTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvMoney;

  public ActivityInviteRewardDetailBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeCommonListBinding commonList,
      @NonNull IncludeCommonTitleTransparentWhiteBinding commonTitle,
      @NonNull FrameLayout container, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.commonList = commonList;
    this.commonTitle = commonTitle;
    this.container = container;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the root is added to parent afterwards, and only
    // on request.
    View root = inflater.inflate(R.layout.activity_invite_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRewardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each include is checked for null before its nested bind runs, so a missing include is
      // reported by this class's message rather than inside the nested bind.
      id = R.id.common_list;
      View commonList = rootView.findViewById(id);
      if (commonList == null) {
        break missingId;
      }
      // Runs before common_title is searched, so an exception from the nested bind leaves this
      // method before the later lookups.
      IncludeCommonListBinding binding_commonList = IncludeCommonListBinding.bind(commonList);

      id = R.id.common_title;
      View commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }
      IncludeCommonTitleTransparentWhiteBinding binding_commonTitle =
          IncludeCommonTitleTransparentWhiteBinding.bind(commonTitle);

      // Casts the root without any lookup; it throws ClassCastException before tv_money is
      // searched if bind is given something other than a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ActivityInviteRewardDetailBinding((FrameLayout) rootView, binding_commonList,
          binding_commonTitle, container, tvMoney);
    }
    // id holds whichever of common_list, common_title or tv_money was searched last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
