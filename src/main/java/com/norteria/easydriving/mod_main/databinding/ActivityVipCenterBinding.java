/*
 * Binds the views of the activity_vip_center layout to typed, final fields under a FrameLayout
 * root. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and constructs the binding only after all of
 * them are found. A missing id ends the search at once and is reported by resource name in a
 * NullPointerException. The root's own type is checked last, by the cast made when the binding is
 * built.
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

/**
 * Each public field refers to one view in the inflated tree and is assigned once in the
 * constructor; getRoot meets the ViewBinding contract by returning the FrameLayout root.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the root it receives to FrameLayout only at the moment it
   * creates the instance.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * clVipForever, clVipHigh and clVipNormal are assigned from findViewById as ConstraintLayout, so
   * the layout elements with those ids must be ConstraintLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clVipForever;

  @NonNull
  public final ConstraintLayout clVipHigh;

  @NonNull
  public final ConstraintLayout clVipNormal;

  /**
   * Typed only as FrameLayout; the view with id common_title needs nothing beyond that container
   * type.
   */
  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final FrameLayout flBottomPay;

  @NonNull
  public final FrameLayout flConfirmB;

  /**
   * flWxPay and flZfbPay are found as separate FrameLayout containers under fl_wx_pay and
   * fl_zfb_pay, and ivPaywayWx and ivPaywayZfb are looked up on their own ids, independently of
   * those containers.
   */
  @NonNull
  public final FrameLayout flWxPay;

  @NonNull
  public final FrameLayout flZfbPay;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForeverBg;

  @NonNull
  public final ImageView ivForeverSelectMarker;

  @NonNull
  public final ImageView ivHighBg;

  @NonNull
  public final ImageView ivNormalBg;

  @NonNull
  public final ImageView ivPaywayWx;

  @NonNull
  public final ImageView ivPaywayZfb;

  @NonNull
  public final ImageView ivVipRight;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llVipProtocol;

  /**
   * bind sets no adapter or layout manager on rvOpenRecord or rvQaList; whatever holds the binding
   * has to supply them before the lists can show rows.
   */
  @NonNull
  public final RecyclerView rvOpenRecord;

  @NonNull
  public final RecyclerView rvQaList;

  /**
   * The FontTextView fields from tvDiscountMoney through tvPriceNormal are assigned from
   * findViewById to that type, so each matching layout element must be a FontTextView or a
   * subclass.
   */
  @NonNull
  public final FontTextView tvDiscountMoney;

  @NonNull
  public final FontTextView tvDiscountTime;

  @NonNull
  public final FontTextView tvForeverContent;

  @NonNull
  public final FontTextView tvForeverUnit;

  @NonNull
  public final FontTextView tvHighContent;

  @NonNull
  public final FontTextView tvHighUnit;

  @NonNull
  public final FontTextView tvNormalContent;

  @NonNull
  public final FontTextView tvNormalUnit;

  @NonNull
  public final FontTextView tvPriceForever;

  @NonNull
  public final FontTextView tvPriceForeverCost;

  @NonNull
  public final FontTextView tvPriceHigh;

  @NonNull
  public final FontTextView tvPriceNormal;

  /**
   * The remaining text fields are typed as plain TextView, so any TextView subclass in the layout
   * satisfies them.
   */
  @NonNull
  public final TextView tvSelectNotifyB;

  @NonNull
  public final TextView tvSelectedMoneyB;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipProtocol1;

  @NonNull
  public final TextView tvVipProtocolB;

  /**
   * viewDivider1, viewDivider2 and viewShadow are typed only as View, so their lookups can fail
   * only because the id is absent, never because of the view's type.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewShadow;

  public ActivityVipCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clVipForever, @NonNull ConstraintLayout clVipHigh,
      @NonNull ConstraintLayout clVipNormal, @NonNull FrameLayout commonTitle,
      @NonNull FrameLayout flBack, @NonNull LinearLayout flBottom,
      @NonNull FrameLayout flBottomPay, @NonNull FrameLayout flConfirmB,
      @NonNull FrameLayout flWxPay, @NonNull FrameLayout flZfbPay, @NonNull ImageView ivAgreement,
      @NonNull ImageView ivBack, @NonNull ImageView ivForeverBg,
      @NonNull ImageView ivForeverSelectMarker, @NonNull ImageView ivHighBg,
      @NonNull ImageView ivNormalBg, @NonNull ImageView ivPaywayWx,
      @NonNull ImageView ivPaywayZfb, @NonNull ImageView ivVipRight,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llVipProtocol,
      @NonNull RecyclerView rvOpenRecord, @NonNull RecyclerView rvQaList,
      @NonNull FontTextView tvDiscountMoney, @NonNull FontTextView tvDiscountTime,
      @NonNull FontTextView tvForeverContent, @NonNull FontTextView tvForeverUnit,
      @NonNull FontTextView tvHighContent, @NonNull FontTextView tvHighUnit,
      @NonNull FontTextView tvNormalContent, @NonNull FontTextView tvNormalUnit,
      @NonNull FontTextView tvPriceForever, @NonNull FontTextView tvPriceForeverCost,
      @NonNull FontTextView tvPriceHigh, @NonNull FontTextView tvPriceNormal,
      @NonNull TextView tvSelectNotifyB, @NonNull TextView tvSelectedMoneyB,
      @NonNull TextView tvTitle, @NonNull TextView tvVipProtocol1, @NonNull TextView tvVipProtocolB,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.clVipForever = clVipForever;
    this.clVipHigh = clVipHigh;
    this.clVipNormal = clVipNormal;
    this.commonTitle = commonTitle;
    this.flBack = flBack;
    this.flBottom = flBottom;
    this.flBottomPay = flBottomPay;
    this.flConfirmB = flConfirmB;
    this.flWxPay = flWxPay;
    this.flZfbPay = flZfbPay;
    this.ivAgreement = ivAgreement;
    this.ivBack = ivBack;
    this.ivForeverBg = ivForeverBg;
    this.ivForeverSelectMarker = ivForeverSelectMarker;
    this.ivHighBg = ivHighBg;
    this.ivNormalBg = ivNormalBg;
    this.ivPaywayWx = ivPaywayWx;
    this.ivPaywayZfb = ivPaywayZfb;
    this.ivVipRight = ivVipRight;
    this.llDiscount = llDiscount;
    this.llVipProtocol = llVipProtocol;
    this.rvOpenRecord = rvOpenRecord;
    this.rvQaList = rvQaList;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountTime = tvDiscountTime;
    this.tvForeverContent = tvForeverContent;
    this.tvForeverUnit = tvForeverUnit;
    this.tvHighContent = tvHighContent;
    this.tvHighUnit = tvHighUnit;
    this.tvNormalContent = tvNormalContent;
    this.tvNormalUnit = tvNormalUnit;
    this.tvPriceForever = tvPriceForever;
    this.tvPriceForeverCost = tvPriceForeverCost;
    this.tvPriceHigh = tvPriceHigh;
    this.tvPriceNormal = tvPriceNormal;
    this.tvSelectNotifyB = tvSelectNotifyB;
    this.tvSelectedMoneyB = tvSelectedMoneyB;
    this.tvTitle = tvTitle;
    this.tvVipProtocol1 = tvVipProtocol1;
    this.tvVipProtocolB = tvVipProtocolB;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the very FrameLayout that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than
    // parent. That keeps bind working on the layout root in both branches, while parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; addView appends the root as
      // the last child of parent.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root already inflated from activity_vip_center or any layout with the same ids and
   * types; it only looks views up and never inflates or attaches anything.
   */
  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up; its value at the moment of a break is the id the error
    // reports.
    int id;
    missingId: {
      // Lookups run from cl_vip_forever to view_shadow, and the first null result decides the
      // reported id. Reordering these blocks changes which view is named when several are absent.
      id = R.id.cl_vip_forever;
      ConstraintLayout clVipForever = rootView.findViewById(id);
      if (clVipForever == null) {
        break missingId;
      }

      id = R.id.cl_vip_high;
      ConstraintLayout clVipHigh = rootView.findViewById(id);
      if (clVipHigh == null) {
        // For example, with cl_vip_forever present but cl_vip_high absent, the first check passes,
        // id is set to R.id.cl_vip_high, this break runs, and the message ends with
        // id/cl_vip_high.
        break missingId;
      }

      id = R.id.cl_vip_normal;
      ConstraintLayout clVipNormal = rootView.findViewById(id);
      if (clVipNormal == null) {
        break missingId;
      }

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
      // fl_bottom is assigned to a LinearLayout local; a view of another type under that id throws
      // ClassCastException here instead of reaching the missing-id path.
      LinearLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_bottom_pay;
      FrameLayout flBottomPay = rootView.findViewById(id);
      if (flBottomPay == null) {
        break missingId;
      }

      id = R.id.fl_confirm_b;
      FrameLayout flConfirmB = rootView.findViewById(id);
      if (flConfirmB == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_forever_bg;
      ImageView ivForeverBg = rootView.findViewById(id);
      if (ivForeverBg == null) {
        break missingId;
      }

      id = R.id.iv_forever_select_marker;
      ImageView ivForeverSelectMarker = rootView.findViewById(id);
      if (ivForeverSelectMarker == null) {
        break missingId;
      }

      id = R.id.iv_high_bg;
      ImageView ivHighBg = rootView.findViewById(id);
      if (ivHighBg == null) {
        break missingId;
      }

      id = R.id.iv_normal_bg;
      ImageView ivNormalBg = rootView.findViewById(id);
      if (ivNormalBg == null) {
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

      id = R.id.iv_vip_right;
      ImageView ivVipRight = rootView.findViewById(id);
      if (ivVipRight == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_vip_protocol;
      LinearLayout llVipProtocol = rootView.findViewById(id);
      if (llVipProtocol == null) {
        break missingId;
      }

      id = R.id.rv_open_record;
      RecyclerView rvOpenRecord = rootView.findViewById(id);
      if (rvOpenRecord == null) {
        break missingId;
      }

      id = R.id.rv_qa_list;
      RecyclerView rvQaList = rootView.findViewById(id);
      if (rvQaList == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      FontTextView tvDiscountMoney = rootView.findViewById(id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_time;
      FontTextView tvDiscountTime = rootView.findViewById(id);
      if (tvDiscountTime == null) {
        break missingId;
      }

      id = R.id.tv_forever_content;
      FontTextView tvForeverContent = rootView.findViewById(id);
      if (tvForeverContent == null) {
        break missingId;
      }

      id = R.id.tv_forever_unit;
      FontTextView tvForeverUnit = rootView.findViewById(id);
      if (tvForeverUnit == null) {
        break missingId;
      }

      id = R.id.tv_high_content;
      FontTextView tvHighContent = rootView.findViewById(id);
      if (tvHighContent == null) {
        break missingId;
      }

      id = R.id.tv_high_unit;
      FontTextView tvHighUnit = rootView.findViewById(id);
      if (tvHighUnit == null) {
        break missingId;
      }

      id = R.id.tv_normal_content;
      FontTextView tvNormalContent = rootView.findViewById(id);
      if (tvNormalContent == null) {
        break missingId;
      }

      id = R.id.tv_normal_unit;
      FontTextView tvNormalUnit = rootView.findViewById(id);
      if (tvNormalUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_forever;
      FontTextView tvPriceForever = rootView.findViewById(id);
      if (tvPriceForever == null) {
        break missingId;
      }

      id = R.id.tv_price_forever_cost;
      FontTextView tvPriceForeverCost = rootView.findViewById(id);
      if (tvPriceForeverCost == null) {
        break missingId;
      }

      id = R.id.tv_price_high;
      FontTextView tvPriceHigh = rootView.findViewById(id);
      if (tvPriceHigh == null) {
        break missingId;
      }

      id = R.id.tv_price_normal;
      FontTextView tvPriceNormal = rootView.findViewById(id);
      if (tvPriceNormal == null) {
        break missingId;
      }

      id = R.id.tv_select_notify_b;
      TextView tvSelectNotifyB = rootView.findViewById(id);
      if (tvSelectNotifyB == null) {
        break missingId;
      }

      id = R.id.tv_selected_money_b;
      TextView tvSelectedMoneyB = rootView.findViewById(id);
      if (tvSelectedMoneyB == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol_1;
      TextView tvVipProtocol1 = rootView.findViewById(id);
      if (tvVipProtocol1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol_b;
      TextView tvVipProtocolB = rootView.findViewById(id);
      if (tvVipProtocolB == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      // The two divider ids are checked separately, so a layout that defines only view_divider_1
      // still fails here, on view_divider_2.
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast to FrameLayout happens here, so a
      // root of another type passes all id checks and then throws ClassCastException instead of
      // the missing-view NullPointerException.
      return new ActivityVipCenterBinding((FrameLayout) rootView, clVipForever, clVipHigh,
          clVipNormal, commonTitle, flBack, flBottom, flBottomPay, flConfirmB, flWxPay, flZfbPay,
          ivAgreement, ivBack, ivForeverBg, ivForeverSelectMarker, ivHighBg, ivNormalBg, ivPaywayWx,
          ivPaywayZfb, ivVipRight, llDiscount, llVipProtocol, rvOpenRecord, rvQaList,
          tvDiscountMoney, tvDiscountTime, tvForeverContent, tvForeverUnit, tvHighContent,
          tvHighUnit, tvNormalContent, tvNormalUnit, tvPriceForever, tvPriceForeverCost,
          tvPriceHigh, tvPriceNormal, tvSelectNotifyB, tvSelectedMoneyB, tvTitle, tvVipProtocol1,
          tvVipProtocolB, viewDivider1, viewDivider2, viewShadow);
    }
    // getResourceName converts the numeric id into a readable name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view appears in the message; ids after it in lookup order are never
    // examined.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
