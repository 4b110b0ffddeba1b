/*
 * Connects the activity_exam_back layout to typed view references. inflate builds the view tree
 * from that layout, bind finds each required child by its ID, and the constructor only stores what
 * bind found. The usual order is inflate, then getRoot to show the tree, then the public fields;
 * bind alone serves a tree inflated elsewhere. The root must be a LinearLayout and all eighteen
 * listed IDs must resolve under it, or bind throws before any binding object exists. Every field
 * is final, so a binding never switches to a different view after construction.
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

public final class ActivityExamBackBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; getRoot returns this same object.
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

  /**
   * Declared as the library's FontTextView rather than TextView, so the view at tv_right_num must
   * be of that type, or the assignment from findViewById throws a ClassCastException.
   */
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
  public final View viewBottomLine;

  /**
   * Copies each argument into its field with no null or type checks; bind is the path that
   * confirms every view exists before calling this.
   */
  public ActivityExamBackBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout flAd,
      @NonNull FrameLayout flBannerAd, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWrongNum, @NonNull RecyclerView rvSkillList,
      @NonNull TextView tvCity, @NonNull TextView tvCollect, @NonNull TextView tvLast,
      @NonNull TextView tvListNum, @NonNull TextView tvNext, @NonNull FontTextView tvRightNum,
      @NonNull TextView tvSetting, @NonNull TextView tvSkill, @NonNull TextView tvTitle,
      @NonNull FontTextView tvWrongNum, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flAd = flAd;
    this.flBannerAd = flBannerAd;
    this.ivBack = ivBack;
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
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters can be applied, but attaching is always false
    // here. With false, inflate returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_exam_back, parent, false);
    // Attaching is done by hand. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. Reaching the code after the block therefore always means failure.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_banner_ad;
      FrameLayout flBannerAd = rootView.findViewById(id);
      if (flBannerAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wrong_num;
      LinearLayout llWrongNum = rootView.findViewById(id);
      if (llWrongNum == null) {
        break missingId;
      }

      id = R.id.rv_skill_list;
      RecyclerView rvSkillList = rootView.findViewById(id);
      if (rvSkillList == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_list_num;
      TextView tvListNum = rootView.findViewById(id);
      if (tvListNum == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      FontTextView tvRightNum = rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong_num;
      FontTextView tvWrongNum = rootView.findViewById(id);
      if (tvWrongNum == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws a ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityExamBackBinding((LinearLayout) rootView, clBottom, flAd, flBannerAd,
          ivBack, llTitle, llWrongNum, rvSkillList, tvCity, tvCollect, tvLast, tvListNum, tvNext,
          tvRightNum, tvSetting, tvSkill, tvTitle, tvWrongNum, viewBottomLine);
    }
    // getResourceName returns the full package:type/entry name. For example, if cl_bottom is found
    // but fl_ad is not, id holds R.id.fl_ad, and the message ends with "id/fl_ad".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
