/*
 * Binds the view_new_guide layout, whose root is a LinearLayout, to final fields for its children.
 * inflate builds the tree and hands it to bind, which resolves 17 ids in a fixed order and returns
 * an instance only when all of them are present. Many ids match those bound for view_guide_b, but
 * there is no iv_guide_title lookup here. The notify layouts and FontTextView fields are replaced
 * by tv_guide_course, tv_guide_sucheng, tv_pop_skill and tv_pop_video, all plain TextView.
 * container is the root itself, not a looked-up child.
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

import com.norteria.easydriving.mod_main.R;

public final class ViewNewGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final FrameLayout flCourse;

  @NonNull
  public final FrameLayout flSucheng;

  @NonNull
  public final ImageView skill;

  @NonNull
  public final ImageView suchengBg;

  @NonNull
  public final ImageView video;

  @NonNull
  public final LinearLayout guideLayout;

  /**
   * Same object as rootView, taken from the root cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout jingbianLayout;

  @NonNull
  public final TextView guideCourse;

  @NonNull
  public final TextView guideSucheng;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView popSkill;

  @NonNull
  public final TextView popVideo;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView sucheng;

  @NonNull
  public final View shadowSkill;

  @NonNull
  public final View shadowVideo;

  /**
   * Stores the arguments as given with no checks; bind is the path that guarantees each one was
   * found.
   */
  public ViewNewGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCourse, @NonNull FrameLayout flCourse,
      @NonNull FrameLayout flSucheng, @NonNull ImageView skill, @NonNull ImageView suchengBg,
      @NonNull ImageView video, @NonNull LinearLayout guideLayout,
      @NonNull LinearLayout container, @NonNull LinearLayout jingbianLayout,
      @NonNull TextView guideCourse, @NonNull TextView guideSucheng, @NonNull TextView next,
      @NonNull TextView popSkill, @NonNull TextView popVideo, @NonNull TextView skip,
      @NonNull TextView sucheng, @NonNull View shadowSkill, @NonNull View shadowVideo) {
    this.rootView = rootView;
    this.clCourse = clCourse;
    this.flCourse = flCourse;
    this.flSucheng = flSucheng;
    this.skill = skill;
    this.suchengBg = suchengBg;
    this.video = video;
    this.guideLayout = guideLayout;
    this.container = container;
    this.jingbianLayout = jingbianLayout;
    this.guideCourse = guideCourse;
    this.guideSucheng = guideSucheng;
    this.next = next;
    this.popSkill = popSkill;
    this.popVideo = popVideo;
    this.skip = skip;
    this.sucheng = sucheng;
    this.shadowSkill = shadowSkill;
    this.shadowVideo = shadowVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself; parent, when present,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_new_guide, parent, false);
    // addView is called directly on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind comes after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewNewGuideBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a failure can name the missing one.
    int id;
    // Each null lookup breaks to the error path with id naming that view; only passing all 17
    // checks reaches the return.
    missingId: {
      id = R.id.cl_course;
      ConstraintLayout clCourse = rootView.findViewById(id);
      if (clCourse == null) {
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

      // If the root is not a LinearLayout, this cast throws ClassCastException after the first
      // seven lookups have passed and before ll_jingbian is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_jingbian;
      LinearLayout jingbianLayout = rootView.findViewById(id);
      if (jingbianLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide_course;
      TextView guideCourse = rootView.findViewById(id);
      if (guideCourse == null) {
        break missingId;
      }

      id = R.id.tv_guide_sucheng;
      TextView guideSucheng = rootView.findViewById(id);
      if (guideSucheng == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tv_pop_skill;
      TextView popSkill = rootView.findViewById(id);
      if (popSkill == null) {
        break missingId;
      }

      id = R.id.tv_pop_video;
      TextView popVideo = rootView.findViewById(id);
      if (popVideo == null) {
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

      // The root appears twice, as rootView and as container.
      return new ViewNewGuideBinding((LinearLayout) rootView, clCourse, flCourse, flSucheng, skill,
          suchengBg, video, guideLayout, container, jingbianLayout, guideCourse, guideSucheng,
          next, popSkill, popVideo, skip, sucheng, shadowSkill, shadowVideo);
    }
    // Only the first missing id in lookup order is named; for example, with tv_pop_skill absent,
    // the message ends in id/tv_pop_skill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
