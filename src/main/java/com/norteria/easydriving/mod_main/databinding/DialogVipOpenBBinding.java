/*
 * Turns the dialog_vip_open_b layout into one object holding a typed, final reference to each view
 * the dialog code needs, so callers reach those views without repeated lookups. inflate builds the
 * view tree from the layout and hands its top view to bind. bind looks up every required id under
 * that view, in a fixed order. If all are found it passes them to the constructor; otherwise it
 * throws a NullPointerException naming the first id it could not find. The object keeps no other
 * state, and getRoot hands back the top LinearLayout for the caller to place on screen.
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
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

/**
 * Meets the ViewBinding contract through getRoot. Every field is final, so an instance never
 * switches to a different view after construction, although the views themselves stay mutable.
 * Holding an instance keeps the whole bound view tree reachable, because each field points at a
 * live view inside it.
 */
public final class DialogVipOpenBBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind gets it by casting the very view it was given, not by an id
   * lookup, so it is the same object that was passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field from here on holds the view bind found under the id spelled as the field name in
   * snake case. For example, clVipForeverB comes from R.id.cl_vip_forever_b and viewDivider1 from
   * R.id.view_divider_1.
   */
  @NonNull
  public final ConstraintLayout clVipForever;

  @NonNull
  public final ConstraintLayout clVipForeverB;

  /**
   * clVipForever and clVipNormal have B-suffixed twins, but this one does not. ivHighBg,
   * tvHighContent, tvHighUnit and tvPriceHigh likewise exist only once.
   */
  @NonNull
  public final ConstraintLayout clVipHigh;

  @NonNull
  public final ConstraintLayout clVipNormal;

  @NonNull
  public final ConstraintLayout clVipNormalB;

  /**
   * Declared as LinearLayout. Whatever a field's prefix, its declared type is the cast bind
   * applies, so the element under fl_bottom in the layout must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final LinearLayout flBottomB;

  /**
   * Unlike flBottom and flBottomB just above, this and flBottomPayB are FrameLayouts. The layout
   * elements must keep matching these declared types, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout flBottomPay;

  @NonNull
  public final FrameLayout flBottomPayB;

  @NonNull
  public final LinearLayout flBottomUpdate;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final FrameLayout flConfirmB;

  @NonNull
  public final FrameLayout flWxPay;

  @NonNull
  public final FrameLayout flWxPayB;

  @NonNull
  public final FrameLayout flWxPayUpdate;

  @NonNull
  public final FrameLayout flZfbPay;

  @NonNull
  public final FrameLayout flZfbPayB;

  @NonNull
  public final FrameLayout flZfbPayUpdate;

  /**
   * Agreement, pay-way and protocol views come in parallel sets: a plain id, a _b id and an
   * _update id. These are distinct views, each found separately, so a change meant for all sets
   * has to touch each field.
   */
  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivAgreementB;

  @NonNull
  public final ImageView ivAgreementUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivForeverBg;

  @NonNull
  public final ImageView ivForeverBgB;

  /**
   * This marker exists only with the B suffix. By contrast, ivForeverSelectMarker has both a plain
   * and a B form.
   */
  @NonNull
  public final ImageView ivForeverMarkerB;

  @NonNull
  public final ImageView ivForeverSelectMarker;

  @NonNull
  public final ImageView ivForeverSelectMarkerB;

  @NonNull
  public final ImageView ivHighBg;

  @NonNull
  public final ImageView ivNormalBg;

  @NonNull
  public final ImageView ivNormalBgB;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivPaywayWx;

  @NonNull
  public final ImageView ivPaywayWxB;

  @NonNull
  public final ImageView ivPaywayWxUpdate;

  @NonNull
  public final ImageView ivPaywayZfb;

  @NonNull
  public final ImageView ivPaywayZfbB;

  @NonNull
  public final ImageView ivPaywayZfbUpdate;

  @NonNull
  public final ImageView ivVipRight;

  @NonNull
  public final LinearLayout llConfirmUpdate;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llVipProtocol;

  @NonNull
  public final LinearLayout llVipProtocolB;

  @NonNull
  public final LinearLayout llVipProtocolUpdate;

  @NonNull
  public final TextView tvConfirmUpdate;

  @NonNull
  public final TextView tvCostUpdate;

  /**
   * Looked up like the other fields, but the lookup only succeeds if the element under
   * tv_forever_content is a FontTextView or a subclass of it.
   */
  @NonNull
  public final FontTextView tvForeverContent;

  @NonNull
  public final FontTextView tvForeverContentB;

  @NonNull
  public final FontTextView tvForeverUnit;

  @NonNull
  public final FontTextView tvForeverUnitB;

  @NonNull
  public final FontTextView tvHighContent;

  @NonNull
  public final FontTextView tvHighUnit;

  @NonNull
  public final FontTextView tvMoneyUpdate;

  @NonNull
  public final FontTextView tvNormalContent;

  @NonNull
  public final FontTextView tvNormalContentB;

  @NonNull
  public final FontTextView tvNormalUnit;

  @NonNull
  public final FontTextView tvNormalUnitB;

  @NonNull
  public final FontTextView tvPriceForever;

  @NonNull
  public final FontTextView tvPriceForeverB;

  @NonNull
  public final FontTextView tvPriceForeverCost;

  @NonNull
  public final FontTextView tvPriceForeverCostB;

  @NonNull
  public final FontTextView tvPriceHigh;

  @NonNull
  public final FontTextView tvPriceNormal;

  @NonNull
  public final FontTextView tvPriceNormalB;

  /**
   * Plain TextView fields accept any TextView subclass found under their ids. Only views declared
   * more narrowly, such as the FontTextView fields above, impose a stricter class.
   */
  @NonNull
  public final TextView tvSelectNotify;

  @NonNull
  public final TextView tvSelectNotifyB;

  @NonNull
  public final TextView tvSelectedMoney;

  @NonNull
  public final TextView tvSelectedMoneyB;

  @NonNull
  public final TextView tvVipProtocol;

  @NonNull
  public final TextView tvVipProtocolB;

  @NonNull
  public final TextView tvVipProtocolUpdate;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Typed as plain View, so any view class under view_divider_1 satisfies bind. Only the view's
   * absence can make this lookup fail.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  public DialogVipOpenBBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clVipForever,
      @NonNull ConstraintLayout clVipForeverB, @NonNull ConstraintLayout clVipHigh,
      @NonNull ConstraintLayout clVipNormal, @NonNull ConstraintLayout clVipNormalB,
      @NonNull LinearLayout flBottom, @NonNull LinearLayout flBottomB,
      @NonNull FrameLayout flBottomPay, @NonNull FrameLayout flBottomPayB,
      @NonNull LinearLayout flBottomUpdate, @NonNull FrameLayout flConfirm,
      @NonNull FrameLayout flConfirmB, @NonNull FrameLayout flWxPay,
      @NonNull FrameLayout flWxPayB, @NonNull FrameLayout flWxPayUpdate,
      @NonNull FrameLayout flZfbPay, @NonNull FrameLayout flZfbPayB,
      @NonNull FrameLayout flZfbPayUpdate, @NonNull ImageView ivAgreement,
      @NonNull ImageView ivAgreementB, @NonNull ImageView ivAgreementUpdate,
      @NonNull ImageView ivClose, @NonNull ImageView ivForeverBg, @NonNull ImageView ivForeverBgB,
      @NonNull ImageView ivForeverMarkerB, @NonNull ImageView ivForeverSelectMarker,
      @NonNull ImageView ivForeverSelectMarkerB, @NonNull ImageView ivHighBg,
      @NonNull ImageView ivNormalBg, @NonNull ImageView ivNormalBgB, @NonNull ImageView ivNotify,
      @NonNull ImageView ivPaywayWx, @NonNull ImageView ivPaywayWxB,
      @NonNull ImageView ivPaywayWxUpdate, @NonNull ImageView ivPaywayZfb,
      @NonNull ImageView ivPaywayZfbB, @NonNull ImageView ivPaywayZfbUpdate,
      @NonNull ImageView ivVipRight, @NonNull LinearLayout llConfirmUpdate,
      @NonNull LinearLayout llUpdate, @NonNull LinearLayout llVipProtocol,
      @NonNull LinearLayout llVipProtocolB, @NonNull LinearLayout llVipProtocolUpdate,
      @NonNull TextView tvConfirmUpdate, @NonNull TextView tvCostUpdate,
      @NonNull FontTextView tvForeverContent, @NonNull FontTextView tvForeverContentB,
      @NonNull FontTextView tvForeverUnit, @NonNull FontTextView tvForeverUnitB,
      @NonNull FontTextView tvHighContent, @NonNull FontTextView tvHighUnit,
      @NonNull FontTextView tvMoneyUpdate, @NonNull FontTextView tvNormalContent,
      @NonNull FontTextView tvNormalContentB, @NonNull FontTextView tvNormalUnit,
      @NonNull FontTextView tvNormalUnitB, @NonNull FontTextView tvPriceForever,
      @NonNull FontTextView tvPriceForeverB, @NonNull FontTextView tvPriceForeverCost,
      @NonNull FontTextView tvPriceForeverCostB, @NonNull FontTextView tvPriceHigh,
      @NonNull FontTextView tvPriceNormal, @NonNull FontTextView tvPriceNormalB,
      @NonNull TextView tvSelectNotify, @NonNull TextView tvSelectNotifyB,
      @NonNull TextView tvSelectedMoney, @NonNull TextView tvSelectedMoneyB,
      @NonNull TextView tvVipProtocol, @NonNull TextView tvVipProtocolB,
      @NonNull TextView tvVipProtocolUpdate, @NonNull TextView tvVipTitle,
      @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.clVipForever = clVipForever;
    this.clVipForeverB = clVipForeverB;
    this.clVipHigh = clVipHigh;
    this.clVipNormal = clVipNormal;
    this.clVipNormalB = clVipNormalB;
    this.flBottom = flBottom;
    this.flBottomB = flBottomB;
    this.flBottomPay = flBottomPay;
    this.flBottomPayB = flBottomPayB;
    this.flBottomUpdate = flBottomUpdate;
    this.flConfirm = flConfirm;
    this.flConfirmB = flConfirmB;
    this.flWxPay = flWxPay;
    this.flWxPayB = flWxPayB;
    this.flWxPayUpdate = flWxPayUpdate;
    this.flZfbPay = flZfbPay;
    this.flZfbPayB = flZfbPayB;
    this.flZfbPayUpdate = flZfbPayUpdate;
    this.ivAgreement = ivAgreement;
    this.ivAgreementB = ivAgreementB;
    this.ivAgreementUpdate = ivAgreementUpdate;
    this.ivClose = ivClose;
    this.ivForeverBg = ivForeverBg;
    this.ivForeverBgB = ivForeverBgB;
    this.ivForeverMarkerB = ivForeverMarkerB;
    this.ivForeverSelectMarker = ivForeverSelectMarker;
    this.ivForeverSelectMarkerB = ivForeverSelectMarkerB;
    this.ivHighBg = ivHighBg;
    this.ivNormalBg = ivNormalBg;
    this.ivNormalBgB = ivNormalBgB;
    this.ivNotify = ivNotify;
    this.ivPaywayWx = ivPaywayWx;
    this.ivPaywayWxB = ivPaywayWxB;
    this.ivPaywayWxUpdate = ivPaywayWxUpdate;
    this.ivPaywayZfb = ivPaywayZfb;
    this.ivPaywayZfbB = ivPaywayZfbB;
    this.ivPaywayZfbUpdate = ivPaywayZfbUpdate;
    this.ivVipRight = ivVipRight;
    this.llConfirmUpdate = llConfirmUpdate;
    this.llUpdate = llUpdate;
    this.llVipProtocol = llVipProtocol;
    this.llVipProtocolB = llVipProtocolB;
    this.llVipProtocolUpdate = llVipProtocolUpdate;
    this.tvConfirmUpdate = tvConfirmUpdate;
    this.tvCostUpdate = tvCostUpdate;
    this.tvForeverContent = tvForeverContent;
    this.tvForeverContentB = tvForeverContentB;
    this.tvForeverUnit = tvForeverUnit;
    this.tvForeverUnitB = tvForeverUnitB;
    this.tvHighContent = tvHighContent;
    this.tvHighUnit = tvHighUnit;
    this.tvMoneyUpdate = tvMoneyUpdate;
    this.tvNormalContent = tvNormalContent;
    this.tvNormalContentB = tvNormalContentB;
    this.tvNormalUnit = tvNormalUnit;
    this.tvNormalUnitB = tvNormalUnitB;
    this.tvPriceForever = tvPriceForever;
    this.tvPriceForeverB = tvPriceForeverB;
    this.tvPriceForeverCost = tvPriceForeverCost;
    this.tvPriceForeverCostB = tvPriceForeverCostB;
    this.tvPriceHigh = tvPriceHigh;
    this.tvPriceNormal = tvPriceNormal;
    this.tvPriceNormalB = tvPriceNormalB;
    this.tvSelectNotify = tvSelectNotify;
    this.tvSelectNotifyB = tvSelectNotifyB;
    this.tvSelectedMoney = tvSelectedMoney;
    this.tvSelectedMoneyB = tvSelectedMoneyB;
    this.tvVipProtocol = tvVipProtocol;
    this.tvVipProtocolB = tvVipProtocolB;
    this.tvVipProtocolUpdate = tvVipProtocolUpdate;
    this.tvVipTitle = tvVipTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no layout params from a container and is
   * attached nowhere. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static DialogVipOpenBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. A null parent then throws NullPointerException at that call.
   */
  @NonNull
  public static DialogVipOpenBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. When LayoutInflater.inflate
    // attaches, it returns the parent instead of the new view, so inflating detached keeps root
    // pointing at the layout's own top view for bind. A non-null parent is still used to build
    // that view's layout params.
    View root = inflater.inflate(R.layout.dialog_vip_open_b, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind. bind searches only under root, so other
      // children of parent can never satisfy a lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids, such as one inflated elsewhere
   * from the same layout. The view itself must be a LinearLayout, otherwise the cast before
   * construction throws ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  public static DialogVipOpenBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which skips the return inside. Control reaches that return only when every lookup succeeds.
    // The label shares its name with the String declared after the block, which Java allows
    // because labels have their own namespace.
    missingId: {
      // findViewById checks rootView itself and then its descendants, and if an id appears more
      // than once the first match found is used. The lookups run in this fixed order, which
      // decides which id is reported when several are missing.
      id = R.id.cl_vip_forever;
      ConstraintLayout clVipForever = rootView.findViewById(id);
      // Stopping at the first null means later ids are never looked up. For example, if both
      // fl_confirm and tv_vip_title are absent, only fl_confirm is reported, and the tv_vip_title
      // problem appears only after fl_confirm is restored.
      if (clVipForever == null) {
        break missingId;
      }

      id = R.id.cl_vip_forever_b;
      ConstraintLayout clVipForeverB = rootView.findViewById(id);
      if (clVipForeverB == null) {
        break missingId;
      }

      id = R.id.cl_vip_high;
      ConstraintLayout clVipHigh = rootView.findViewById(id);
      if (clVipHigh == null) {
        break missingId;
      }

      id = R.id.cl_vip_normal;
      ConstraintLayout clVipNormal = rootView.findViewById(id);
      if (clVipNormal == null) {
        break missingId;
      }

      id = R.id.cl_vip_normal_b;
      ConstraintLayout clVipNormalB = rootView.findViewById(id);
      if (clVipNormalB == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      LinearLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_bottom_b;
      LinearLayout flBottomB = rootView.findViewById(id);
      if (flBottomB == null) {
        break missingId;
      }

      id = R.id.fl_bottom_pay;
      // findViewById's generic result is cast to the variable's type on assignment. A view with
      // this id but a class that is not a FrameLayout therefore throws ClassCastException here,
      // instead of taking the missing-view path.
      FrameLayout flBottomPay = rootView.findViewById(id);
      if (flBottomPay == null) {
        break missingId;
      }

      id = R.id.fl_bottom_pay_b;
      FrameLayout flBottomPayB = rootView.findViewById(id);
      if (flBottomPayB == null) {
        break missingId;
      }

      id = R.id.fl_bottom_update;
      LinearLayout flBottomUpdate = rootView.findViewById(id);
      if (flBottomUpdate == null) {
        break missingId;
      }

      id = R.id.fl_confirm;
      FrameLayout flConfirm = rootView.findViewById(id);
      if (flConfirm == null) {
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

      id = R.id.fl_wx_pay_b;
      FrameLayout flWxPayB = rootView.findViewById(id);
      if (flWxPayB == null) {
        break missingId;
      }

      id = R.id.fl_wx_pay_update;
      FrameLayout flWxPayUpdate = rootView.findViewById(id);
      if (flWxPayUpdate == null) {
        break missingId;
      }

      id = R.id.fl_zfb_pay;
      FrameLayout flZfbPay = rootView.findViewById(id);
      if (flZfbPay == null) {
        break missingId;
      }

      id = R.id.fl_zfb_pay_b;
      FrameLayout flZfbPayB = rootView.findViewById(id);
      if (flZfbPayB == null) {
        break missingId;
      }

      id = R.id.fl_zfb_pay_update;
      FrameLayout flZfbPayUpdate = rootView.findViewById(id);
      if (flZfbPayUpdate == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_agreement_b;
      ImageView ivAgreementB = rootView.findViewById(id);
      if (ivAgreementB == null) {
        break missingId;
      }

      id = R.id.iv_agreement_update;
      ImageView ivAgreementUpdate = rootView.findViewById(id);
      if (ivAgreementUpdate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_forever_bg;
      ImageView ivForeverBg = rootView.findViewById(id);
      if (ivForeverBg == null) {
        break missingId;
      }

      id = R.id.iv_forever_bg_b;
      ImageView ivForeverBgB = rootView.findViewById(id);
      if (ivForeverBgB == null) {
        break missingId;
      }

      id = R.id.iv_forever_marker_b;
      ImageView ivForeverMarkerB = rootView.findViewById(id);
      if (ivForeverMarkerB == null) {
        break missingId;
      }

      id = R.id.iv_forever_select_marker;
      ImageView ivForeverSelectMarker = rootView.findViewById(id);
      if (ivForeverSelectMarker == null) {
        break missingId;
      }

      id = R.id.iv_forever_select_marker_b;
      ImageView ivForeverSelectMarkerB = rootView.findViewById(id);
      if (ivForeverSelectMarkerB == null) {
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

      id = R.id.iv_normal_bg_b;
      ImageView ivNormalBgB = rootView.findViewById(id);
      if (ivNormalBgB == null) {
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

      id = R.id.iv_payway_wx_b;
      ImageView ivPaywayWxB = rootView.findViewById(id);
      if (ivPaywayWxB == null) {
        break missingId;
      }

      id = R.id.iv_payway_wx_update;
      ImageView ivPaywayWxUpdate = rootView.findViewById(id);
      if (ivPaywayWxUpdate == null) {
        break missingId;
      }

      id = R.id.iv_payway_zfb;
      ImageView ivPaywayZfb = rootView.findViewById(id);
      if (ivPaywayZfb == null) {
        break missingId;
      }

      id = R.id.iv_payway_zfb_b;
      ImageView ivPaywayZfbB = rootView.findViewById(id);
      if (ivPaywayZfbB == null) {
        break missingId;
      }

      id = R.id.iv_payway_zfb_update;
      ImageView ivPaywayZfbUpdate = rootView.findViewById(id);
      if (ivPaywayZfbUpdate == null) {
        break missingId;
      }

      id = R.id.iv_vip_right;
      ImageView ivVipRight = rootView.findViewById(id);
      if (ivVipRight == null) {
        break missingId;
      }

      id = R.id.ll_confirm_update;
      LinearLayout llConfirmUpdate = rootView.findViewById(id);
      if (llConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_vip_protocol;
      LinearLayout llVipProtocol = rootView.findViewById(id);
      if (llVipProtocol == null) {
        break missingId;
      }

      id = R.id.ll_vip_protocol_b;
      LinearLayout llVipProtocolB = rootView.findViewById(id);
      if (llVipProtocolB == null) {
        break missingId;
      }

      id = R.id.ll_vip_protocol_update;
      LinearLayout llVipProtocolUpdate = rootView.findViewById(id);
      if (llVipProtocolUpdate == null) {
        break missingId;
      }

      id = R.id.tv_confirm_update;
      TextView tvConfirmUpdate = rootView.findViewById(id);
      if (tvConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cost_update;
      TextView tvCostUpdate = rootView.findViewById(id);
      if (tvCostUpdate == null) {
        break missingId;
      }

      id = R.id.tv_forever_content;
      // Same cast rule as the FrameLayout lookups: a plain TextView under tv_forever_content
      // throws ClassCastException on this line, and that exception escapes bind directly.
      FontTextView tvForeverContent = rootView.findViewById(id);
      if (tvForeverContent == null) {
        break missingId;
      }

      id = R.id.tv_forever_content_b;
      FontTextView tvForeverContentB = rootView.findViewById(id);
      if (tvForeverContentB == null) {
        break missingId;
      }

      id = R.id.tv_forever_unit;
      FontTextView tvForeverUnit = rootView.findViewById(id);
      if (tvForeverUnit == null) {
        break missingId;
      }

      id = R.id.tv_forever_unit_b;
      FontTextView tvForeverUnitB = rootView.findViewById(id);
      if (tvForeverUnitB == null) {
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

      id = R.id.tv_money_update;
      FontTextView tvMoneyUpdate = rootView.findViewById(id);
      if (tvMoneyUpdate == null) {
        break missingId;
      }

      id = R.id.tv_normal_content;
      FontTextView tvNormalContent = rootView.findViewById(id);
      if (tvNormalContent == null) {
        break missingId;
      }

      id = R.id.tv_normal_content_b;
      FontTextView tvNormalContentB = rootView.findViewById(id);
      if (tvNormalContentB == null) {
        break missingId;
      }

      id = R.id.tv_normal_unit;
      FontTextView tvNormalUnit = rootView.findViewById(id);
      if (tvNormalUnit == null) {
        break missingId;
      }

      id = R.id.tv_normal_unit_b;
      FontTextView tvNormalUnitB = rootView.findViewById(id);
      if (tvNormalUnitB == null) {
        break missingId;
      }

      id = R.id.tv_price_forever;
      FontTextView tvPriceForever = rootView.findViewById(id);
      if (tvPriceForever == null) {
        break missingId;
      }

      id = R.id.tv_price_forever_b;
      FontTextView tvPriceForeverB = rootView.findViewById(id);
      if (tvPriceForeverB == null) {
        break missingId;
      }

      id = R.id.tv_price_forever_cost;
      FontTextView tvPriceForeverCost = rootView.findViewById(id);
      if (tvPriceForeverCost == null) {
        break missingId;
      }

      id = R.id.tv_price_forever_cost_b;
      FontTextView tvPriceForeverCostB = rootView.findViewById(id);
      if (tvPriceForeverCostB == null) {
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

      id = R.id.tv_price_normal_b;
      FontTextView tvPriceNormalB = rootView.findViewById(id);
      if (tvPriceNormalB == null) {
        break missingId;
      }

      id = R.id.tv_select_notify;
      TextView tvSelectNotify = rootView.findViewById(id);
      if (tvSelectNotify == null) {
        break missingId;
      }

      id = R.id.tv_select_notify_b;
      TextView tvSelectNotifyB = rootView.findViewById(id);
      if (tvSelectNotifyB == null) {
        break missingId;
      }

      id = R.id.tv_selected_money;
      TextView tvSelectedMoney = rootView.findViewById(id);
      if (tvSelectedMoney == null) {
        break missingId;
      }

      id = R.id.tv_selected_money_b;
      TextView tvSelectedMoneyB = rootView.findViewById(id);
      if (tvSelectedMoneyB == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol;
      TextView tvVipProtocol = rootView.findViewById(id);
      if (tvVipProtocol == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol_b;
      TextView tvVipProtocolB = rootView.findViewById(id);
      if (tvVipProtocolB == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol_update;
      TextView tvVipProtocolUpdate = rootView.findViewById(id);
      if (tvVipProtocolUpdate == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      // This lookup and the next one can fail only through absence, since any view is assignable
      // to View.
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked until this point. Because every lookup has already
      // succeeded, a wrong root type surfaces as ClassCastException and never as the missing-view
      // message. The argument order here must track the constructor's parameter list exactly.
      return new DialogVipOpenBBinding((LinearLayout) rootView, clVipForever, clVipForeverB,
          clVipHigh, clVipNormal, clVipNormalB, flBottom, flBottomB, flBottomPay, flBottomPayB,
          flBottomUpdate, flConfirm, flConfirmB, flWxPay, flWxPayB, flWxPayUpdate, flZfbPay,
          flZfbPayB, flZfbPayUpdate, ivAgreement, ivAgreementB, ivAgreementUpdate, ivClose,
          ivForeverBg, ivForeverBgB, ivForeverMarkerB, ivForeverSelectMarker, ivForeverSelectMarkerB,
          ivHighBg, ivNormalBg, ivNormalBgB, ivNotify, ivPaywayWx, ivPaywayWxB, ivPaywayWxUpdate,
          ivPaywayZfb, ivPaywayZfbB, ivPaywayZfbUpdate, ivVipRight, llConfirmUpdate, llUpdate,
          llVipProtocol, llVipProtocolB, llVipProtocolUpdate, tvConfirmUpdate, tvCostUpdate,
          tvForeverContent, tvForeverContentB, tvForeverUnit, tvForeverUnitB, tvHighContent,
          tvHighUnit, tvMoneyUpdate, tvNormalContent, tvNormalContentB, tvNormalUnit, tvNormalUnitB,
          tvPriceForever, tvPriceForeverB, tvPriceForeverCost, tvPriceForeverCostB, tvPriceHigh,
          tvPriceNormal, tvPriceNormalB, tvSelectNotify, tvSelectNotifyB, tvSelectedMoney,
          tvSelectedMoneyB, tvVipProtocol, tvVipProtocolB, tvVipProtocolUpdate, tvVipTitle,
          viewDivider1, viewDivider2);
    }
    // Reached only through a break, so id is the first missing one in lookup order.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/fl_confirm, which reads more clearly in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. The
    // message joins the fixed prefix to the resource name through String.concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
