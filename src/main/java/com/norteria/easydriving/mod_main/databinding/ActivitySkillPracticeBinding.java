/*
 * Binds the activity_skill_practice layout to typed fields. inflate loads the layout without
 * attaching it, optionally adds it to a parent, and then hands the root to bind. bind looks up
 * each required child by id in a fixed order inside a labeled block. The first lookup that returns
 * null leaves the block, and its id is turned into a resource name and thrown. The constructor
 * only stores the views it is given, so getRoot and the fields all refer to the one tree that bind
 * searched.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

/**
 * Holds one final reference per required view. The fields are set once in the constructor and
 * never reassigned, so an instance stays tied to the tree it was built from.
 */
public final class ActivitySkillPracticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CardView cvSetting;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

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
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FontTextView tvWrongNum;

  @NonNull
  public final TextView tvZkbx;

  @NonNull
  public final View viewBottomLine;

  /**
   * Stores each argument as given without checking it. A caller other than bind has to pass views
   * from the same tree for getRoot and the fields to agree.
   */
  public ActivitySkillPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CardView cvSetting, @NonNull FrameLayout flAd,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flBannerAd, @NonNull ImageView ivBack,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llTitle, @NonNull LinearLayout llWrongNum,
      @NonNull RecyclerView rvSkillList, @NonNull TextView tvCity, @NonNull TextView tvCollect,
      @NonNull TextView tvLast, @NonNull TextView tvListNum, @NonNull TextView tvNext,
      @NonNull FontTextView tvRightNum, @NonNull TextView tvSetting, @NonNull TextView tvSkill,
      @NonNull TextView tvTitle, @NonNull FontTextView tvWrongNum, @NonNull TextView tvZkbx,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.cvSetting = cvSetting;
    this.flAd = flAd;
    this.flBack = flBack;
    this.flBannerAd = flBannerAd;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.llTitle = llTitle;
    this.llWrongNum = llWrongNum;
    this.rvSkillList = rvSkillList;
    this.tvCity = tvCity;
    this.tvCollect = tvCollect;
    this.tvLast = tvLast;
    this.tvListNum = tvListNum;
    this.tvNext = tvNext;
    this.tvRightNum = tvRightNum;
    this.tvSetting = tvSetting;
    this.tvSkill = tvSkill;
    this.tvTitle = tvTitle;
    this.tvWrongNum = tvWrongNum;
    this.tvZkbx = tvZkbx;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves the attaching to the check below. That way bind always receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_skill_practice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillPracticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Each lookup sets id before searching and breaks out on null, so reaching the return means
    // all twenty-two children were found. If both tv_city and tv_next are missing, the break
    // happens at tv_city and only that name is reported.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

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

      id = R.id.fl_back;
      FrameLayout flBack = (FrameLayout) rootView.findViewById(id);
      if (flBack == null) {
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
      // FontTextView is cast just like the platform types, so this id must belong to that class or
      // a subclass.
      FontTextView tvRightNum = (FontTextView) rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) rootView.findViewById(id);
      if (tvSetting == null) {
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

      id = R.id.view_bottom_line;
      // The field is typed as plain View, so no cast is made and any view type carrying this id is
      // accepted.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // ahead of a wrong root type.
      return new ActivitySkillPracticeBinding((LinearLayout) rootView, clBottom, cvSetting, flAd,
          flBack, flBannerAd, ivBack, ivSetting, llTitle, llWrongNum, rvSkillList, tvCity,
          tvCollect, tvLast, tvListNum, tvNext, tvRightNum, tvSetting, tvSkill, tvTitle, tvWrongNum,
          tvZkbx, viewBottomLine);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
