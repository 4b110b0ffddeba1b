/*
 * Binds the views of the activity_video_live layout to typed, final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind casts that root to ConstraintLayout, finds each required child by id in a fixed
 * order, and returns a binding only when none is missing. The first absent id stops the search and
 * is reported by resource name in a NullPointerException. The constructor only stores the
 * references it is given; bind is the path that checks them.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;
import com.norteria.easydriving.mod_main.widget.video.JzvdStdLiveView;

/**
 * Implementing ViewBinding means getRoot exposes the top of the bound tree; each public field
 * below is set once in the constructor and cannot be reassigned.
 */
public final class ActivityVideoLiveBinding implements ViewBinding {
  /**
   * When built through bind, this and clRoot are the same object, because the layout root is
   * itself the view clRoot refers to.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentDown;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTeacherAvatar;

  /**
   * Typed as JzvdStdLiveView because bind assigns the findViewById result to that type; a view of
   * another class under jz_video fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final JzvdStdLiveView jzVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentDown;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Held as a FrameLayout; bind looks up ll_offer with that type, so the layout element must be a
   * FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout llOffer;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView rvAvatarList;

  @NonNull
  public final RecyclerView rvPersonList;

  @NonNull
  public final TextView tvCommentDown;

  @NonNull
  public final TextView tvKecheng;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvVipCountdown;

  @NonNull
  public final View viewMatch;

  @NonNull
  public final View viewVideoShadow;

  public ActivityVideoLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etContent, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivClose, @NonNull ImageView ivCommentDown, @NonNull ImageView ivMore,
      @NonNull ImageView ivTeacherAvatar, @NonNull JzvdStdLiveView jzVideo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentDown, @NonNull LinearLayout llHead,
      @NonNull FrameLayout llOffer, @NonNull LinearLayout llSend,
      @NonNull RecyclerView rvAvatarList, @NonNull RecyclerView rvPersonList,
      @NonNull TextView tvCommentDown, @NonNull TextView tvKecheng, @NonNull FontTextView tvLike,
      @NonNull TextView tvLiveNum, @NonNull TextView tvSend, @NonNull TextView tvTeacherName,
      @NonNull TextView tvVipCountdown, @NonNull View viewMatch,
      @NonNull View viewVideoShadow) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etContent = etContent;
    this.flVideo = flVideo;
    this.ivClose = ivClose;
    this.ivCommentDown = ivCommentDown;
    this.ivMore = ivMore;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.jzVideo = jzVideo;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llCommentDown = llCommentDown;
    this.llHead = llHead;
    this.llOffer = llOffer;
    this.llSend = llSend;
    this.rvAvatarList = rvAvatarList;
    this.rvPersonList = rvPersonList;
    this.tvCommentDown = tvCommentDown;
    this.tvKecheng = tvKecheng;
    this.tvLike = tvLike;
    this.tvLiveNum = tvLiveNum;
    this.tvSend = tvSend;
    this.tvTeacherName = tvTeacherName;
    this.tvVipCountdown = tvVipCountdown;
    this.viewMatch = viewMatch;
    this.viewVideoShadow = viewVideoShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed in as rootView; after inflate with
    // attachToParent true, it is already a child of parent.
    return rootView;
  }

  @NonNull
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no LayoutParams from a container, and
    // the caller must attach the root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent's type while returning the layout root itself, not parent. attachToParent true
    // needs a non-null parent, because parent.addView is then called directly.
    View root = inflater.inflate(R.layout.activity_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated elsewhere, provided it is a ConstraintLayout whose subtree holds
   * every required id; it only looks views up and never inflates or attaches anything.
   */
  @NonNull
  public static ActivityVideoLiveBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, when the labeled block is left by break, it holds the
    // id of the view that was not found.
    int id;
    missingId: {
      // The root itself is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_content;
      // findViewById searches rootView and its descendants and returns null when no view in that
      // tree has the id.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        // Breaking out skips the constructor and falls to the error path. Order decides the
        // report: if both et_content and fl_video were absent, only et_content is named.
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_comment_down;
      ImageView ivCommentDown = rootView.findViewById(id);
      if (ivCommentDown == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStdLiveView jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_down;
      LinearLayout llCommentDown = rootView.findViewById(id);
      if (llCommentDown == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_offer;
      FrameLayout llOffer = rootView.findViewById(id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rv_avatar_list;
      RecyclerView rvAvatarList = rootView.findViewById(id);
      if (rvAvatarList == null) {
        break missingId;
      }

      id = R.id.rv_person_list;
      RecyclerView rvPersonList = rootView.findViewById(id);
      if (rvPersonList == null) {
        break missingId;
      }

      id = R.id.tv_comment_down;
      TextView tvCommentDown = rootView.findViewById(id);
      if (tvCommentDown == null) {
        break missingId;
      }

      id = R.id.tv_kecheng;
      TextView tvKecheng = rootView.findViewById(id);
      if (tvKecheng == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_live_num;
      TextView tvLiveNum = rootView.findViewById(id);
      if (tvLiveNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_vip_countdown;
      TextView tvVipCountdown = rootView.findViewById(id);
      if (tvVipCountdown == null) {
        break missingId;
      }

      id = R.id.view_match;
      View viewMatch = rootView.findViewById(id);
      if (viewMatch == null) {
        break missingId;
      }

      id = R.id.view_video_shadow;
      View viewVideoShadow = rootView.findViewById(id);
      if (viewVideoShadow == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the second cast of rootView cannot fail
      // once the cast to clRoot has succeeded.
      return new ActivityVideoLiveBinding((ConstraintLayout) rootView, clRoot, etContent, flVideo,
          ivClose, ivCommentDown, ivMore, ivTeacherAvatar, jzVideo, llBottom, llComment,
          llCommentDown, llHead, llOffer, llSend, rvAvatarList, rvPersonList, tvCommentDown,
          tvKecheng, tvLike, tvLiveNum, tvSend, tvTeacherName, tvVipCountdown, viewMatch,
          viewVideoShadow);
    }
    // Turns the failing id into its resource name; for example, if fl_video is the first missing
    // view, the name ends in id/fl_video.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one view; ids after the failing one in lookup order are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
