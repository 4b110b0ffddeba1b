/*
 * Binds the activity_practice_result layout, which has a FrameLayout root and eighteen child
 * views: six FrameLayouts, two ImageViews, a LinearLayout, six TextViews and three FontTextViews.
 * inflate builds the tree from the layout and passes its root to bind. bind resolves every child
 * by id in one fixed sequence, and none of the children is the root itself. Any missing id ends
 * the sequence with a NullPointerException naming that id, so callers get either a complete
 * binding or an exception.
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
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ActivityPracticeResultBinding implements ViewBinding {
  /**
   * This is the inflated layout root. bind casts the root to FrameLayout, and getRoot returns it
   * as that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final FrameLayout flCircle1;

  @NonNull
  public final FrameLayout flCircle2;

  @NonNull
  public final FrameLayout flCommonTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGifSucheng;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvContinue;

  /**
   * tvPracticeNum, tvRight and tvWrongNum are typed FontTextView, and bind casts each of them to
   * that class. If the layout declares a plain TextView under one of those ids, the cast fails
   * with a ClassCastException.
   */
  @NonNull
  public final FontTextView tvPracticeNum;

  @NonNull
  public final TextView tvPracticeNumTitle;

  @NonNull
  public final FontTextView tvRight;

  @NonNull
  public final TextView tvSeeWrong;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final FontTextView tvWrongNum;

  @NonNull
  public final TextView tvWrongNumTitle;

  /**
   * The constructor trusts its arguments. Only bind checks that each view exists, so building an
   * instance directly can leave null fields in spite of the annotations.
   */
  public ActivityPracticeResultBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAd,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flBannerAd, @NonNull FrameLayout flCircle1,
      @NonNull FrameLayout flCircle2, @NonNull FrameLayout flCommonTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivGifSucheng, @NonNull LinearLayout llRight,
      @NonNull TextView tvContinue, @NonNull FontTextView tvPracticeNum,
      @NonNull TextView tvPracticeNumTitle, @NonNull FontTextView tvRight,
      @NonNull TextView tvSeeWrong, @NonNull TextView tvTitle, @NonNull TextView tvVipOpen,
      @NonNull FontTextView tvWrongNum, @NonNull TextView tvWrongNumTitle) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.flBack = flBack;
    this.flBannerAd = flBannerAd;
    this.flCircle1 = flCircle1;
    this.flCircle2 = flCircle2;
    this.flCommonTitle = flCommonTitle;
    this.ivBack = ivBack;
    this.ivGifSucheng = ivGifSucheng;
    this.llRight = llRight;
    this.tvContinue = tvContinue;
    this.tvPracticeNum = tvPracticeNum;
    this.tvPracticeNumTitle = tvPracticeNumTitle;
    this.tvRight = tvRight;
    this.tvSeeWrong = tvSeeWrong;
    this.tvTitle = tvTitle;
    this.tvVipOpen = tvVipOpen;
    this.tvWrongNum = tvWrongNum;
    this.tvWrongNumTitle = tvWrongNumTitle;
  }

  /**
   * Returns the FrameLayout root, which inflate either left detached or added to the given parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The manual addView below does the
    // attaching, so a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_practice_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces eighteen separate throw sites. Each failed lookup breaks out
    // with id still set to the id that failed. For example, if both fl_back and tv_title are
    // missing, fl_back is checked first and is the one reported.
    missingId: {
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

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gif_sucheng;
      ImageView ivGifSucheng = (ImageView) rootView.findViewById(id);
      if (ivGifSucheng == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_practice_num;
      // This cast and the ones for tv_right and tv_wrong_num require the layout to use
      // FontTextView, or a subclass of it, under those ids.
      FontTextView tvPracticeNum = (FontTextView) rootView.findViewById(id);
      if (tvPracticeNum == null) {
        break missingId;
      }

      id = R.id.tv_practice_num_title;
      TextView tvPracticeNumTitle = (TextView) rootView.findViewById(id);
      if (tvPracticeNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      FontTextView tvRight = (FontTextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_see_wrong;
      TextView tvSeeWrong = (TextView) rootView.findViewById(id);
      if (tvSeeWrong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = (TextView) rootView.findViewById(id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_wrong_num;
      FontTextView tvWrongNum = (FontTextView) rootView.findViewById(id);
      if (tvWrongNum == null) {
        break missingId;
      }

      id = R.id.tv_wrong_num_title;
      TextView tvWrongNumTitle = (TextView) rootView.findViewById(id);
      if (tvWrongNumTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Swapping two views of the
      // same type, such as two FrameLayouts, would compile but bind the wrong views to the wrong
      // fields.
      return new ActivityPracticeResultBinding((FrameLayout) rootView, flAd, flBack, flBannerAd,
          flCircle1, flCircle2, flCommonTitle, ivBack, ivGifSucheng, llRight, tvContinue,
          tvPracticeNum, tvPracticeNumTitle, tvRight, tvSeeWrong, tvTitle, tvVipOpen, tvWrongNum,
          tvWrongNumTitle);
    }
    // getResourceName turns the failed integer id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
