/*
 * Holds typed references to the views of the dialog_cooperate_invite layout under a FrameLayout
 * root: the FrameLayout containerLayout, the ImageViews qrcodeImage and saveImage, and the
 * TextViews cancelText and titleText. An instance comes from inflate, which inflates the layout
 * and hands the root to bind, or from bind directly. Since bind finds every child before the
 * constructor runs, no field of a binding built by bind is null.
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

public final class DialogCooperateInviteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  public DialogCooperateInviteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull ImageView qrcodeImage,
      @NonNull ImageView saveImage, @NonNull TextView cancelText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.qrcodeImage = qrcodeImage;
    this.saveImage = saveImage;
    this.cancelText = cancelText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCooperateInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCooperateInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent. The optional addView below then does the attaching, and it throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_cooperate_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCooperateInviteBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order: fl_container, iv_qrcode, iv_save, tv_cancel,
    // tv_title. If iv_save is absent, id still holds R.id.iv_save when the block is left. The
    // message then reports that name, and tv_cancel and tv_title are never searched.
    missingId: {
      id = R.id.fl_container;
      FrameLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView qrcodeImage = rootView.findViewById(id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a FrameLayout throws
      // ClassCastException here, even after all five children were found.
      return new DialogCooperateInviteBinding((FrameLayout) rootView, containerLayout, qrcodeImage,
          saveImage, cancelText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
