/*
 * Binds the dialog_invite_rule layout: a LinearLayout root with the ImageView closeImage and the
 * TextView contentText. inflate builds the tree and hands it to bind, which finds both children
 * and fails with an exception naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class DialogInviteRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  public DialogInviteRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attaching is done only by the explicit addView. That
    // call throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_invite_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRuleBinding bind(@NonNull View rootView) {
    int id;
    // iv_close is searched before tv_content. If both are missing, id still holds R.id.iv_close
    // when the block is left, so only that name appears in the message. A root that is not a
    // LinearLayout fails later at the cast.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      return new DialogInviteRuleBinding((LinearLayout) rootView, closeImage, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
