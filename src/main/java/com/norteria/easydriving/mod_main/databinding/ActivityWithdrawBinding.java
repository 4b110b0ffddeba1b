/*
 * Holds typed references to the views of the activity_withdraw layout, including bindings for two
 * nested layouts, so callers reach each view without their own lookups. inflate builds the tree
 * and passes it to bind. bind walks the required ids in order and binds the title and empty-state
 * layouts through their own bind methods. It throws NullPointerException naming the first id it
 * cannot find. The SmartRefreshLayout root is exposed twice, as rootView and as
 * smartRefreshLayout.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norteria.easydriving.mod_base.databinding.IncludeCommonTitleTransparentWhiteBinding;
import com.norteria.easydriving.mod_base.databinding.ViewEmptyListBinding;
import com.norteria.easydriving.mod_main.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * A nested binding rather than a View, built from the view with id common_title. The views
   * inside it are reached through this object.
   */
  @NonNull
  public final IncludeCommonTitleTransparentWhiteBinding commonTitle;

  @NonNull
  public final ViewEmptyListBinding emptyView;

  @NonNull
  public final EditText etWithdrawAmount;

  /**
   * Unlike the root, main is a FrameLayout found by id somewhere inside the tree.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The same instance as rootView, because bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawActual;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawFee;

  @NonNull
  public final TextView tvWithdrawFeeNotify;

  @NonNull
  public final TextView tvWxBind;

  @NonNull
  public final TextView tvWxWithdraw;

  public ActivityWithdrawBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IncludeCommonTitleTransparentWhiteBinding commonTitle,
      @NonNull ViewEmptyListBinding emptyView, @NonNull EditText etWithdrawAmount,
      @NonNull FrameLayout main, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawActual, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawFee, @NonNull TextView tvWithdrawFeeNotify,
      @NonNull TextView tvWxBind, @NonNull TextView tvWxWithdraw) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.emptyView = emptyView;
    this.etWithdrawAmount = etWithdrawAmount;
    this.main = main;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawActual = tvWithdrawActual;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawFee = tvWithdrawFee;
    this.tvWithdrawFeeNotify = tvWithdrawFeeNotify;
    this.tvWxBind = tvWxBind;
    this.tvWxWithdraw = tvWxWithdraw;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView below, so the returned root is this layout's
    // root, never the parent. A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still holding the failed id, so the throw below names
    // that view. For example, a missing et_withdraw_amount is reported before rv_list is even
    // checked.
    missingId: {
      id = R.id.common_title;
      View commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked and can throw its own missing-view
      // exception. A gap inside the title layout is therefore reported ahead of a missing
      // empty_view or any later view.
      IncludeCommonTitleTransparentWhiteBinding binding_commonTitle = IncludeCommonTitleTransparentWhiteBinding.bind(commonTitle);

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      ViewEmptyListBinding binding_emptyView = ViewEmptyListBinding.bind(emptyView);

      id = R.id.et_withdraw_amount;
      EditText etWithdrawAmount = rootView.findViewById(id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_actual;
      TextView tvWithdrawActual = rootView.findViewById(id);
      if (tvWithdrawActual == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_fee;
      TextView tvWithdrawFee = rootView.findViewById(id);
      if (tvWithdrawFee == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_fee_notify;
      TextView tvWithdrawFeeNotify = rootView.findViewById(id);
      if (tvWithdrawFeeNotify == null) {
        break missingId;
      }

      id = R.id.tv_wx_bind;
      TextView tvWxBind = rootView.findViewById(id);
      if (tvWxBind == null) {
        break missingId;
      }

      id = R.id.tv_wx_withdraw;
      TextView tvWxWithdraw = rootView.findViewById(id);
      if (tvWxWithdraw == null) {
        break missingId;
      }

      return new ActivityWithdrawBinding((SmartRefreshLayout) rootView, binding_commonTitle,
          binding_emptyView, etWithdrawAmount, main, rvList, smartRefreshLayout, tvWithdraw,
          tvWithdrawActual, tvWithdrawAmount, tvWithdrawFee, tvWithdrawFeeNotify, tvWxBind,
          tvWxWithdraw);
    }
    // Converts the id into its resource name, so the message identifies the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
