/*
 * Binds activity_skill_video_play, whose root is a FrameLayout, to six typed child views. inflate
 * loads the layout detached, adds it to a parent only on request, and passes the root to bind.
 * bind looks the children up in a fixed order. The first id that returns null is turned into its
 * resource name and thrown, and otherwise the root and children go to the constructor, which just
 * stores them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norteria.easydriving.mod_main.R;

public final class ActivitySkillVideoPlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvNotify;

  /**
   * Stores the views unchecked, so getRoot and the fields agree only when they come from one tree,
   * as they do when built by bind.
   */
  public ActivitySkillVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGuide, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView ivHead, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.rvList = rvList;
    this.srlList = srlList;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root itself. The optional attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_skill_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillVideoPlayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Each id is set before its lookup. If rv_list and tv_notify are both missing, the break
    // happens at rv_list, and that is the only name reported.
    missingId: {
      id = R.id.cl_guide;
      ConstraintLayout clGuide = (ConstraintLayout) rootView.findViewById(id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The view under iv_head must be a LottieAnimationView or a subclass for this cast to pass,
      // whatever the id suggests.
      LottieAnimationView ivHead = (LottieAnimationView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      // srl_list must be a SmartRefreshLayout or a subclass, or the cast fails.
      SmartRefreshLayout srlList = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = (TextView) rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      return new ActivitySkillVideoPlayBinding((FrameLayout) rootView, clGuide, ivBack, ivHead,
          rvList, srlList, tvNotify);
    }
    // Only a break reaches here. getResourceName gives the package:type/entry name for id, which
    // forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
