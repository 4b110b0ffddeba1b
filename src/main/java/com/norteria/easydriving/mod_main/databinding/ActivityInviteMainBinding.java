/*
 * Gives typed access to the activity_invite_main layout: a FrameLayout root with two ImageViews, a
 * RecyclerView and a TextView. inflate produces the view tree, and bind finds the four children by
 * ID and passes them with the root to the constructor. Callers then use the public fields or
 * getRoot. If any of the four IDs is absent, bind throws a NullPointerException naming it instead
 * of returning.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityInviteMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivXiaoqi;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvInviteRule;

  public ActivityInviteMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivInvite,
      @NonNull ImageView ivXiaoqi, @NonNull RecyclerView rvList, @NonNull TextView tvInviteRule) {
    this.rootView = rootView;
    this.ivInvite = ivInvite;
    this.ivXiaoqi = ivXiaoqi;
    this.rvList = rvList;
    this.tvInviteRule = tvInviteRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_invite_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteMainBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in order and id tracks the current one. If iv_invite, iv_xiaoqi and rv_list are
    // found but tv_invite_rule is not, id still equals R.id.tv_invite_rule at the break, and the
    // message names it.
    missingId: {
      id = R.id.iv_invite;
      ImageView ivInvite = rootView.findViewById(id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_xiaoqi;
      ImageView ivXiaoqi = rootView.findViewById(id);
      if (ivXiaoqi == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule;
      TextView tvInviteRule = rootView.findViewById(id);
      if (tvInviteRule == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view other than a FrameLayout.
      return new ActivityInviteMainBinding((FrameLayout) rootView, ivInvite, ivXiaoqi, rvList,
          tvInviteRule);
    }
    // Reached only through a break from the labelled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
