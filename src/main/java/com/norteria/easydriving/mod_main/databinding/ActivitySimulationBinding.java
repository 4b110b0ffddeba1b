/*
 * Holds typed references to the views of the activity_simulation layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind, which finds each required child by id, throws on the first one absent,
 * and otherwise passes them all to the constructor. The root itself is exposed twice, as rootView
 * and rootLayout. Once built, the object only stores references: every field is final, and nothing
 * here changes the views or their state.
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
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ActivitySimulationBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * was given, so it is the same object as rootLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvToPractice;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCircle1;

  @NonNull
  public final FrameLayout flCircle2;

  @NonNull
  public final FrameLayout flCommonTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBaotui;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llRealSimulation;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it and rootView always point
   * to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvDriverType;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvKemu;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPassScore;

  @NonNull
  public final TextView tvPracticeNotify;

  @NonNull
  public final FontTextView tvRight;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPractice;

  @NonNull
  public final TextView tvTwiceNotify;

  public ActivitySimulationBinding(@NonNull FrameLayout rootView, @NonNull CardView cvToPractice,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flCircle1, @NonNull FrameLayout flCircle2,
      @NonNull FrameLayout flCommonTitle, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBaotui, @NonNull ImageView ivRecord,
      @NonNull LinearLayout llRealSimulation, @NonNull LinearLayout llRight,
      @NonNull FrameLayout rootLayout, @NonNull TextView tvDriverType,
      @NonNull TextView tvExamTime, @NonNull TextView tvKemu, @NonNull TextView tvNickname,
      @NonNull TextView tvNotify, @NonNull TextView tvPassScore,
      @NonNull TextView tvPracticeNotify, @NonNull FontTextView tvRight, @NonNull TextView tvRule,
      @NonNull TextView tvStart, @NonNull TextView tvTitle, @NonNull TextView tvToPractice,
      @NonNull TextView tvTwiceNotify) {
    this.rootView = rootView;
    this.cvToPractice = cvToPractice;
    this.flBack = flBack;
    this.flCircle1 = flCircle1;
    this.flCircle2 = flCircle2;
    this.flCommonTitle = flCommonTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBaotui = ivBaotui;
    this.ivRecord = ivRecord;
    this.llRealSimulation = llRealSimulation;
    this.llRight = llRight;
    this.rootLayout = rootLayout;
    this.tvDriverType = tvDriverType;
    this.tvExamTime = tvExamTime;
    this.tvKemu = tvKemu;
    this.tvNickname = tvNickname;
    this.tvNotify = tvNotify;
    this.tvPassScore = tvPassScore;
    this.tvPracticeNotify = tvPracticeNotify;
    this.tvRight = tvRight;
    this.tvRule = tvRule;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvToPractice = tvToPractice;
    this.tvTwiceNotify = tvTwiceNotify;
  }

  /**
   * Narrowed to FrameLayout so callers of this type need no cast, while the ViewBinding interface
   * only promises a View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-derived layout params and stays
   * detached; the caller attaches getRoot itself, for example through setContentView.
   */
  @NonNull
  public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type without adding it. Adding is done separately below, so bind always
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_simulation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order; findViewById searches rootView and its
   * descendants. A view found with the wrong class fails with ClassCastException at its cast, not
   * with the missing-view message. If both tv_exam_time and tv_rule are absent, id holds
   * tv_exam_time when the block is left, because it is checked first.
   */
  @NonNull
  public static ActivitySimulationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_to_practice;
      CardView cvToPractice = (CardView) rootView.findViewById(id);
      if (cvToPractice == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = (FrameLayout) rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_circle_1;
      FrameLayout flCircle1 = (FrameLayout) rootView.findViewById(id);
      if (flCircle1 == null) {
        break missingId;
      }

      id = R.id.fl_circle_2;
      FrameLayout flCircle2 = (FrameLayout) rootView.findViewById(id);
      if (flCircle2 == null) {
        break missingId;
      }

      id = R.id.fl_common_title;
      FrameLayout flCommonTitle = (FrameLayout) rootView.findViewById(id);
      if (flCommonTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_baotui;
      ImageView ivBaotui = (ImageView) rootView.findViewById(id);
      if (ivBaotui == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ll_real_simulation;
      LinearLayout llRealSimulation = (LinearLayout) rootView.findViewById(id);
      if (llRealSimulation == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // The root is used directly with no lookup, so rootLayout can never trigger the missing-view
      // error. A root that is not a FrameLayout fails here with ClassCastException, before the
      // remaining lookups run.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_driver_type;
      TextView tvDriverType = (TextView) rootView.findViewById(id);
      if (tvDriverType == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = (TextView) rootView.findViewById(id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_kemu;
      TextView tvKemu = (TextView) rootView.findViewById(id);
      if (tvKemu == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = (TextView) rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_pass_score;
      TextView tvPassScore = (TextView) rootView.findViewById(id);
      if (tvPassScore == null) {
        break missingId;
      }

      id = R.id.tv_practice_notify;
      TextView tvPracticeNotify = (TextView) rootView.findViewById(id);
      if (tvPracticeNotify == null) {
        break missingId;
      }

      id = R.id.tv_right;
      FontTextView tvRight = (FontTextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_practice;
      TextView tvToPractice = (TextView) rootView.findViewById(id);
      if (tvToPractice == null) {
        break missingId;
      }

      id = R.id.tv_twice_notify;
      TextView tvTwiceNotify = (TextView) rootView.findViewById(id);
      if (tvTwiceNotify == null) {
        break missingId;
      }

      // Reached only after all 24 id lookups return a view. Arguments must follow the
      // constructor's parameter order, because many share a type and a swap would still compile.
      return new ActivitySimulationBinding((FrameLayout) rootView, cvToPractice, flBack, flCircle1,
          flCircle2, flCommonTitle, ivAvatar, ivBack, ivBaotui, ivRecord, llRealSimulation, llRight,
          rootLayout, tvDriverType, tvExamTime, tvKemu, tvNickname, tvNotify, tvPassScore,
          tvPracticeNotify, tvRight, tvRule, tvStart, tvTitle, tvToPractice, tvTwiceNotify);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message; it
    // throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; any others later in the order go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
