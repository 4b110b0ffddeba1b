/*
 * Binds the fragment_subject_one layout to typed view references through the same flow. inflate
 * builds the tree from R.layout.fragment_subject_one and passes the root to bind, which looks up
 * each required view by ID and hands every one to the constructor in a fixed positional order. The
 * object keeps only final references and no other state. bind throws before construction when any
 * required view is absent, so a returned instance has no null fields. The root must be a
 * SmartRefreshLayout; the scroll view, list and animation view are only referenced, with no
 * adapter, listener or animation attached here.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjf.lib_core.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norteria.easydriving.mod_main.R;

/**
 * Implements ViewBinding, so getRoot exposes the layout root to code that knows only that
 * interface.
 */
public final class FragmentSubjectOneBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; both come from the root passed to bind.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class with the ID divider_1.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout courseFrame;

  @NonNull
  public final FrameLayout liveFrame;

  @NonNull
  public final FrameLayout practiceFrame;

  @NonNull
  public final FrameLayout realSimulationFrame;

  @NonNull
  public final FrameLayout suchengFrame;

  @NonNull
  public final FrameLayout videoMoreFrame;

  @NonNull
  public final ImageView courseBgImage;

  @NonNull
  public final ImageView funIcon1;

  @NonNull
  public final ImageView funIcon2;

  @NonNull
  public final ImageView funIcon3;

  @NonNull
  public final ImageView funIcon4;

  @NonNull
  public final ImageView courseGifImage;

  @NonNull
  public final ImageView suchengGifImage;

  @NonNull
  public final ImageView liveSoundImage;

  @NonNull
  public final ImageView practiceImage;

  @NonNull
  public final ImageView simulationStartImage;

  @NonNull
  public final ImageView suchengBgImage;

  @NonNull
  public final LinearLayout testLayout;

  /**
   * Bound only as a reference; bind neither loads nor starts an animation on it.
   */
  @NonNull
  public final LottieAnimationView suchengLottie;

  /**
   * No adapter or layout manager is set here; whoever uses the binding must attach both before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView videoList;

  /**
   * Found by ID as a descendant of the root, unlike refreshLayout, which is the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Duplicates rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView courseTitleText;

  @NonNull
  public final FontTextView funText1;

  @NonNull
  public final FontTextView funText2;

  @NonNull
  public final FontTextView funText3;

  @NonNull
  public final FontTextView funText4;

  @NonNull
  public final TextView liveNumText;

  @NonNull
  public final FontTextView moniText;

  @NonNull
  public final TextView practiceNumText;

  @NonNull
  public final FontTextView realExamTitleText;

  @NonNull
  public final TextView skillExplainTitleText;

  @NonNull
  public final TextView soundText;

  @NonNull
  public final TextView suchengText;

  @NonNull
  public final FontTextView zhenshiText;

  /**
   * Performs no checks, so non-null fields are guaranteed only for instances built by bind.
   * Neighbouring parameters often share a type, such as the four FontTextView fun texts, so a
   * reordered call would compile but put views in the wrong fields.
   */
  public FragmentSubjectOneBinding(@NonNull SmartRefreshLayout rootView, @NonNull View divider,
      @NonNull FrameLayout courseFrame, @NonNull FrameLayout liveFrame,
      @NonNull FrameLayout practiceFrame, @NonNull FrameLayout realSimulationFrame,
      @NonNull FrameLayout suchengFrame, @NonNull FrameLayout videoMoreFrame,
      @NonNull ImageView courseBgImage, @NonNull ImageView funIcon1, @NonNull ImageView funIcon2,
      @NonNull ImageView funIcon3, @NonNull ImageView funIcon4, @NonNull ImageView courseGifImage,
      @NonNull ImageView suchengGifImage, @NonNull ImageView liveSoundImage,
      @NonNull ImageView practiceImage, @NonNull ImageView simulationStartImage,
      @NonNull ImageView suchengBgImage, @NonNull LinearLayout testLayout,
      @NonNull LottieAnimationView suchengLottie, @NonNull RecyclerView videoList,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView courseTitleText, @NonNull FontTextView funText1,
      @NonNull FontTextView funText2, @NonNull FontTextView funText3, @NonNull FontTextView funText4,
      @NonNull TextView liveNumText, @NonNull FontTextView moniText,
      @NonNull TextView practiceNumText, @NonNull FontTextView realExamTitleText,
      @NonNull TextView skillExplainTitleText, @NonNull TextView soundText,
      @NonNull TextView suchengText, @NonNull FontTextView zhenshiText) {
    this.rootView = rootView;
    this.divider = divider;
    this.courseFrame = courseFrame;
    this.liveFrame = liveFrame;
    this.practiceFrame = practiceFrame;
    this.realSimulationFrame = realSimulationFrame;
    this.suchengFrame = suchengFrame;
    this.videoMoreFrame = videoMoreFrame;
    this.courseBgImage = courseBgImage;
    this.funIcon1 = funIcon1;
    this.funIcon2 = funIcon2;
    this.funIcon3 = funIcon3;
    this.funIcon4 = funIcon4;
    this.courseGifImage = courseGifImage;
    this.suchengGifImage = suchengGifImage;
    this.liveSoundImage = liveSoundImage;
    this.practiceImage = practiceImage;
    this.simulationStartImage = simulationStartImage;
    this.suchengBgImage = suchengBgImage;
    this.testLayout = testLayout;
    this.suchengLottie = suchengLottie;
    this.videoList = videoList;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.courseTitleText = courseTitleText;
    this.funText1 = funText1;
    this.funText2 = funText2;
    this.funText3 = funText3;
    this.funText4 = funText4;
    this.liveNumText = liveNumText;
    this.moniText = moniText;
    this.practiceNumText = practiceNumText;
    this.realExamTitleText = realExamTitleText;
    this.skillExplainTitleText = skillExplainTitleText;
    this.soundText = soundText;
    this.suchengText = suchengText;
    this.zhenshiText = zhenshiText;
  }

  /**
   * Returns the narrowed SmartRefreshLayout type, so callers need no cast for refresh-layout
   * calls.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout params are not set from any
   * container.
   */
  @NonNull
  public static FragmentSubjectOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView dereferences null
   * after inflation.
   */
  @NonNull
  public static FragmentSubjectOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout root itself, which is
    // the view bind searches and casts; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_subject_one, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the layout root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, including one created elsewhere and bound later.
   */
  @NonNull
  public static FragmentSubjectOneBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it still holds the failed ID for the error
    // message.
    int id;
    // Each failed lookup breaks out to the exception code below, and a binding is returned only
    // when every lookup succeeds. Because lookups follow ID-name order, if both divider_1 and
    // tv_zhenshi were absent, only divider_1 would be reported.
    missingId: {
      id = R.id.divider_1;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_course;
      FrameLayout courseFrame = rootView.findViewById(id);
      if (courseFrame == null) {
        break missingId;
      }

      id = R.id.fl_live_b;
      FrameLayout liveFrame = rootView.findViewById(id);
      if (liveFrame == null) {
        break missingId;
      }

      id = R.id.fl_practice_b;
      FrameLayout practiceFrame = rootView.findViewById(id);
      if (practiceFrame == null) {
        break missingId;
      }

      id = R.id.fl_real_simulation_b;
      FrameLayout realSimulationFrame = rootView.findViewById(id);
      if (realSimulationFrame == null) {
        break missingId;
      }

      id = R.id.fl_sucheng;
      FrameLayout suchengFrame = rootView.findViewById(id);
      if (suchengFrame == null) {
        break missingId;
      }

      id = R.id.fl_video_more;
      FrameLayout videoMoreFrame = rootView.findViewById(id);
      if (videoMoreFrame == null) {
        break missingId;
      }

      id = R.id.iv_course_bg;
      ImageView courseBgImage = rootView.findViewById(id);
      if (courseBgImage == null) {
        break missingId;
      }

      // The icon and text lookups pair by suffix, iv_fun_1 with tv_fun_1 and so on, filling
      // funIcon1 to funIcon4 and funText1 to funText4 in matching order.
      id = R.id.iv_fun_1;
      ImageView funIcon1 = rootView.findViewById(id);
      if (funIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_fun_2;
      ImageView funIcon2 = rootView.findViewById(id);
      if (funIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_fun_3;
      ImageView funIcon3 = rootView.findViewById(id);
      if (funIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_fun_4;
      ImageView funIcon4 = rootView.findViewById(id);
      if (funIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_gif_course;
      ImageView courseGifImage = rootView.findViewById(id);
      if (courseGifImage == null) {
        break missingId;
      }

      id = R.id.iv_gif_sucheng;
      ImageView suchengGifImage = rootView.findViewById(id);
      if (suchengGifImage == null) {
        break missingId;
      }

      id = R.id.iv_live_sound_b;
      ImageView liveSoundImage = rootView.findViewById(id);
      if (liveSoundImage == null) {
        break missingId;
      }

      id = R.id.iv_practice_b;
      ImageView practiceImage = rootView.findViewById(id);
      if (practiceImage == null) {
        break missingId;
      }

      id = R.id.iv_simulation_start_b;
      ImageView simulationStartImage = rootView.findViewById(id);
      if (simulationStartImage == null) {
        break missingId;
      }

      id = R.id.iv_sucheng_bg;
      ImageView suchengBgImage = rootView.findViewById(id);
      if (suchengBgImage == null) {
        break missingId;
      }

      id = R.id.ll_test_b;
      LinearLayout testLayout = rootView.findViewById(id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.lottie_sucheng_500;
      LottieAnimationView suchengLottie = rootView.findViewById(id);
      if (suchengLottie == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView videoList = rootView.findViewById(id);
      if (videoList == null) {
        break missingId;
      }

      // Searched under the root like the other views; the root cast comes right after this lookup.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting does not change id, so a root of another type throws ClassCastException here
      // rather than the missing-view message, and only after all the lookups above have succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_course_title;
      TextView courseTitleText = rootView.findViewById(id);
      if (courseTitleText == null) {
        break missingId;
      }

      id = R.id.tv_fun_1;
      FontTextView funText1 = rootView.findViewById(id);
      if (funText1 == null) {
        break missingId;
      }

      id = R.id.tv_fun_2;
      FontTextView funText2 = rootView.findViewById(id);
      if (funText2 == null) {
        break missingId;
      }

      id = R.id.tv_fun_3;
      FontTextView funText3 = rootView.findViewById(id);
      if (funText3 == null) {
        break missingId;
      }

      id = R.id.tv_fun_4;
      FontTextView funText4 = rootView.findViewById(id);
      if (funText4 == null) {
        break missingId;
      }

      id = R.id.tv_live_num;
      TextView liveNumText = rootView.findViewById(id);
      if (liveNumText == null) {
        break missingId;
      }

      id = R.id.tv_moni;
      FontTextView moniText = rootView.findViewById(id);
      if (moniText == null) {
        break missingId;
      }

      id = R.id.tv_practice_num;
      TextView practiceNumText = rootView.findViewById(id);
      if (practiceNumText == null) {
        break missingId;
      }

      id = R.id.tv_real_exam_title_b;
      FontTextView realExamTitleText = rootView.findViewById(id);
      if (realExamTitleText == null) {
        break missingId;
      }

      id = R.id.tv_skill_explain_title;
      TextView skillExplainTitleText = rootView.findViewById(id);
      if (skillExplainTitleText == null) {
        break missingId;
      }

      id = R.id.tv_sound_b;
      TextView soundText = rootView.findViewById(id);
      if (soundText == null) {
        break missingId;
      }

      id = R.id.tv_sucheng;
      TextView suchengText = rootView.findViewById(id);
      if (suchengText == null) {
        break missingId;
      }

      id = R.id.tv_zhenshi;
      FontTextView zhenshiText = rootView.findViewById(id);
      if (zhenshiText == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again for the first
      // argument, and refreshLayout passes the same object.
      return new FragmentSubjectOneBinding((SmartRefreshLayout) rootView, divider, courseFrame,
          liveFrame, practiceFrame, realSimulationFrame, suchengFrame, videoMoreFrame, courseBgImage,
          funIcon1, funIcon2, funIcon3, funIcon4, courseGifImage, suchengGifImage, liveSoundImage,
          practiceImage, simulationStartImage, suchengBgImage, testLayout, suchengLottie, videoList,
          scrollView, refreshLayout, courseTitleText, funText1, funText2, funText3, funText4,
          liveNumText, moniText, practiceNumText, realExamTitleText, skillExplainTitleText,
          soundText, suchengText, zhenshiText);
    }
    // getResourceName yields the package:type/entry form, so the message points to one view, for
    // example a name ending in id/rv_video_list.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time rather than at the first access
    // to that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
