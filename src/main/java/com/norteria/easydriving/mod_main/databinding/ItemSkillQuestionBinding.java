/*
 * Holds direct references to the views of the item_skill_question layout, so callers reach them as
 * fields instead of searching the view tree each time. The inflate methods build the layout from
 * R.layout.item_skill_question and pass its root to bind. bind looks up each of the 56 child views
 * by ID under that root and hands them, with the root, to the constructor in one fixed order. A
 * binding is created only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first ID it could not find. Instances hold no state beyond these final references.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;
import com.norteria.easydriving.mod_main.widget.video.JzvdStdDyView;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot.
 * Every field is public and final and is set once by the constructor, so a binding never points at
 * a different view after creation.
 */
public final class ItemSkillQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated layout: the same object that was passed to bind, cast to FrameLayout
   * there, and the value getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvAnswer;

  /**
   * The A, B, C and D answers each have a matching CardView, LinearLayout, right and wrong
   * ImageView pair, answer TextView and title TextView, declared letter by letter within each view
   * type. Adding a view for one letter means adding its field, constructor parameter, assignment
   * and lookup, each in the same relative position.
   */
  @NonNull
  public final CardView cvAnswerA;

  @NonNull
  public final CardView cvAnswerB;

  @NonNull
  public final CardView cvAnswerC;

  @NonNull
  public final CardView cvAnswerD;

  @NonNull
  public final CardView cvSkill;

  @NonNull
  public final FrameLayout flSkillVip;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Each letter keeps its own right and wrong ImageView rather than sharing one, so both icons
   * exist in the layout for all four letters and bind fails if any of the eight is absent.
   */
  @NonNull
  public final ImageView ivAnswerARight;

  @NonNull
  public final ImageView ivAnswerAWrong;

  @NonNull
  public final ImageView ivAnswerBRight;

  @NonNull
  public final ImageView ivAnswerBWrong;

  @NonNull
  public final ImageView ivAnswerCRight;

  @NonNull
  public final ImageView ivAnswerCWrong;

  @NonNull
  public final ImageView ivAnswerDRight;

  @NonNull
  public final ImageView ivAnswerDWrong;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVipOpen;

  /**
   * Typed as JzvdStdDyView, so the view with ID jz_video in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final JzvdStdDyView jzVideo;

  @NonNull
  public final LinearLayout llAnswerA;

  @NonNull
  public final LinearLayout llAnswerB;

  @NonNull
  public final LinearLayout llAnswerC;

  @NonNull
  public final LinearLayout llAnswerD;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSkill;

  @NonNull
  public final LinearLayout llSkillEmpty;

  @NonNull
  public final LinearLayout llSound;

  /**
   * Typed as NestedScrollView, so the view with ID sv_item must be that class or a subclass; a
   * plain ScrollView under that ID fails in bind.
   */
  @NonNull
  public final NestedScrollView svItem;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvAnswerTitleA;

  @NonNull
  public final TextView tvAnswerTitleB;

  @NonNull
  public final TextView tvAnswerTitleC;

  @NonNull
  public final TextView tvAnswerTitleD;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFreeNum;

  @NonNull
  public final TextView tvJiangjie;

  @NonNull
  public final TextView tvJiangjieTitle;

  @NonNull
  public final TextView tvJiucuo;

  @NonNull
  public final TextView tvListenerSkill;

  @NonNull
  public final TextView tvMultipleConfirm;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReadQuestion;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvRightAnswerTitle;

  @NonNull
  public final TextView tvSeeAnswer;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSkillAll;

  @NonNull
  public final TextView tvSkillEdit;

  @NonNull
  public final TextView tvYourAnswer;

  @NonNull
  public final TextView tvYourChoice;

  /**
   * Held as a plain View, so a view of any class with ID video_shadow satisfies the lookup.
   */
  @NonNull
  public final View videoShadow;

  public ItemSkillQuestionBinding(@NonNull FrameLayout rootView, @NonNull CardView cvAnswer,
      @NonNull CardView cvAnswerA, @NonNull CardView cvAnswerB, @NonNull CardView cvAnswerC,
      @NonNull CardView cvAnswerD, @NonNull CardView cvSkill, @NonNull FrameLayout flSkillVip,
      @NonNull FrameLayout flSound, @NonNull FrameLayout flVideo, @NonNull ImageView ivAnswerARight,
      @NonNull ImageView ivAnswerAWrong, @NonNull ImageView ivAnswerBRight,
      @NonNull ImageView ivAnswerBWrong, @NonNull ImageView ivAnswerCRight,
      @NonNull ImageView ivAnswerCWrong, @NonNull ImageView ivAnswerDRight,
      @NonNull ImageView ivAnswerDWrong, @NonNull ImageView ivImage, @NonNull ImageView ivVipOpen,
      @NonNull JzvdStdDyView jzVideo, @NonNull LinearLayout llAnswerA,
      @NonNull LinearLayout llAnswerB, @NonNull LinearLayout llAnswerC,
      @NonNull LinearLayout llAnswerD, @NonNull LinearLayout llItem, @NonNull LinearLayout llSkill,
      @NonNull LinearLayout llSkillEmpty, @NonNull LinearLayout llSound,
      @NonNull NestedScrollView svItem, @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB,
      @NonNull TextView tvAnswerC, @NonNull TextView tvAnswerD, @NonNull TextView tvAnswerTitleA,
      @NonNull TextView tvAnswerTitleB, @NonNull TextView tvAnswerTitleC,
      @NonNull TextView tvAnswerTitleD, @NonNull TextView tvCollect, @NonNull TextView tvFreeNum,
      @NonNull TextView tvJiangjie, @NonNull TextView tvJiangjieTitle, @NonNull TextView tvJiucuo,
      @NonNull TextView tvListenerSkill, @NonNull TextView tvMultipleConfirm,
      @NonNull TextView tvQuestion, @NonNull TextView tvReadQuestion, @NonNull TextView tvRetry,
      @NonNull TextView tvRightAnswer, @NonNull TextView tvRightAnswerTitle,
      @NonNull TextView tvSeeAnswer, @NonNull TextView tvSkill, @NonNull TextView tvSkillAll,
      @NonNull TextView tvSkillEdit, @NonNull TextView tvYourAnswer, @NonNull TextView tvYourChoice,
      @NonNull View videoShadow) {
    this.rootView = rootView;
    this.cvAnswer = cvAnswer;
    this.cvAnswerA = cvAnswerA;
    this.cvAnswerB = cvAnswerB;
    this.cvAnswerC = cvAnswerC;
    this.cvAnswerD = cvAnswerD;
    this.cvSkill = cvSkill;
    this.flSkillVip = flSkillVip;
    this.flSound = flSound;
    this.flVideo = flVideo;
    this.ivAnswerARight = ivAnswerARight;
    this.ivAnswerAWrong = ivAnswerAWrong;
    this.ivAnswerBRight = ivAnswerBRight;
    this.ivAnswerBWrong = ivAnswerBWrong;
    this.ivAnswerCRight = ivAnswerCRight;
    this.ivAnswerCWrong = ivAnswerCWrong;
    this.ivAnswerDRight = ivAnswerDRight;
    this.ivAnswerDWrong = ivAnswerDWrong;
    this.ivImage = ivImage;
    this.ivVipOpen = ivVipOpen;
    this.jzVideo = jzVideo;
    this.llAnswerA = llAnswerA;
    this.llAnswerB = llAnswerB;
    this.llAnswerC = llAnswerC;
    this.llAnswerD = llAnswerD;
    this.llItem = llItem;
    this.llSkill = llSkill;
    this.llSkillEmpty = llSkillEmpty;
    this.llSound = llSound;
    this.svItem = svItem;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvAnswerTitleA = tvAnswerTitleA;
    this.tvAnswerTitleB = tvAnswerTitleB;
    this.tvAnswerTitleC = tvAnswerTitleC;
    this.tvAnswerTitleD = tvAnswerTitleD;
    this.tvCollect = tvCollect;
    this.tvFreeNum = tvFreeNum;
    this.tvJiangjie = tvJiangjie;
    this.tvJiangjieTitle = tvJiangjieTitle;
    this.tvJiucuo = tvJiucuo;
    this.tvListenerSkill = tvListenerSkill;
    this.tvMultipleConfirm = tvMultipleConfirm;
    this.tvQuestion = tvQuestion;
    this.tvReadQuestion = tvReadQuestion;
    this.tvRetry = tvRetry;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightAnswerTitle = tvRightAnswerTitle;
    this.tvSeeAnswer = tvSeeAnswer;
    this.tvSkill = tvSkill;
    this.tvSkillAll = tvSkillAll;
    this.tvSkillEdit = tvSkillEdit;
    this.tvYourAnswer = tvYourAnswer;
    this.tvYourChoice = tvYourChoice;
    this.videoShadow = videoShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters generated from a container and
   * stays detached. Same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemSkillQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater even when attachToParent is false, so the root receives
   * layout parameters generated by that parent. The attach flag given to LayoutInflater is always
   * false, so it returns the layout's own root rather than the parent, and that root is what bind
   * needs as its starting view.
   */
  @NonNull
  public static ItemSkillQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_question, parent, false);
    // With attachToParent true, parent is dereferenced here, so the caller must supply a non-null
    // parent in that case. The root is added before bind runs, so a failed bind still leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView in a fixed order and builds the binding from them.
   * rootView must be a FrameLayout holding views with all 56 IDs. A view found under the right ID
   * but of an incompatible class fails with ClassCastException when it is assigned to its typed
   * local. A root that is not a FrameLayout fails at the cast in the final construction, after all
   * lookups have passed.
   */
  @NonNull
  public static ItemSkillQuestionBinding bind(@NonNull View rootView) {
    // id is set just before each lookup and is not changed when that lookup fails, so after a
    // break it holds exactly the ID of the first view not found.
    int id;
    // Labeled block: each break skips the return at its end and falls through to the error path
    // below. The success path leaves only by returning from inside the block.
    missingId: {
      // Lookups run in field-declaration order and stop at the first miss. For example, if
      // cv_answer is found but cv_answer_a is not, the second check breaks with id equal to
      // R.id.cv_answer_a, and the message names that ID even if later views are also absent.
      id = R.id.cv_answer;
      CardView cvAnswer = rootView.findViewById(id);
      if (cvAnswer == null) {
        break missingId;
      }

      id = R.id.cv_answer_a;
      CardView cvAnswerA = rootView.findViewById(id);
      if (cvAnswerA == null) {
        break missingId;
      }

      id = R.id.cv_answer_b;
      CardView cvAnswerB = rootView.findViewById(id);
      if (cvAnswerB == null) {
        break missingId;
      }

      id = R.id.cv_answer_c;
      CardView cvAnswerC = rootView.findViewById(id);
      if (cvAnswerC == null) {
        break missingId;
      }

      id = R.id.cv_answer_d;
      CardView cvAnswerD = rootView.findViewById(id);
      if (cvAnswerD == null) {
        break missingId;
      }

      id = R.id.cv_skill;
      CardView cvSkill = rootView.findViewById(id);
      if (cvSkill == null) {
        break missingId;
      }

      id = R.id.fl_skill_vip;
      FrameLayout flSkillVip = rootView.findViewById(id);
      if (flSkillVip == null) {
        break missingId;
      }

      id = R.id.fl_sound;
      FrameLayout flSound = rootView.findViewById(id);
      if (flSound == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_answer_a_right;
      ImageView ivAnswerARight = rootView.findViewById(id);
      if (ivAnswerARight == null) {
        break missingId;
      }

      id = R.id.iv_answer_a_wrong;
      ImageView ivAnswerAWrong = rootView.findViewById(id);
      if (ivAnswerAWrong == null) {
        break missingId;
      }

      id = R.id.iv_answer_b_right;
      ImageView ivAnswerBRight = rootView.findViewById(id);
      if (ivAnswerBRight == null) {
        break missingId;
      }

      id = R.id.iv_answer_b_wrong;
      ImageView ivAnswerBWrong = rootView.findViewById(id);
      if (ivAnswerBWrong == null) {
        break missingId;
      }

      id = R.id.iv_answer_c_right;
      ImageView ivAnswerCRight = rootView.findViewById(id);
      if (ivAnswerCRight == null) {
        break missingId;
      }

      id = R.id.iv_answer_c_wrong;
      ImageView ivAnswerCWrong = rootView.findViewById(id);
      if (ivAnswerCWrong == null) {
        break missingId;
      }

      id = R.id.iv_answer_d_right;
      ImageView ivAnswerDRight = rootView.findViewById(id);
      if (ivAnswerDRight == null) {
        break missingId;
      }

      id = R.id.iv_answer_d_wrong;
      ImageView ivAnswerDWrong = rootView.findViewById(id);
      if (ivAnswerDWrong == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_vip_open;
      ImageView ivVipOpen = rootView.findViewById(id);
      if (ivVipOpen == null) {
        break missingId;
      }

      // findViewById returns a generic type, so the cast to JzvdStdDyView happens on this
      // assignment; a view of another class under jz_video throws here rather than returning null.
      id = R.id.jz_video;
      JzvdStdDyView jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_answer_a;
      LinearLayout llAnswerA = rootView.findViewById(id);
      if (llAnswerA == null) {
        break missingId;
      }

      id = R.id.ll_answer_b;
      LinearLayout llAnswerB = rootView.findViewById(id);
      if (llAnswerB == null) {
        break missingId;
      }

      id = R.id.ll_answer_c;
      LinearLayout llAnswerC = rootView.findViewById(id);
      if (llAnswerC == null) {
        break missingId;
      }

      id = R.id.ll_answer_d;
      LinearLayout llAnswerD = rootView.findViewById(id);
      if (llAnswerD == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_skill;
      LinearLayout llSkill = rootView.findViewById(id);
      if (llSkill == null) {
        break missingId;
      }

      id = R.id.ll_skill_empty;
      LinearLayout llSkillEmpty = rootView.findViewById(id);
      if (llSkillEmpty == null) {
        break missingId;
      }

      id = R.id.ll_sound;
      LinearLayout llSound = rootView.findViewById(id);
      if (llSound == null) {
        break missingId;
      }

      id = R.id.sv_item;
      NestedScrollView svItem = rootView.findViewById(id);
      if (svItem == null) {
        break missingId;
      }

      id = R.id.tv_answer_a;
      TextView tvAnswerA = rootView.findViewById(id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tv_answer_b;
      TextView tvAnswerB = rootView.findViewById(id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tv_answer_c;
      TextView tvAnswerC = rootView.findViewById(id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tv_answer_d;
      TextView tvAnswerD = rootView.findViewById(id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tv_answer_title_a;
      TextView tvAnswerTitleA = rootView.findViewById(id);
      if (tvAnswerTitleA == null) {
        break missingId;
      }

      id = R.id.tv_answer_title_b;
      TextView tvAnswerTitleB = rootView.findViewById(id);
      if (tvAnswerTitleB == null) {
        break missingId;
      }

      id = R.id.tv_answer_title_c;
      TextView tvAnswerTitleC = rootView.findViewById(id);
      if (tvAnswerTitleC == null) {
        break missingId;
      }

      id = R.id.tv_answer_title_d;
      TextView tvAnswerTitleD = rootView.findViewById(id);
      if (tvAnswerTitleD == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_free_num;
      TextView tvFreeNum = rootView.findViewById(id);
      if (tvFreeNum == null) {
        break missingId;
      }

      id = R.id.tv_jiangjie;
      TextView tvJiangjie = rootView.findViewById(id);
      if (tvJiangjie == null) {
        break missingId;
      }

      id = R.id.tv_jiangjie_title;
      TextView tvJiangjieTitle = rootView.findViewById(id);
      if (tvJiangjieTitle == null) {
        break missingId;
      }

      id = R.id.tv_jiucuo;
      TextView tvJiucuo = rootView.findViewById(id);
      if (tvJiucuo == null) {
        break missingId;
      }

      id = R.id.tv_listener_skill;
      TextView tvListenerSkill = rootView.findViewById(id);
      if (tvListenerSkill == null) {
        break missingId;
      }

      id = R.id.tv_multiple_confirm;
      TextView tvMultipleConfirm = rootView.findViewById(id);
      if (tvMultipleConfirm == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_read_question;
      TextView tvReadQuestion = rootView.findViewById(id);
      if (tvReadQuestion == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = rootView.findViewById(id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_right_answer_title;
      TextView tvRightAnswerTitle = rootView.findViewById(id);
      if (tvRightAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_answer;
      TextView tvSeeAnswer = rootView.findViewById(id);
      if (tvSeeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_skill_all;
      TextView tvSkillAll = rootView.findViewById(id);
      if (tvSkillAll == null) {
        break missingId;
      }

      id = R.id.tv_skill_edit;
      TextView tvSkillEdit = rootView.findViewById(id);
      if (tvSkillEdit == null) {
        break missingId;
      }

      id = R.id.tv_your_answer;
      TextView tvYourAnswer = rootView.findViewById(id);
      if (tvYourAnswer == null) {
        break missingId;
      }

      id = R.id.tv_your_choice;
      TextView tvYourChoice = rootView.findViewById(id);
      if (tvYourChoice == null) {
        break missingId;
      }

      // Last lookup. Reaching past it means none of the checks broke out of the block.
      id = R.id.video_shadow;
      View videoShadow = rootView.findViewById(id);
      if (videoShadow == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly. Many
      // parameters share a type, so a swap would still compile but would store the wrong views in
      // the fields.
      return new ItemSkillQuestionBinding((FrameLayout) rootView, cvAnswer, cvAnswerA, cvAnswerB,
          cvAnswerC, cvAnswerD, cvSkill, flSkillVip, flSound, flVideo, ivAnswerARight,
          ivAnswerAWrong, ivAnswerBRight, ivAnswerBWrong, ivAnswerCRight, ivAnswerCWrong,
          ivAnswerDRight, ivAnswerDWrong, ivImage, ivVipOpen, jzVideo, llAnswerA, llAnswerB,
          llAnswerC, llAnswerD, llItem, llSkill, llSkillEmpty, llSound, svItem, tvAnswerA,
          tvAnswerB, tvAnswerC, tvAnswerD, tvAnswerTitleA, tvAnswerTitleB, tvAnswerTitleC,
          tvAnswerTitleD, tvCollect, tvFreeNum, tvJiangjie, tvJiangjieTitle, tvJiucuo,
          tvListenerSkill, tvMultipleConfirm, tvQuestion, tvReadQuestion, tvRetry, tvRightAnswer,
          tvRightAnswerTitle, tvSeeAnswer, tvSkill, tvSkillAll, tvSkillEdit, tvYourAnswer,
          tvYourChoice, videoShadow);
    }
    // Resolves the integer ID through the root view's resources into its full package:type/entry
    // name, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every binding a caller receives has all fields
    // non-null, as the @NonNull marks state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
