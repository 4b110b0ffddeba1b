/*
 * Links the activity_exam_finish layout to typed fields. inflate creates the view tree, bind
 * checks and collects each required child, and the constructor only records them. The root must be
 * a FrameLayout, and bind uses it twice: once as rootView and once as rootFrame, so both fields
 * refer to the same object. Thirty IDs are checked in a fixed order, and the first absent one
 * stops binding with an exception that names it. The child at progress_bar must be the module's
 * HalfCircleProgressView, or its assignment fails.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;
import com.norteria.easydriving.mod_main.module.simulation.HalfCircleProgressView;

public final class ActivityExamFinishBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns it, and rootFrame holds the very same reference.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the view with ID cv_right_rate, not card_right_rate. Search the layout by that ID
   * rather than by the field name; cardSpeed likewise comes from cv_speed.
   */
  @NonNull
  public final CardView cardRightRate;

  @NonNull
  public final CardView cardSpeed;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final FrameLayout flCommonTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBaotui;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivNotifyLeft;

  @NonNull
  public final ImageView ivNotifyRight;

  /**
   * Typed as FrameLayout, so the view at ll_real_simulation must be a FrameLayout or subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout llRealSimulation;

  /**
   * Never looked up by ID: bind sets it to the root view itself. Changing the root's type in the
   * layout breaks both this field and rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * A custom view class from this module's simulation package. The layout must declare exactly
   * this type at progress_bar for the assignment to succeed.
   */
  @NonNull
  public final HalfCircleProgressView progressBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final FontTextView tvJiexiTitle;

  @NonNull
  public final TextView tvKemu;

  @NonNull
  public final FontTextView tvNoAnswerNum;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final FontTextView tvRightRate;

  @NonNull
  public final FontTextView tvRightUnit;

  @NonNull
  public final FontTextView tvScore;

  @NonNull
  public final TextView tvSimulationType;

  @NonNull
  public final FontTextView tvSpeed;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipNotify;

  @NonNull
  public final TextView tvWrongPage;

  /**
   * Copies each argument into its field without checks. rootView and rootFrame are expected to be
   * the same object, as bind passes them.
   */
  public ActivityExamFinishBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardRightRate, @NonNull CardView cardSpeed, @NonNull FrameLayout flAd,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flBannerAd,
      @NonNull FrameLayout flCommonTitle, @NonNull ImageView ivBack, @NonNull ImageView ivBaotui,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivNotifyLeft,
      @NonNull ImageView ivNotifyRight, @NonNull FrameLayout llRealSimulation,
      @NonNull FrameLayout rootFrame, @NonNull HalfCircleProgressView progressBar,
      @NonNull TextView tvBack, @NonNull FontTextView tvJiexiTitle, @NonNull TextView tvKemu,
      @NonNull FontTextView tvNoAnswerNum, @NonNull TextView tvNotify, @NonNull TextView tvRecord,
      @NonNull FontTextView tvRightRate, @NonNull FontTextView tvRightUnit,
      @NonNull FontTextView tvScore, @NonNull TextView tvSimulationType,
      @NonNull FontTextView tvSpeed, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVip, @NonNull TextView tvVipNotify,
      @NonNull TextView tvWrongPage) {
    this.rootView = rootView;
    this.cardRightRate = cardRightRate;
    this.cardSpeed = cardSpeed;
    this.flAd = flAd;
    this.flBack = flBack;
    this.flBannerAd = flBannerAd;
    this.flCommonTitle = flCommonTitle;
    this.ivBack = ivBack;
    this.ivBaotui = ivBaotui;
    this.ivHeadBg = ivHeadBg;
    this.ivNotifyLeft = ivNotifyLeft;
    this.ivNotifyRight = ivNotifyRight;
    this.llRealSimulation = llRealSimulation;
    this.rootFrame = rootFrame;
    this.progressBar = progressBar;
    this.tvBack = tvBack;
    this.tvJiexiTitle = tvJiexiTitle;
    this.tvKemu = tvKemu;
    this.tvNoAnswerNum = tvNoAnswerNum;
    this.tvNotify = tvNotify;
    this.tvRecord = tvRecord;
    this.tvRightRate = tvRightRate;
    this.tvRightUnit = tvRightUnit;
    this.tvScore = tvScore;
    this.tvSimulationType = tvSimulationType;
    this.tvSpeed = tvSpeed;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVipNotify = tvVipNotify;
    this.tvWrongPage = tvWrongPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false so inflate returns the layout's root, which bind requires,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_exam_finish, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so callers must
    // pass a parent when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to the missing view's ID. Only the return inside this
    // block produces a binding, so falling past it always leads to the exception.
    missingId: {
      // The field is cardRightRate but the ID is cv_right_rate; renaming either side must keep
      // this pairing.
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

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_banner_ad;
      FrameLayout flBannerAd = rootView.findViewById(id);
      if (flBannerAd == null) {
        break missingId;
      }

      id = R.id.fl_common_title;
      FrameLayout flCommonTitle = rootView.findViewById(id);
      if (flCommonTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_baotui;
      ImageView ivBaotui = rootView.findViewById(id);
      if (ivBaotui == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_notify_left;
      ImageView ivNotifyLeft = rootView.findViewById(id);
      if (ivNotifyLeft == null) {
        break missingId;
      }

      id = R.id.iv_notify_right;
      ImageView ivNotifyRight = rootView.findViewById(id);
      if (ivNotifyRight == null) {
        break missingId;
      }

      id = R.id.ll_real_simulation;
      FrameLayout llRealSimulation = rootView.findViewById(id);
      if (llRealSimulation == null) {
        break missingId;
      }

      // Obtained by casting the root, not by lookup, so it adds no missing-ID check. If the root
      // is not a FrameLayout, this cast throws a ClassCastException before the remaining IDs
      // (progress_bar onward) are even checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // The found view must be a HalfCircleProgressView; a view of another type with this ID
      // throws a ClassCastException at assignment instead of the missing-view exception.
      id = R.id.progress_bar;
      HalfCircleProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_jiexi_title;
      FontTextView tvJiexiTitle = rootView.findViewById(id);
      if (tvJiexiTitle == null) {
        break missingId;
      }

      id = R.id.tv_kemu;
      TextView tvKemu = rootView.findViewById(id);
      if (tvKemu == null) {
        break missingId;
      }

      id = R.id.tv_no_answer_num;
      FontTextView tvNoAnswerNum = rootView.findViewById(id);
      if (tvNoAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      FontTextView tvRightRate = rootView.findViewById(id);
      if (tvRightRate == null) {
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

      id = R.id.tv_simulation_type;
      TextView tvSimulationType = rootView.findViewById(id);
      if (tvSimulationType == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      FontTextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_notify;
      TextView tvVipNotify = rootView.findViewById(id);
      if (tvVipNotify == null) {
        break missingId;
      }

      id = R.id.tv_wrong_page;
      TextView tvWrongPage = rootView.findViewById(id);
      if (tvWrongPage == null) {
        break missingId;
      }

      // The root is cast again here; this succeeds because the same cast already succeeded for
      // rootFrame, so both constructor arguments are one object.
      return new ActivityExamFinishBinding((FrameLayout) rootView, cardRightRate, cardSpeed, flAd,
          flBack, flBannerAd, flCommonTitle, ivBack, ivBaotui, ivHeadBg, ivNotifyLeft,
          ivNotifyRight, llRealSimulation, rootFrame, progressBar, tvBack, tvJiexiTitle, tvKemu,
          tvNoAnswerNum, tvNotify, tvRecord, tvRightRate, tvRightUnit, tvScore, tvSimulationType,
          tvSpeed, tvStart, tvTime, tvTitle, tvVip, tvVipNotify, tvWrongPage);
    }
    // For example, if every view through tv_vip is found but tv_vip_notify is not, id holds
    // R.id.tv_vip_notify and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
