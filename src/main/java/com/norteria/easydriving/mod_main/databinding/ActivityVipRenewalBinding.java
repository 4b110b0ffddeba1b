/*
 * Holds typed references to the views of the activity_vip_renewal layout, so callers reach each
 * view without their own id lookups. Callers get an instance from inflate, which builds the view
 * tree and passes it to bind, or from bind directly on a tree that is already inflated. bind
 * resolves every required id under the root in a fixed order and stops at the first one it cannot
 * find, naming that id in a NullPointerException. All fields are final and set once in the
 * constructor, so the references never change for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ActivityVipRenewalBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The same ConstraintLayout is also exposed as main, so both fields
   * point to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final FrameLayout flWxPay;

  @NonNull
  public final FrameLayout flZfbPay;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivInfoBg;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivPaywayWx;

  @NonNull
  public final ImageView ivPaywayZfb;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llVipProtocol;

  /**
   * bind does not look this up by id; it assigns the root view itself. Any change made through
   * main therefore also shows through rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvQaList;

  @NonNull
  public final RecyclerView rvRightList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCost;

  /**
   * bind needs the view with id tv_money to really be a FontTextView. Any other type fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final FontTextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipProtocol;

  @NonNull
  public final TextView tvVipProtocol1;

  @NonNull
  public final View viewMatch;

  /**
   * Stores each view as given, with no null checks. Only bind guarantees the NonNull contract, so
   * a direct caller of this constructor must keep it.
   */
  public ActivityVipRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commonTitle, @NonNull FrameLayout flBack, @NonNull LinearLayout flBottom,
      @NonNull FrameLayout flWxPay, @NonNull FrameLayout flZfbPay, @NonNull ImageView ivAgreement,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivHeadBg,
      @NonNull ImageView ivInfoBg, @NonNull ImageView ivNotify, @NonNull ImageView ivPaywayWx,
      @NonNull ImageView ivPaywayZfb, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llVipProtocol, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvQaList, @NonNull RecyclerView rvRightList, @NonNull TextView tvConfirm,
      @NonNull TextView tvCost, @NonNull FontTextView tvMoney, @NonNull TextView tvName,
      @NonNull FontTextView tvPhone, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVipProtocol, @NonNull TextView tvVipProtocol1,
      @NonNull View viewMatch) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.flBack = flBack;
    this.flBottom = flBottom;
    this.flWxPay = flWxPay;
    this.flZfbPay = flZfbPay;
    this.ivAgreement = ivAgreement;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHeadBg = ivHeadBg;
    this.ivInfoBg = ivInfoBg;
    this.ivNotify = ivNotify;
    this.ivPaywayWx = ivPaywayWx;
    this.ivPaywayZfb = ivPaywayZfb;
    this.llConfirm = llConfirm;
    this.llVipProtocol = llVipProtocol;
    this.main = main;
    this.rvQaList = rvQaList;
    this.rvRightList = rvRightList;
    this.tvConfirm = tvConfirm;
    this.tvCost = tvCost;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVipProtocol = tvVipProtocol;
    this.tvVipProtocol1 = tvVipProtocol1;
    this.viewMatch = viewMatch;
  }

  /**
   * The narrowed ConstraintLayout return type spares callers a cast when they need layout-specific
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes become LayoutParams only once the
   * view is attached somewhere.
   */
  @NonNull
  public static ActivityVipRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent only supplies the
    // root's LayoutParams, and addView below does the attaching. This keeps the returned root as
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vip_renewal, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRenewalBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the throw. For example, if fl_back is absent, common_title resolves, id becomes
    // R.id.fl_back and findViewById returns null. The error then names fl_back, even if later ids
    // are missing too.
    missingId: {
      id = R.id.common_title;
      FrameLayout commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      LinearLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_wx_pay;
      FrameLayout flWxPay = rootView.findViewById(id);
      if (flWxPay == null) {
        break missingId;
      }

      id = R.id.fl_zfb_pay;
      FrameLayout flZfbPay = rootView.findViewById(id);
      if (flZfbPay == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_info_bg;
      ImageView ivInfoBg = rootView.findViewById(id);
      if (ivInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = rootView.findViewById(id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_payway_wx;
      ImageView ivPaywayWx = rootView.findViewById(id);
      if (ivPaywayWx == null) {
        break missingId;
      }

      id = R.id.iv_payway_zfb;
      ImageView ivPaywayZfb = rootView.findViewById(id);
      if (ivPaywayZfb == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_vip_protocol;
      LinearLayout llVipProtocol = rootView.findViewById(id);
      if (llVipProtocol == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout. It only runs
      // once every lookup up to ll_vip_protocol has succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_qa_list;
      RecyclerView rvQaList = rootView.findViewById(id);
      if (rvQaList == null) {
        break missingId;
      }

      id = R.id.rv_right_list;
      RecyclerView rvRightList = rootView.findViewById(id);
      if (rvRightList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_money;
      FontTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol;
      TextView tvVipProtocol = rootView.findViewById(id);
      if (tvVipProtocol == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol_1;
      TextView tvVipProtocol1 = rootView.findViewById(id);
      if (tvVipProtocol1 == null) {
        break missingId;
      }

      id = R.id.view_match;
      View viewMatch = rootView.findViewById(id);
      if (viewMatch == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the NonNull
      // fields hold.
      return new ActivityVipRenewalBinding((ConstraintLayout) rootView, commonTitle, flBack,
          flBottom, flWxPay, flZfbPay, ivAgreement, ivAvatar, ivBack, ivHeadBg, ivInfoBg, ivNotify,
          ivPaywayWx, ivPaywayZfb, llConfirm, llVipProtocol, main, rvQaList, rvRightList, tvConfirm,
          tvCost, tvMoney, tvName, tvPhone, tvTime, tvTitle, tvVipProtocol, tvVipProtocol1,
          viewMatch);
    }
    // Turns the numeric id into its package:type/name form, so the message names the view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
