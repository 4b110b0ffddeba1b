/*
 * Holds typed references to the views of the item_feedback_record layout. The root is a CardView,
 * and it contains a RecyclerView for images and three text views for content, state and time.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view to bind. Both inflate paths end in bind, which looks up each child by id in a fixed order
 * and fails at the first one that is absent. The constructor sets the final fields once.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ItemFeedbackRecordBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor only stores what it is given. bind is the path that checks each view exists
   * before calling it.
   */
  public ItemFeedbackRecordBinding(@NonNull CardView rootView, @NonNull RecyclerView rvImage,
      @NonNull TextView tvContent, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and false keeps the inflater
    // from adding the view. The view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_image;
      RecyclerView rvImage = (RecyclerView) rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The root itself is cast to
      // CardView, which throws ClassCastException if the layout's top view is of another type.
      return new ItemFeedbackRecordBinding((CardView) rootView, rvImage, tvContent, tvState, tvTime);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tv_state, so
    // the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
