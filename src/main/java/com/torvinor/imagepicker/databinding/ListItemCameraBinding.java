/*
 * Holds a typed reference to the single ImageView in the list_item_camera layout, whose root is a
 * SquareRelativeLayout. inflate reads the layout and passes its root to bind. bind finds the
 * camera id and either builds the holder or throws a NullPointerException naming that id. Unlike
 * the other holders, this one keeps no separate root field.
 */
package com.torvinor.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;
import com.torvinor.ui.widget.SquareRelativeLayout;

public final class ListItemCameraBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView cameraImageView;

  public ListItemCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView cameraImageView) {
    this.rootView = rootView;
    this.cameraImageView = cameraImageView;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item's own root, which bind casts; addView attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so the error path below can only ever report camera.
      id = R.id.camera;
      ImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong type throws
      // ClassCastException here rather than before the search.
      return new ListItemCameraBinding((SquareRelativeLayout) rootView, cameraImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
