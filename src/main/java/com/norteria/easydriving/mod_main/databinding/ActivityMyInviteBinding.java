/*
 * Binds the thirteen required views of activity_my_invite under a FrameLayout root. They are an
 * included empty-list layout, four images, a LinearLayout, a RecyclerView inside a
 * SmartRefreshLayout, and five text views. inflate creates the tree and calls bind, which walks
 * the ids in a fixed order and wraps the empty_view subtree in a ViewEmptyListBinding. The result
 * is either a binding with every field set or a NullPointerException naming the first id that
 * could not be found. Nothing is cached between calls, so each bind searches the tree again.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityMyInviteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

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

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvCanWithdrawMoney;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvInviteRule;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWithdraw;

  public ActivityMyInviteBinding(@NonNull FrameLayout rootView,
      @NonNull ViewEmptyListBinding emptyView, @NonNull ImageView ivLink,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivRewardDetail,
      @NonNull ImageView ivShareWx, @NonNull LinearLayout llRewardMoney,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlList,
      @NonNull TextView tvCanWithdrawMoney, @NonNull TextView tvInviteNum,
      @NonNull TextView tvInviteRule, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvWithdraw) {
    this.root = rootView;
    this.emptyView = emptyView;
    this.ivLink = ivLink;
    this.ivQrcode = ivQrcode;
    this.ivRewardDetail = ivRewardDetail;
    this.ivShareWx = ivShareWx;
    this.llRewardMoney = llRewardMoney;
    this.rvList = rvList;
    this.srlList = srlList;
    this.tvCanWithdrawMoney = tvCanWithdrawMoney;
    this.tvInviteNum = tvInviteNum;
    this.tvInviteRule = tvInviteRule;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the one-argument form with no parent and no attachment, so the caller must put
    // getRoot() on screen, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create matching layout params without attaching.
    // Attaching is left to the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The included layout is first found as a plain View, since only its root's id is known
      // here.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. If a later id is missing, that
      // binding is discarded along with everything else when the exception is thrown.
      ViewEmptyListBinding binding_emptyView = ViewEmptyListBinding.bind(emptyView);

      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_reward_detail;
      ImageView ivRewardDetail = rootView.findViewById(id);
      if (ivRewardDetail == null) {
        break missingId;
      }

      id = R.id.iv_share_wx;
      ImageView ivShareWx = rootView.findViewById(id);
      if (ivShareWx == null) {
        break missingId;
      }

      id = R.id.ll_reward_money;
      LinearLayout llRewardMoney = rootView.findViewById(id);
      if (llRewardMoney == null) {
        break missingId;
      }

      // The list and its refresh container are looked up separately, so either can be absent on
      // its own and be the one reported.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw_money;
      TextView tvCanWithdrawMoney = rootView.findViewById(id);
      if (tvCanWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule;
      TextView tvInviteRule = rootView.findViewById(id);
      if (tvInviteRule == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups succeeded. The root must still be a
      // FrameLayout, or the cast throws ClassCastException.
      return new ActivityMyInviteBinding((FrameLayout) rootView, binding_emptyView, ivLink, ivQrcode,
          ivRewardDetail, ivShareWx, llRewardMoney, rvList, srlList, tvCanWithdrawMoney,
          tvInviteNum, tvInviteRule, tvTotalMoney, tvWithdraw);
    }
    // id keeps the value from the failed step. For example, if everything up to iv_share_wx is
    // found but ll_reward_money is not, the message names ll_reward_money and the seven later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
