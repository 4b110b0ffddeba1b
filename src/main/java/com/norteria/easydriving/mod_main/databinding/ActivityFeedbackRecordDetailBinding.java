/*
 * Exposes the nine looked-up child views of the activity_feedback_record_detail layout through
 * final fields on one object rooted at a LinearLayout: an ImageView, a RecyclerView, six TextViews
 * and a plain View. inflate turns the layout into a view tree and forwards its root to bind. bind
 * searches for each required ID in turn and constructs the binding only after all are found.
 * container is not a separate child but the root itself, so container and rootView hold the same
 * object. A missing ID makes bind throw rather than return.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityFeedbackRecordDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * bind passes the same root object for both rootView and container; the constructor itself
   * stores whatever it receives without checks.
   */
  public ActivityFeedbackRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivState, @NonNull LinearLayout container, @NonNull RecyclerView rvImage,
      @NonNull TextView tvContent, @NonNull TextView tvPhone, @NonNull TextView tvReply,
      @NonNull TextView tvReplyTitle, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.container = container;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvReply = tvReply;
    this.tvReplyTitle = tvReplyTitle;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, because there is no parent to attach it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the layout root; attaching is done
    // by addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_feedback_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the exception reports the first absent view. For example,
    // if iv_state is found but rv_image is not, the message names rv_image and tv_content onward
    // are never searched.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      // This cast sits between lookups but uses no ID, so it never changes id or breaks. If the
      // root is not a LinearLayout, it throws ClassCastException before any later lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      TextView tvReplyTitle = rootView.findViewById(id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Every required view was found by this point, so each field of the new instance refers to a
      // view from the tree.
      return new ActivityFeedbackRecordDetailBinding((LinearLayout) rootView, ivState, container,
          rvImage, tvContent, tvPhone, tvReply, tvReplyTitle, tvTime, tvType, viewLine);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
