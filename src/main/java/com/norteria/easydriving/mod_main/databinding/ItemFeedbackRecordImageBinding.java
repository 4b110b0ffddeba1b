/*
 * Wraps the item_feedback_record_image layout. The whole layout is a single ImageView, so the root
 * and the image field point to the same view. Both inflate methods create the view and hand it to
 * bind, which only checks it for null and casts it.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

/**
 * A view binding class for the view {@code item_feedback_record_image.xml}.
 */
public final class ItemFeedbackRecordImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView image;

  public ItemFeedbackRecordImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach the view. It is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_record_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordImageBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done because the root itself is the image. The cast throws
    // ClassCastException if the root is not an ImageView.
    ImageView image = (ImageView) rootView;

    return new ItemFeedbackRecordImageBinding((ImageView) rootView, image);
  }
}
