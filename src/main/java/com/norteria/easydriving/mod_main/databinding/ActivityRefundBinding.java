/*
 * Holds typed references to the views of the refund screen layout so callers can reach them
 * without repeated lookups. Both inflate methods build the tree from R.layout.activity_refund and
 * then call bind. bind looks up every required id under the given root, in a fixed order, and
 * passes the found views to the constructor. If an id is absent, bind stops at the first missing
 * one and throws a NullPointerException naming it, so bind returns a binding only when every view
 * was found. The root must be a LinearLayout, because bind casts it before constructing.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

/**
 * Each field is assigned exactly once, in the constructor, and never reassigned, so holding a
 * binding keeps every referenced view reachable for as long as the binding lives.
 */
public final class ActivityRefundBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to LinearLayout; every other field was found
   * inside this tree, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvQa;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etMobilePhone;

  @NonNull
  public final EditText etRealName;

  /**
   * Declared as LinearLayout even though the id starts with fl. bind assigns the lookup to this
   * type, so the element with id fl_vip_bottom must be a LinearLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flVipBottom;

  @NonNull
  public final FrameLayout flWxPay;

  @NonNull
  public final FrameLayout flZfbPay;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivExamAdd;

  @NonNull
  public final ImageView ivExamScreen;

  @NonNull
  public final ImageView ivExamShili;

  @NonNull
  public final ImageView ivInfoAdd;

  @NonNull
  public final ImageView ivInfoScreen;

  @NonNull
  public final ImageView ivInfoShili;

  @NonNull
  public final ImageView ivJiaocheng;

  @NonNull
  public final ImageView ivOrderAdd;

  @NonNull
  public final ImageView ivOrderScreen;

  @NonNull
  public final ImageView ivOrderShili;

  @NonNull
  public final ImageView ivPaywayWx;

  @NonNull
  public final ImageView ivPaywayZfb;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llRefundInfoConfirm;

  @NonNull
  public final LinearLayout llVipProtocol;

  /**
   * This class sets no adapter or layout manager on this list; that is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView rvQaList;

  /**
   * Three separate NestedScrollView sections come from the same layout, and this class does not
   * switch which one is shown.
   */
  @NonNull
  public final NestedScrollView svRefundEdit;

  @NonNull
  public final NestedScrollView svRefundInfo;

  @NonNull
  public final NestedScrollView svVipOpen;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMobilePhone;

  /**
   * Typed as FontTextView from lib_core rather than TextView, so the element with id tv_money must
   * be that class or a subclass.
   */
  @NonNull
  public final FontTextView tvMoney;

  @NonNull
  public final TextView tvNoRefund;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRefundInfoNotify;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVipProtocol;

  @NonNull
  public final TextView tvVipProtocol1;

  @NonNull
  public final TextView tvVipProtocol2;

  public ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull CardView cvQa,
      @NonNull EditText etIdCard, @NonNull EditText etMobilePhone, @NonNull EditText etRealName,
      @NonNull LinearLayout flVipBottom, @NonNull FrameLayout flWxPay,
      @NonNull FrameLayout flZfbPay, @NonNull ImageView ivAgreement, @NonNull ImageView ivExamAdd,
      @NonNull ImageView ivExamScreen, @NonNull ImageView ivExamShili, @NonNull ImageView ivInfoAdd,
      @NonNull ImageView ivInfoScreen, @NonNull ImageView ivInfoShili,
      @NonNull ImageView ivJiaocheng, @NonNull ImageView ivOrderAdd,
      @NonNull ImageView ivOrderScreen, @NonNull ImageView ivOrderShili,
      @NonNull ImageView ivPaywayWx, @NonNull ImageView ivPaywayZfb, @NonNull ImageView ivVipLogo,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llRefundInfoConfirm,
      @NonNull LinearLayout llVipProtocol, @NonNull RecyclerView rvQaList,
      @NonNull NestedScrollView svRefundEdit, @NonNull NestedScrollView svRefundInfo,
      @NonNull NestedScrollView svVipOpen, @NonNull TextView tvCancle, @NonNull TextView tvConfirm,
      @NonNull TextView tvCost, @NonNull TextView tvIdCard, @NonNull TextView tvMobilePhone,
      @NonNull FontTextView tvMoney, @NonNull TextView tvNoRefund, @NonNull TextView tvNotify,
      @NonNull TextView tvRealName, @NonNull TextView tvRefundInfoNotify,
      @NonNull TextView tvSubmit, @NonNull TextView tvVipProtocol,
      @NonNull TextView tvVipProtocol1, @NonNull TextView tvVipProtocol2) {
    this.rootView = rootView;
    this.cvQa = cvQa;
    this.etIdCard = etIdCard;
    this.etMobilePhone = etMobilePhone;
    this.etRealName = etRealName;
    this.flVipBottom = flVipBottom;
    this.flWxPay = flWxPay;
    this.flZfbPay = flZfbPay;
    this.ivAgreement = ivAgreement;
    this.ivExamAdd = ivExamAdd;
    this.ivExamScreen = ivExamScreen;
    this.ivExamShili = ivExamShili;
    this.ivInfoAdd = ivInfoAdd;
    this.ivInfoScreen = ivInfoScreen;
    this.ivInfoShili = ivInfoShili;
    this.ivJiaocheng = ivJiaocheng;
    this.ivOrderAdd = ivOrderAdd;
    this.ivOrderScreen = ivOrderScreen;
    this.ivOrderShili = ivOrderShili;
    this.ivPaywayWx = ivPaywayWx;
    this.ivPaywayZfb = ivPaywayZfb;
    this.ivVipLogo = ivVipLogo;
    this.llConfirm = llConfirm;
    this.llRefundInfoConfirm = llRefundInfoConfirm;
    this.llVipProtocol = llVipProtocol;
    this.rvQaList = rvQaList;
    this.svRefundEdit = svRefundEdit;
    this.svRefundInfo = svRefundInfo;
    this.svVipOpen = svVipOpen;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvCost = tvCost;
    this.tvIdCard = tvIdCard;
    this.tvMobilePhone = tvMobilePhone;
    this.tvMoney = tvMoney;
    this.tvNoRefund = tvNoRefund;
    this.tvNotify = tvNotify;
    this.tvRealName = tvRealName;
    this.tvRefundInfoNotify = tvRefundInfoNotify;
    this.tvSubmit = tvSubmit;
    this.tvVipProtocol = tvVipProtocol;
    this.tvVipProtocol1 = tvVipProtocol1;
    this.tvVipProtocol2 = tvVipProtocol2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created detached, with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false, so the inflater can build the root's LayoutParams from
    // parent while still returning the layout's own root rather than parent. Attaching, if asked
    // for, happens explicitly below.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails at inflation time
    // with the exception from bind.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be the layout's own root, because each
   * findViewById searches only that view and its descendants.
   */
  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id. The return inside the block means the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in this order, so when several ids are missing only the earliest is reported.
      // For example, if both et_real_name and tv_submit are absent, the message names
      // et_real_name.
      id = R.id.cv_qa;
      CardView cvQa = rootView.findViewById(id);
      if (cvQa == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_mobile_phone;
      EditText etMobilePhone = rootView.findViewById(id);
      if (etMobilePhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      // Assigning the result to LinearLayout casts it. A view of another type with this id throws
      // ClassCastException here instead of going to the missing-view path.
      id = R.id.fl_vip_bottom;
      LinearLayout flVipBottom = rootView.findViewById(id);
      if (flVipBottom == null) {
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

      id = R.id.iv_exam_add;
      ImageView ivExamAdd = rootView.findViewById(id);
      if (ivExamAdd == null) {
        break missingId;
      }

      id = R.id.iv_exam_screen;
      ImageView ivExamScreen = rootView.findViewById(id);
      if (ivExamScreen == null) {
        break missingId;
      }

      id = R.id.iv_exam_shili;
      ImageView ivExamShili = rootView.findViewById(id);
      if (ivExamShili == null) {
        break missingId;
      }

      id = R.id.iv_info_add;
      ImageView ivInfoAdd = rootView.findViewById(id);
      if (ivInfoAdd == null) {
        break missingId;
      }

      id = R.id.iv_info_screen;
      ImageView ivInfoScreen = rootView.findViewById(id);
      if (ivInfoScreen == null) {
        break missingId;
      }

      id = R.id.iv_info_shili;
      ImageView ivInfoShili = rootView.findViewById(id);
      if (ivInfoShili == null) {
        break missingId;
      }

      id = R.id.iv_jiaocheng;
      ImageView ivJiaocheng = rootView.findViewById(id);
      if (ivJiaocheng == null) {
        break missingId;
      }

      id = R.id.iv_order_add;
      ImageView ivOrderAdd = rootView.findViewById(id);
      if (ivOrderAdd == null) {
        break missingId;
      }

      id = R.id.iv_order_screen;
      ImageView ivOrderScreen = rootView.findViewById(id);
      if (ivOrderScreen == null) {
        break missingId;
      }

      id = R.id.iv_order_shili;
      ImageView ivOrderShili = rootView.findViewById(id);
      if (ivOrderShili == null) {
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

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = rootView.findViewById(id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_refund_info_confirm;
      LinearLayout llRefundInfoConfirm = rootView.findViewById(id);
      if (llRefundInfoConfirm == null) {
        break missingId;
      }

      id = R.id.ll_vip_protocol;
      LinearLayout llVipProtocol = rootView.findViewById(id);
      if (llVipProtocol == null) {
        break missingId;
      }

      id = R.id.rv_qa_list;
      // findViewById returns null for an absent id, which is the case the check below catches. It
      // does not check how the list is configured.
      RecyclerView rvQaList = rootView.findViewById(id);
      if (rvQaList == null) {
        break missingId;
      }

      id = R.id.sv_refund_edit;
      NestedScrollView svRefundEdit = rootView.findViewById(id);
      if (svRefundEdit == null) {
        break missingId;
      }

      id = R.id.sv_refund_info;
      NestedScrollView svRefundInfo = rootView.findViewById(id);
      if (svRefundInfo == null) {
        break missingId;
      }

      id = R.id.sv_vip_open;
      NestedScrollView svVipOpen = rootView.findViewById(id);
      if (svVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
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

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone;
      TextView tvMobilePhone = rootView.findViewById(id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // The assignment casts the found view to FontTextView, so a plain TextView carrying this id
      // fails with ClassCastException rather than the missing-view message.
      FontTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no_refund;
      TextView tvNoRefund = rootView.findViewById(id);
      if (tvNoRefund == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_refund_info_notify;
      TextView tvRefundInfoNotify = rootView.findViewById(id);
      if (tvRefundInfoNotify == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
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

      // This is the last lookup; reaching the return below means all 42 child views were found.
      id = R.id.tv_vip_protocol_2;
      TextView tvVipProtocol2 = rootView.findViewById(id);
      if (tvVipProtocol2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded. A root of another
      // type passes all the checks above and then fails here with ClassCastException.
      return new ActivityRefundBinding((LinearLayout) rootView, cvQa, etIdCard, etMobilePhone,
          etRealName, flVipBottom, flWxPay, flZfbPay, ivAgreement, ivExamAdd, ivExamScreen,
          ivExamShili, ivInfoAdd, ivInfoScreen, ivInfoShili, ivJiaocheng, ivOrderAdd, ivOrderScreen,
          ivOrderShili, ivPaywayWx, ivPaywayZfb, ivVipLogo, llConfirm, llRefundInfoConfirm,
          llVipProtocol, rvQaList, svRefundEdit, svRefundInfo, svVipOpen, tvCancle, tvConfirm,
          tvCost, tvIdCard, tvMobilePhone, tvMoney, tvNoRefund, tvNotify, tvRealName,
          tvRefundInfoNotify, tvSubmit, tvVipProtocol, tvVipProtocol1, tvVipProtocol2);
    }
    // Reached only by a break, with id left at the first missing lookup. getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind never returns a binding with a null field. Callers see the problem
    // at bind time rather than at the first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
