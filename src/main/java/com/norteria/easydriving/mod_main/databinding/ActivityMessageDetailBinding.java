/*
 * Gathers the scroll container and the three text views of activity_message_detail under a
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind resolves
 * srl_notice, tv_content, tv_notice_title and tv_time in that order and stops with an exception at
 * the first one absent. Here srl_notice is a NestedScrollView; each binding searches only its own
 * tree, so another layout using the same id name with another type does not affect it.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedScrollView srlNotice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor does no lookups or checks of its own; instances with guaranteed non-null views
   * come from bind.
   */
  public ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView srlNotice, @NonNull TextView tvContent,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvTime) {
    this.root = rootView;
    this.srlNotice = srlNotice;
    this.tvContent = tvContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and must be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that the optional addView below controls
    // attaching, and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.srl_notice;
      // findViewById covers the whole subtree under rootView, not only its direct children.
      NestedScrollView srlNotice = rootView.findViewById(id);
      if (srlNotice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, srlNotice, tvContent,
          tvNoticeTitle, tvTime);
    }
    // For example, if only tv_time is absent, the first three lookups pass and the message names
    // tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
