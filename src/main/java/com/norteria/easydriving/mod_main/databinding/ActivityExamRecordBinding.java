/*
 * Ties the activity_exam_record layout to typed fields. inflate builds the tree, bind checks the
 * required children in order, and the constructor stores them. The child at empty_list is not kept
 * as a plain view: it is wrapped by the base module's ViewEmptyListBinding, so its inner views are
 * reached through that nested binding. The root must be a LinearLayout, and a missing ID stops
 * binding with an exception that names it.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_base.databinding.ViewEmptyListBinding;
import com.norteria.easydriving.mod_main.R;

public final class ActivityExamRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with ID cv_right_rate; cardSpeed likewise comes from cv_speed, so field
   * and ID names differ.
   */
  @NonNull
  public final CardView cardRightRate;

  @NonNull
  public final CardView cardSpeed;

  /**
   * Holds a binding, not a view: bind passes the view at empty_list to ViewEmptyListBinding.bind
   * and stores the result here.
   */
  @NonNull
  public final ViewEmptyListBinding emptyList;

  @NonNull
  public final FrameLayout flCircle1;

  @NonNull
  public final FrameLayout flCircle2;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final FontTextView tvExamNum;

  @NonNull
  public final TextView tvRateNotify;

  @NonNull
  public final FontTextView tvRight;

  @NonNull
  public final FontTextView tvRightUnit;

  @NonNull
  public final FontTextView tvScore;

  @NonNull
  public final FontTextView tvScoreUnit;

  @NonNull
  public final TextView tvToSkill;

  @NonNull
  public final FontTextView tvTotalRight;

  /**
   * Stores each argument unchecked; bind is where the views are verified and where emptyList is
   * built from the found view.
   */
  public ActivityExamRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardRightRate, @NonNull CardView cardSpeed,
      @NonNull ViewEmptyListBinding emptyList, @NonNull FrameLayout flCircle1,
      @NonNull FrameLayout flCircle2, @NonNull LinearLayout llRight, @NonNull RecyclerView rvList,
      @NonNull TextView tvExam, @NonNull FontTextView tvExamNum, @NonNull TextView tvRateNotify,
      @NonNull FontTextView tvRight, @NonNull FontTextView tvRightUnit,
      @NonNull FontTextView tvScore, @NonNull FontTextView tvScoreUnit,
      @NonNull TextView tvToSkill, @NonNull FontTextView tvTotalRight) {
    this.rootView = rootView;
    this.cardRightRate = cardRightRate;
    this.cardSpeed = cardSpeed;
    this.emptyList = emptyList;
    this.flCircle1 = flCircle1;
    this.flCircle2 = flCircle2;
    this.llRight = llRight;
    this.rvList = rvList;
    this.tvExam = tvExam;
    this.tvExamNum = tvExamNum;
    this.tvRateNotify = tvRateNotify;
    this.tvRight = tvRight;
    this.tvRightUnit = tvRightUnit;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvToSkill = tvToSkill;
    this.tvTotalRight = tvTotalRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container layout parameters apply to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_exam_record, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each missing view breaks out with id still holding its ID, so the code after this block
    // always reports a failure.
    missingId: {
      id = R.id.cv_right_rate;
      CardView cardRightRate = rootView.findViewById(id);
      if (cardRightRate == null) {
        break missingId;
      }

      id = R.id.cv_speed;
      CardView cardSpeed = rootView.findViewById(id);
      if (cardSpeed == null) {
        break missingId;
      }

      id = R.id.empty_list;
      // Looked up as a plain View because only its existence is checked here; typing its children
      // is left to the nested binding.
      View emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }
      // Runs right after the null check and before fl_circle_1 is looked up. Any exception thrown
      // by ViewEmptyListBinding.bind would surface ahead of later missing-ID errors.
      ViewEmptyListBinding binding_emptyList = ViewEmptyListBinding.bind(emptyList);

      id = R.id.fl_circle_1;
      FrameLayout flCircle1 = rootView.findViewById(id);
      if (flCircle1 == null) {
        break missingId;
      }

      id = R.id.fl_circle_2;
      FrameLayout flCircle2 = rootView.findViewById(id);
      if (flCircle2 == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_exam;
      TextView tvExam = rootView.findViewById(id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tv_exam_num;
      FontTextView tvExamNum = rootView.findViewById(id);
      if (tvExamNum == null) {
        break missingId;
      }

      id = R.id.tv_rate_notify;
      TextView tvRateNotify = rootView.findViewById(id);
      if (tvRateNotify == null) {
        break missingId;
      }

      id = R.id.tv_right;
      FontTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_unit;
      FontTextView tvRightUnit = rootView.findViewById(id);
      if (tvRightUnit == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      FontTextView tvScoreUnit = rootView.findViewById(id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.tv_to_skill;
      TextView tvToSkill = rootView.findViewById(id);
      if (tvToSkill == null) {
        break missingId;
      }

      id = R.id.tv_total_right;
      FontTextView tvTotalRight = rootView.findViewById(id);
      if (tvTotalRight == null) {
        break missingId;
      }

      // Reached only when every lookup passed; the cast throws a ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityExamRecordBinding((LinearLayout) rootView, cardRightRate, cardSpeed,
          binding_emptyList, flCircle1, flCircle2, llRight, rvList, tvExam, tvExamNum, tvRateNotify,
          tvRight, tvRightUnit, tvScore, tvScoreUnit, tvToSkill, tvTotalRight);
    }
    // For example, if rv_list is absent, id holds R.id.rv_list when the block is left, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
