/*
 * Wraps the dialog_reward_video layout: a FrameLayout root holding a close icon and confirm,
 * content and toVip text views. Both inflate overloads build the view tree and pass its root to
 * bind, which resolves every child by ID and throws rather than build a binding with any view
 * absent. bind may also be called on a root inflated elsewhere.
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

public final class DialogRewardVideoBinding implements ViewBinding {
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

  public DialogRewardVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull TextView toVip) {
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
  public static DialogRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. addView attaches it
    // separately so that bind still receives the inflated root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // holding the first missing view. With iv_close present but tv_confirm absent, the message
    // names tv_confirm even if later IDs are also missing.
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

      return new DialogRewardVideoBinding((FrameLayout) rootView, closeIcon, confirm, content,
          toVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
