/*
 * Binds the activity_person_manager layout, whose root is a SmartRefreshLayout holding images,
 * text views, a LinearLayout, a RecyclerView and an included empty-list view. inflate builds the
 * tree and hands the root to bind. bind first wraps the empty_view subtree in its own
 * ViewEmptyListBinding, then looks up the remaining ids one after another. The root itself is
 * stored twice, as rootView and as refreshLayout. A missing id stops bind with a
 * NullPointerException that names it.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norteria.easydriving.mod_base.databinding.ViewEmptyListBinding;
import com.norteria.easydriving.mod_main.R;

public final class ActivityPersonManagerBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Holds a nested binding over the included empty-list view rather than the raw view. The nested
   * binding is built by ViewEmptyListBinding.bind from the view found at empty_view.
   */
  @NonNull
  public final ViewEmptyListBinding emptyView;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivRewardDetail;

  @NonNull
  public final ImageView ivShareWx;

  @NonNull
  public final LinearLayout llRewardMoney;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This refers to the same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The field is declared as an ImageView and bind casts the view found at tv_bind_person to
   * ImageView, so the layout has to declare an image view under that id.
   */
  @NonNull
  public final ImageView tvBindPerson;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvInviteRule;

  @NonNull
  public final TextView tvLimitMoney;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Stores the views exactly as given, with no checks. bind is the path that guarantees none of
   * them is null.
   */
  public ActivityPersonManagerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ViewEmptyListBinding emptyView, @NonNull ImageView ivLink,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivRewardDetail, @NonNull ImageView ivShareWx,
      @NonNull LinearLayout llRewardMoney, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView tvBindPerson,
      @NonNull TextView tvInviteNum, @NonNull TextView tvInviteRule,
      @NonNull TextView tvLimitMoney, @NonNull TextView tvNotify, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivLink = ivLink;
    this.ivQrcode = ivQrcode;
    this.ivRewardDetail = ivRewardDetail;
    this.ivShareWx = ivShareWx;
    this.llRewardMoney = llRewardMoney;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.tvBindPerson = tvBindPerson;
    this.tvInviteNum = tvInviteNum;
    this.tvInviteRule = tvInviteRule;
    this.tvLimitMoney = tvLimitMoney;
    this.tvNotify = tvNotify;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty_view is resolved first, and its nested binding is built at once. If a later id turns
      // out to be missing, that nested binding is dropped together with the exception.
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      ViewEmptyListBinding binding_emptyView = ViewEmptyListBinding.bind(emptyView);

      id = R.id.iv_link;
      ImageView ivLink = (ImageView) rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_reward_detail;
      ImageView ivRewardDetail = (ImageView) rootView.findViewById(id);
      if (ivRewardDetail == null) {
        break missingId;
      }

      id = R.id.iv_share_wx;
      ImageView ivShareWx = (ImageView) rootView.findViewById(id);
      if (ivShareWx == null) {
        break missingId;
      }

      id = R.id.ll_reward_money;
      LinearLayout llRewardMoney = (LinearLayout) rootView.findViewById(id);
      if (llRewardMoney == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // refreshLayout is not looked up by id. The root itself is cast, so the layout root has to
      // be a SmartRefreshLayout, otherwise a ClassCastException stops bind before the lookups that
      // follow.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_bind_person;
      ImageView tvBindPerson = (ImageView) rootView.findViewById(id);
      if (tvBindPerson == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = (TextView) rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule;
      TextView tvInviteRule = (TextView) rootView.findViewById(id);
      if (tvInviteRule == null) {
        break missingId;
      }

      id = R.id.tv_limit_money;
      TextView tvLimitMoney = (TextView) rootView.findViewById(id);
      if (tvLimitMoney == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = (TextView) rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = (TextView) rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = (TextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The argument order has to match the constructor: the nested binding comes second and the
      // root appears again as refreshLayout.
      return new ActivityPersonManagerBinding((SmartRefreshLayout) rootView, binding_emptyView,
          ivLink, ivQrcode, ivRewardDetail, ivShareWx, llRewardMoney, rvList, refreshLayout,
          tvBindPerson, tvInviteNum, tvInviteRule, tvLimitMoney, tvNotify, tvTotalMoney,
          tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_notify is absent, every earlier lookup succeeds and the message
    // names tv_notify's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
