/*
 * Holds direct references to the exam-room layout's views. inflate inflates the layout and calls
 * bind, which looks up every required view by id in a fixed order and either builds the binding or
 * throws naming the first missing id. After that, the fields are final references that screen code
 * reads instead of making its own findViewById calls.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

/**
 * Binding for activity_real_simulation_exam: the real exam-room screen (candidate, countdown,
 * question, options, answer sheet).
 */
public final class ActivityRealSimulationExamBinding implements ViewBinding {
  /**
   * bind casts the whole root view to LinearLayout, so a layout whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final ImageView ivImage;

  /**
   * tvAnswerA to tvAnswerD are four separate required views; bind fails if any one of them is
   * missing from the layout.
   */
  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvMultipleConfirm;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubmit;

  /**
   * bind only finds this GridView; it sets no adapter or items on it.
   */
  @NonNull
  public final GridView gvExam;

  /**
   * Stores the views without any checks; bind is the path that guarantees none of them is null.
   */
  public ActivityRealSimulationExamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvTime,
      @NonNull TextView tvNickname, @NonNull TextView tvCarType, @NonNull TextView tvIndex,
      @NonNull TextView tvQuestion, @NonNull ImageView ivImage, @NonNull TextView tvAnswerA,
      @NonNull TextView tvAnswerB, @NonNull TextView tvAnswerC, @NonNull TextView tvAnswerD,
      @NonNull TextView tvMultipleConfirm, @NonNull TextView tvLast, @NonNull TextView tvNext,
      @NonNull TextView tvSubmit, @NonNull GridView gvExam) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvNickname = tvNickname;
    this.tvCarType = tvCarType;
    this.tvIndex = tvIndex;
    this.tvQuestion = tvQuestion;
    this.ivImage = ivImage;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvMultipleConfirm = tvMultipleConfirm;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvSubmit = tvSubmit;
    this.gvExam = gvExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, the view to hand to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityRealSimulationExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root tag's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealSimulationExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a non-null parent only supplies layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_real_simulation_exam, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealSimulationExamBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // Labelled block: each failed lookup breaks to the throw below, and the block cannot fall
    // through because it ends in a return.
    missingId: {
      id = R.id.iv_back;
      // findViewById searches the whole subtree, so nesting is allowed; a view of the wrong class
      // throws ClassCastException here instead of reaching the null check.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = (TextView) rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_answer_a;
      TextView tvAnswerA = (TextView) rootView.findViewById(id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tv_answer_b;
      TextView tvAnswerB = (TextView) rootView.findViewById(id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tv_answer_c;
      TextView tvAnswerC = (TextView) rootView.findViewById(id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tv_answer_d;
      TextView tvAnswerD = (TextView) rootView.findViewById(id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tv_multiple_confirm;
      TextView tvMultipleConfirm = (TextView) rootView.findViewById(id);
      if (tvMultipleConfirm == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = (TextView) rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Lookups run in constructor order, so if tv_next and gv_exam are both absent, the error
      // names tv_next.
      id = R.id.gv_exam;
      GridView gvExam = (GridView) rootView.findViewById(id);
      if (gvExam == null) {
        break missingId;
      }

      // Reached only after all 17 lookups have found their views.
      return new ActivityRealSimulationExamBinding((LinearLayout) rootView, ivBack, tvTitle,
          tvTime, tvNickname, tvCarType, tvIndex, tvQuestion, ivImage, tvAnswerA, tvAnswerB,
          tvAnswerC, tvAnswerD, tvMultipleConfirm, tvLast, tvNext, tvSubmit, gvExam);
    }
    // getResourceName returns a full name of the form package:id/entry, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

