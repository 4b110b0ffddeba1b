/*
 * Binds the activity_simulation_exam layout, whose root is a LinearLayout, to sixteen typed child
 * references plus the root. inflate builds the tree and calls bind, which finds each child by id
 * in a fixed order, throws on the first one absent, and otherwise passes them all to the
 * constructor. The object only stores the references and adds no behaviour to the views.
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

public final class ActivitySimulationExamBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind sets it by casting the view it
   * was handed, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRightRate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWrongNum;

  @NonNull
  public final RecyclerView rvSkillList;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvListNum;

  @NonNull
  public final FontTextView tvRightNum;

  @NonNull
  public final FontTextView tvRightRate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FontTextView tvWrongNum;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts any widget class under that
   * id.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Stores each argument as given, with no null checks; only bind ensures they are all present.
   */
  public ActivitySimulationExamBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout flAd, @NonNull FrameLayout flBannerAd,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRightRate, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWrongNum, @NonNull RecyclerView rvSkillList,
      @NonNull TextView tvCollect, @NonNull TextView tvListNum, @NonNull FontTextView tvRightNum,
      @NonNull FontTextView tvRightRate, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull FontTextView tvWrongNum, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flAd = flAd;
    this.flBannerAd = flBannerAd;
    this.ivBack = ivBack;
    this.llRightRate = llRightRate;
    this.llTitle = llTitle;
    this.llWrongNum = llWrongNum;
    this.rvSkillList = rvSkillList;
    this.tvCollect = tvCollect;
    this.tvListNum = tvListNum;
    this.tvRightNum = tvRightNum;
    this.tvRightRate = tvRightRate;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvWrongNum = tvWrongNum;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params; the caller attaches getRoot
   * itself.
   */
  @NonNull
  public static ActivitySimulationExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulationExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build matching layout params. attachToRoot stays false so the
    // returned view is the layout root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_simulation_exam, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants, and the checks run in field order. If both
   * tv_submit and fl_ad are absent, the exception names fl_ad. A view found with the wrong class
   * throws ClassCastException at its cast instead.
   */
  @NonNull
  public static ActivitySimulationExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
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

      id = R.id.ll_right_rate;
      LinearLayout llRightRate = (LinearLayout) rootView.findViewById(id);
      if (llRightRate == null) {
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

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_list_num;
      TextView tvListNum = (TextView) rootView.findViewById(id);
      if (tvListNum == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      FontTextView tvRightNum = (FontTextView) rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      FontTextView tvRightRate = (FontTextView) rootView.findViewById(id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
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

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeed. Arguments must follow the constructor's order,
      // since several share a type and a swap would still compile.
      return new ActivitySimulationExamBinding((LinearLayout) rootView, clBottom, flAd, flBannerAd,
          ivBack, llRightRate, llTitle, llWrongNum, rvSkillList, tvCollect, tvListNum, tvRightNum,
          tvRightRate, tvSubmit, tvTitle, tvWrongNum, viewBottomLine);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message,
    // and itself throws Resources.NotFoundException for an unnamed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
