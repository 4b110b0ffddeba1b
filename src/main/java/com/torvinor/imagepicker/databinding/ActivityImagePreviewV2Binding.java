/*
 * Holds typed references to the activity_image_preview_v2 layout: a ConstraintLayout root, a
 * PageIndicatorView and a DragViewPager. inflate reads the layout and passes its root to bind.
 * bind finds both children by id, pageIndicatorView first and then viewpager, and either builds
 * the holder or throws naming the id that failed. getRoot returns the inflated root.
 */
package com.torvinor.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;
import com.torvinor.imagepicker.ui.preview2.DragViewPager;
import com.rd.PageIndicatorView;

public final class ActivityImagePreviewV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PageIndicatorView pageIndicator;

  /**
   * Looked up by the id viewpager.
   */
  @NonNull
  public final DragViewPager viewPager;

  public ActivityImagePreviewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull PageIndicatorView pageIndicator,
      @NonNull DragViewPager viewPager) {
    this.rootView = rootView;
    this.root = root;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the new layout root, which bind needs to cast;
    // addView attaches it afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_image_preview_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewV2Binding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for; breaking out of the block
    // carries that id to the error message below.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      DragViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImagePreviewV2Binding((ConstraintLayout) rootView, root, pageIndicator,
          viewPager);
    }
    // Converts the failing id into its resource name so that the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
