/*
 * Binds the item_feedback_image layout: a CardView root holding two ImageViews, iv_add and
 * iv_close. inflate builds the tree and passes it to bind. bind returns a binding when both images
 * are present and throws, naming the missing id, otherwise. Each binding wraps one inflated card
 * and keeps no other state.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView closeImage;

  public ItemFeedbackImageBinding(@NonNull CardView rootView, @NonNull ImageView addImage,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card rather than parent; parent is used
    // for the card's layout parameters.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // iv_add is looked up first. A null from either lookup breaks out with id set to that view.
    missingId: {
      id = R.id.iv_add;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // The root cast requires item_feedback_image's top element to be a CardView.
      return new ItemFeedbackImageBinding((CardView) rootView, addImage, closeImage);
    }
    // Resolves the failing id to its resource name so the message shows which image view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
