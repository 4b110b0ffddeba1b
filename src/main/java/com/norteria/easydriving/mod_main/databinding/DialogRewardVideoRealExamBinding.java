/*
 * Binds the dialog_reward_video_real_exam layout to typed final fields: a FrameLayout root holding
 * a close icon plus confirm, content and toVip text views. The inflate overloads create the tree
 * and delegate to bind, the only place that checks the four required children exist. The
 * constructor accepts whatever views it is given.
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

public final class DialogRewardVideoRealExamBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView toVip;

  public DialogRewardVideoRealExamBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView confirm, @NonNull TextView content,
      @NonNull TextView toVip) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.confirm = confirm;
    this.content = content;
    this.toVip = toVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardVideoRealExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardVideoRealExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root. The parent still
    // provides layout params, and addView attaches afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_reward_video_real_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardVideoRealExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_to_vip;
      TextView toVip = (TextView) rootView.findViewById(id);
      if (toVip == null) {
        break missingId;
      }

      // The root itself is never looked up by ID, only cast. A root that is not a FrameLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new DialogRewardVideoRealExamBinding((FrameLayout) rootView, closeIcon, confirm,
          content, toVip);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message points
    // at the layout's missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
