/*
 * Binds the activity_skill_setting layout to typed fields through the same path: inflate, optional
 * attach, then bind. bind looks up children in a fixed order and reports the first missing one by
 * name. Unlike the lookups, llContent is not searched for: it is the root itself cast to
 * LinearLayout. So llContent and rootView always hold the same object, and llContent can never be
 * the view reported as missing.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

/**
 * Each field is final and assigned once. Besides rootView it holds eighteen looked-up children and
 * the root again as llContent.
 */
public final class ActivitySkillSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvSetting;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWrongNum;

  @NonNull
  public final RecyclerView rvSkillList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvListNum;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final FontTextView tvRightNum;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FontTextView tvWrongNum;

  @NonNull
  public final TextView tvZkbx;

  /**
   * Assigns the arguments unchecked. bind passes the same view as both rootView and llContent, so
   * code that changes one is changing the other.
   */
  public ActivitySkillSettingBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSetting,
      @NonNull FrameLayout flAd, @NonNull FrameLayout flBannerAd, @NonNull ImageView ivBack,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWrongNum, @NonNull RecyclerView rvSkillList, @NonNull TextView tvCity,
      @NonNull TextView tvCollect, @NonNull TextView tvLast, @NonNull TextView tvListNum,
      @NonNull TextView tvNext, @NonNull FontTextView tvRightNum, @NonNull TextView tvSkill,
      @NonNull TextView tvTitle, @NonNull FontTextView tvWrongNum, @NonNull TextView tvZkbx) {
    this.rootView = rootView;
    this.cvSetting = cvSetting;
    this.flAd = flAd;
    this.flBannerAd = flBannerAd;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.llWrongNum = llWrongNum;
    this.rvSkillList = rvSkillList;
    this.tvCity = tvCity;
    this.tvCollect = tvCollect;
    this.tvLast = tvLast;
    this.tvListNum = tvListNum;
    this.tvNext = tvNext;
    this.tvRightNum = tvRightNum;
    this.tvSkill = tvSkill;
    this.tvTitle = tvTitle;
    this.tvWrongNum = tvWrongNum;
    this.tvZkbx = tvZkbx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, even
    // when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.activity_skill_setting, parent, false);
    // A true attachToParent with a null parent throws from addView, so callers pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // A null from any lookup jumps past the return with id still set to that lookup. For example,
    // if iv_back is absent, cv_setting, fl_ad and fl_banner_ad pass, and the message names
    // iv_back.
    missingId: {
      id = R.id.cv_setting;
      CardView cvSetting = (CardView) rootView.findViewById(id);
      if (cvSetting == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = (FrameLayout) rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_banner_ad;
      FrameLayout flBannerAd = (FrameLayout) rootView.findViewById(id);
      if (flBannerAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // This cast runs partway through the lookups. A root that is not a LinearLayout fails here
      // with ClassCastException, before ll_title and the later ids are checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wrong_num;
      LinearLayout llWrongNum = (LinearLayout) rootView.findViewById(id);
      if (llWrongNum == null) {
        break missingId;
      }

      id = R.id.rv_skill_list;
      RecyclerView rvSkillList = (RecyclerView) rootView.findViewById(id);
      if (rvSkillList == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = (TextView) rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_list_num;
      TextView tvListNum = (TextView) rootView.findViewById(id);
      if (tvListNum == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      // The layout must declare tv_right_num as a FontTextView or a subclass, or this cast fails.
      FontTextView tvRightNum = (FontTextView) rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = (TextView) rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong_num;
      FontTextView tvWrongNum = (FontTextView) rootView.findViewById(id);
      if (tvWrongNum == null) {
        break missingId;
      }

      id = R.id.tv_zkbx;
      TextView tvZkbx = (TextView) rootView.findViewById(id);
      if (tvZkbx == null) {
        break missingId;
      }

      // Cast again for rootView. It always succeeds here, since the same cast already passed for
      // llContent.
      return new ActivitySkillSettingBinding((LinearLayout) rootView, cvSetting, flAd, flBannerAd,
          ivBack, ivSetting, llContent, llTitle, llWrongNum, rvSkillList, tvCity, tvCollect, tvLast,
          tvListNum, tvNext, tvRightNum, tvSkill, tvTitle, tvWrongNum, tvZkbx);
    }
    // Only a break reaches this line. getResourceName gives the package:type/entry form of id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
