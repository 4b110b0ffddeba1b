/*
 * Holds typed references to the views of the activity_skill_wrong layout, rooted at a
 * LinearLayout, so callers reach each child without doing their own lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up the sixteen child ids in a fixed order and
 * builds the binding only when all of them are found. The first missing id stops the lookups and
 * becomes the message of a NullPointerException. All fields are final and set once in the
 * constructor, so a binding never changes which views it points to.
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
 * Instances normally come from bind, which checks every child for null before it calls the public
 * constructor.
 */
public final class ActivitySkillWrongBinding implements ViewBinding {
  /**
   * Same object that bind received and that getRoot returns; every other field was found by an id
   * lookup under it.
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
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWrongNum;

  @NonNull
  public final RecyclerView rvSkillList;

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
  public final View viewBottomLine;

  /**
   * Stores its arguments as given and checks none of them, so the non-null guarantee for each
   * field depends on the caller, as bind provides.
   */
  public ActivitySkillWrongBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout flAd,
      @NonNull FrameLayout flBannerAd, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llWrongNum,
      @NonNull RecyclerView rvSkillList, @NonNull TextView tvLast, @NonNull TextView tvListNum,
      @NonNull TextView tvNext, @NonNull FontTextView tvRightNum, @NonNull TextView tvSkill,
      @NonNull TextView tvTitle, @NonNull FontTextView tvWrongNum, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flAd = flAd;
    this.flBannerAd = flBannerAd;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llTitle = llTitle;
    this.llWrongNum = llWrongNum;
    this.rvSkillList = rvSkillList;
    this.tvLast = tvLast;
    this.tvListNum = tvListNum;
    this.tvNext = tvNext;
    this.tvRightNum = tvRightNum;
    this.tvSkill = tvSkill;
    this.tvTitle = tvTitle;
    this.tvWrongNum = tvWrongNum;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers need no
   * cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent layout params and nothing is attached, so the
    // caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attach stays
    // false because inflate with attach true returns the parent rather than the new root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_skill_wrong, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws for a missing view, the
    // root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySkillWrongBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that came
    // back null. Lookups run in field order, so if both cl_bottom and fl_ad were absent, only
    // cl_bottom is reported.
    missingId: {
      id = R.id.cl_bottom;
      // Each cast assumes the layout declares that id with a compatible view class; a mismatch
      // throws ClassCastException here instead of the missing-view exception.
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

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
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

      id = R.id.view_bottom_line;
      // No cast is needed, because the field accepts any View.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // This cast is the only check of the root's type: a root that isn't a LinearLayout throws
      // ClassCastException, but only after all sixteen child lookups have succeeded.
      return new ActivitySkillWrongBinding((LinearLayout) rootView, clBottom, flAd, flBannerAd,
          ivBack, ivDelete, llTitle, llWrongNum, rvSkillList, tvLast, tvListNum, tvNext, tvRightNum,
          tvSkill, tvTitle, tvWrongNum, viewBottomLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
