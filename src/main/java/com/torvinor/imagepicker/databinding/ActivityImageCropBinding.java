/*
 * Holds typed references to the views of the activity_image_crop layout: a LinearLayout root, two
 * CropImageView widgets and a ToolBarPro. Both inflate overloads read that layout and pass its
 * root view to bind. bind looks up each child by id in a fixed order and either builds the holder
 * or throws, naming the first id it could not find. getRoot returns the same view that bind
 * received.
 */
package com.torvinor.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;
import com.torvinor.ui.widget.ToolBarPro;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one inflated view into both fields.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CropImageView cropImageView0;

  @NonNull
  public final CropImageView cropImageView1;

  @NonNull
  public final ToolBarPro toolBar;

  public ActivityImageCropBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull CropImageView cropImageView0, @NonNull CropImageView cropImageView1,
      @NonNull ToolBarPro toolBar) {
    this.rootView = rootView;
    this.root = root;
    this.cropImageView0 = cropImageView0;
    this.cropImageView1 = cropImageView1;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters, but the call returns the new
    // layout root rather than the parent, so bind gets the LinearLayout; when attaching is asked
    // for, addView does it separately.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view; the checks run in the order cropImageView0, cropImageView1,
    // mToolBar.
    missingId: {
      // If the view is not a LinearLayout, this cast throws ClassCastException before any lookup
      // runs.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.cropImageView0;
      CropImageView cropImageView0 = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView0 == null) {
        break missingId;
      }

      id = R.id.cropImageView1;
      CropImageView cropImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView1 == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      ToolBarPro toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityImageCropBinding((LinearLayout) rootView, root, cropImageView0,
          cropImageView1, toolBar);
    }
    // getResourceName turns the failing numeric id into a package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
