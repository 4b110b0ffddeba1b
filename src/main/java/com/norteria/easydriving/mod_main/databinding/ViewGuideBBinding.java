/*
 * Binds the view_guide_b layout, whose root is a LinearLayout, to typed fields for its children,
 * so callers can reach them without their own lookups. An inflate overload builds the tree and
 * passes it to bind, or bind can be called on a tree that already exists. bind resolves 21 ids in
 * a fixed order and returns an instance only when every one is found. container is not looked up:
 * it is the root itself, so container and rootView refer to the same object. Fields are final, and
 * the class holds no other state.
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
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ViewGuideBBinding implements ViewBinding {
  /**
   * Same object as container; both come from the view passed to bind, so a change made through
   * either field is visible through the other.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final FrameLayout flCourse;

  @NonNull
  public final FrameLayout flSucheng;

  @NonNull
  public final ImageView guideTitle;

  @NonNull
  public final ImageView skill;

  @NonNull
  public final ImageView suchengBg;

  @NonNull
  public final ImageView video;

  @NonNull
  public final LinearLayout guideLayout;

  /**
   * Filled from the root cast in bind rather than from an id lookup, so it is never a separate
   * child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout jingbianLayout;

  @NonNull
  public final LinearLayout moniNotifyLayout;

  @NonNull
  public final LinearLayout skillNotifyLayout;

  @NonNull
  public final LinearLayout suchengNotifyLayout;

  @NonNull
  public final LinearLayout videoNotifyLayout;

  @NonNull
  public final TextView next;

  /**
   * skillNotify, suchengNotify and videoNotify are typed as FontTextView, while next, skip and
   * sucheng are plain TextView. The result of findViewById is cast to the field type on
   * assignment, so a view of another class under one of these ids throws ClassCastException in
   * bind.
   */
  @NonNull
  public final FontTextView skillNotify;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView sucheng;

  @NonNull
  public final FontTextView suchengNotify;

  @NonNull
  public final FontTextView videoNotify;

  /**
   * shadowSkill and shadowVideo are typed only as View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View shadowSkill;

  @NonNull
  public final View shadowVideo;

  /**
   * Assigns the arguments without checking them; an instance built through bind receives container
   * and rootView as the same object.
   */
  public ViewGuideBBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCourse, @NonNull FrameLayout flCourse,
      @NonNull FrameLayout flSucheng, @NonNull ImageView guideTitle, @NonNull ImageView skill,
      @NonNull ImageView suchengBg, @NonNull ImageView video, @NonNull LinearLayout guideLayout,
      @NonNull LinearLayout container, @NonNull LinearLayout jingbianLayout,
      @NonNull LinearLayout moniNotifyLayout, @NonNull LinearLayout skillNotifyLayout,
      @NonNull LinearLayout suchengNotifyLayout, @NonNull LinearLayout videoNotifyLayout,
      @NonNull TextView next, @NonNull FontTextView skillNotify, @NonNull TextView skip,
      @NonNull TextView sucheng, @NonNull FontTextView suchengNotify,
      @NonNull FontTextView videoNotify, @NonNull View shadowSkill, @NonNull View shadowVideo) {
    this.rootView = rootView;
    this.clCourse = clCourse;
    this.flCourse = flCourse;
    this.flSucheng = flSucheng;
    this.guideTitle = guideTitle;
    this.skill = skill;
    this.suchengBg = suchengBg;
    this.video = video;
    this.guideLayout = guideLayout;
    this.container = container;
    this.jingbianLayout = jingbianLayout;
    this.moniNotifyLayout = moniNotifyLayout;
    this.skillNotifyLayout = skillNotifyLayout;
    this.suchengNotifyLayout = suchengNotifyLayout;
    this.videoNotifyLayout = videoNotifyLayout;
    this.next = next;
    this.skillNotify = skillNotify;
    this.skip = skip;
    this.sucheng = sucheng;
    this.suchengNotify = suchengNotify;
    this.videoNotify = videoNotify;
    this.shadowSkill = shadowSkill;
    this.shadowVideo = shadowVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_guide_b, parent, false);
    // A true flag calls addView on parent directly, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing child throws only after the root is
    // already attached.
    return bind(root);
  }

  @NonNull
  public static ViewGuideBBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a failure can name the missing one.
    int id;
    // Any null lookup leaves this labeled block early with id still set to the missing view's id;
    // falling through every check reaches the return.
    missingId: {
      id = R.id.cl_course;
      ConstraintLayout clCourse = rootView.findViewById(id);
      if (clCourse == null) {
        // Lookups run in field order, so only the first missing id is ever reported; for example,
        // if fl_course is absent, nothing after it is looked up.
        break missingId;
      }

      id = R.id.fl_course;
      FrameLayout flCourse = rootView.findViewById(id);
      if (flCourse == null) {
        break missingId;
      }

      id = R.id.fl_sucheng;
      FrameLayout flSucheng = rootView.findViewById(id);
      if (flSucheng == null) {
        break missingId;
      }

      id = R.id.iv_guide_title;
      ImageView guideTitle = rootView.findViewById(id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.iv_skill;
      ImageView skill = rootView.findViewById(id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.iv_sucheng_bg;
      ImageView suchengBg = rootView.findViewById(id);
      if (suchengBg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups: a root that is not a LinearLayout fails here
      // with ClassCastException after the first eight lookups and before ll_jingbian is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_jingbian;
      LinearLayout jingbianLayout = rootView.findViewById(id);
      if (jingbianLayout == null) {
        break missingId;
      }

      id = R.id.ll_moni_notify;
      LinearLayout moniNotifyLayout = rootView.findViewById(id);
      if (moniNotifyLayout == null) {
        break missingId;
      }

      id = R.id.ll_skill_notify;
      LinearLayout skillNotifyLayout = rootView.findViewById(id);
      if (skillNotifyLayout == null) {
        break missingId;
      }

      id = R.id.ll_sucheng_notify;
      LinearLayout suchengNotifyLayout = rootView.findViewById(id);
      if (suchengNotifyLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_notify;
      LinearLayout videoNotifyLayout = rootView.findViewById(id);
      if (videoNotifyLayout == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tv_skill_notify;
      FontTextView skillNotify = rootView.findViewById(id);
      if (skillNotify == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tv_sucheng;
      TextView sucheng = rootView.findViewById(id);
      if (sucheng == null) {
        break missingId;
      }

      id = R.id.tv_sucheng_notify;
      FontTextView suchengNotify = rootView.findViewById(id);
      if (suchengNotify == null) {
        break missingId;
      }

      id = R.id.tv_video_notify;
      FontTextView videoNotify = rootView.findViewById(id);
      if (videoNotify == null) {
        break missingId;
      }

      id = R.id.view_shadow_skill;
      View shadowSkill = rootView.findViewById(id);
      if (shadowSkill == null) {
        break missingId;
      }

      id = R.id.view_shadow_video;
      View shadowVideo = rootView.findViewById(id);
      if (shadowVideo == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container; both arguments point to the same
      // view.
      return new ViewGuideBBinding((LinearLayout) rootView, clCourse, flCourse, flSucheng,
          guideTitle, skill, suchengBg, video, guideLayout, container, jingbianLayout,
          moniNotifyLayout, skillNotifyLayout, suchengNotifyLayout, videoNotifyLayout, next,
          skillNotify, skip, sucheng, suchengNotify, videoNotify, shadowSkill, shadowVideo);
    }
    // The name has package:type/entry form, so a missing tv_skip gives a message ending in
    // id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
