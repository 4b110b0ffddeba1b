/*
 * Binds the item_invite_main_qa layout, which has a ConstraintLayout root with an image and two
 * text views. inflate creates the view and passes it to bind. bind locates ivQa, tvContent and
 * tvTitle by id in that order and stores them together with the root. If a child is missing, bind
 * throws with that child's resource name instead of returning a partial binding.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

/**
 * A view binding class for the view {@code item_invite_main_qa.xml}.
 */
public final class ItemInviteMainQaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ItemInviteMainQaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQa,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQa = ivQa;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the returned root is not attached and has no container layout
   * params.
   */
  @NonNull
  public static ItemInviteMainQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteMainQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach the view. Adding it to parent is left to the check
    // below.
    View root = inflater.inflate(R.layout.item_invite_main_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteMainQaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so a layout missing both iv_qa and tv_title reports iv_qa.
      id = R.id.iv_qa;
      ImageView ivQa = (ImageView) rootView.findViewById(id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when every child is present. The root is then cast to
      // ConstraintLayout, which throws ClassCastException if the root is of another type.
      return new ItemInviteMainQaBinding((ConstraintLayout) rootView, ivQa, tvContent, tvTitle);
    }
    // id still holds the last id that was tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
