/*
 * Binds the dialog_real_exam_wrong_learn layout, giving typed access to its FrameLayout root,
 * three ImageViews (ivClose, ivRightAnswer, ivYourAnswer) and seven TextViews. Among these are
 * paired answer and answer-title views for the right answer and your answer. inflate creates the
 * view tree and then calls bind, which resolves all ten children by ID in a fixed order. The
 * binding is built only if every lookup succeeds; otherwise bind throws with the resource name of
 * the first absent view, and no partial binding is returned.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class DialogRealExamWrongLearnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRightAnswer;

  @NonNull
  public final ImageView ivYourAnswer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvRightAnswerTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYourAnswer;

  @NonNull
  public final TextView tvYourAnswerTitle;

  /**
   * Stores the references as given without checks; bind is the path that ensures they are
   * non-null.
   */
  public DialogRealExamWrongLearnBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivRightAnswer,
      @NonNull ImageView ivYourAnswer, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvRightAnswer, @NonNull TextView tvRightAnswerTitle,
      @NonNull TextView tvTime, @NonNull TextView tvYourAnswer,
      @NonNull TextView tvYourAnswerTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRightAnswer = ivRightAnswer;
    this.ivYourAnswer = ivYourAnswer;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightAnswerTitle = tvRightAnswerTitle;
    this.tvTime = tvTime;
    this.tvYourAnswer = tvYourAnswer;
    this.tvYourAnswerTitle = tvYourAnswerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealExamWrongLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealExamWrongLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params at this step. The actual attach is the
    // addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_real_exam_wrong_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealExamWrongLearnBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups share one id variable and one exit: any null breaks to the throw after the
    // block, with id still set to the ID just tried.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_right_answer;
      // If iv_right_answer exists but is not an ImageView, this cast throws ClassCastException,
      // which is not caught here.
      ImageView ivRightAnswer = (ImageView) rootView.findViewById(id);
      if (ivRightAnswer == null) {
        break missingId;
      }

      id = R.id.iv_your_answer;
      ImageView ivYourAnswer = (ImageView) rootView.findViewById(id);
      if (ivYourAnswer == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = (TextView) rootView.findViewById(id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      // tv_right_answer_title is looked up separately from tv_right_answer. Both are required, so
      // a layout without the title view fails to bind.
      id = R.id.tv_right_answer_title;
      TextView tvRightAnswerTitle = (TextView) rootView.findViewById(id);
      if (tvRightAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_your_answer;
      TextView tvYourAnswer = (TextView) rootView.findViewById(id);
      if (tvYourAnswer == null) {
        break missingId;
      }

      id = R.id.tv_your_answer_title;
      TextView tvYourAnswerTitle = (TextView) rootView.findViewById(id);
      if (tvYourAnswerTitle == null) {
        break missingId;
      }

      return new DialogRealExamWrongLearnBinding((FrameLayout) rootView, ivClose, ivRightAnswer,
          ivYourAnswer, tvConfirm, tvContent, tvRightAnswer, tvRightAnswerTitle, tvTime,
          tvYourAnswer, tvYourAnswerTitle);
    }
    // Example: if every view through tv_time exists but tv_your_answer does not, id equals
    // R.id.tv_your_answer here and the message ends with id/tv_your_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
