/*
 * Holds typed references to the activity_image_preview layout: a ConstraintLayout root, a
 * HackyViewPager, a select-bar ConstraintLayout, a ToolBarPro and a TextView. inflate reads the
 * layout and hands its root to bind. bind looks up the four children by id and either returns a
 * holder or throws a NullPointerException naming the first id it could not find. The root is
 * stored twice, as rootView and root, and getRoot returns rootView.
 */
package com.torvinor.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;
import com.torvinor.imagepicker.ui.preview.HackyViewPager;
import com.torvinor.ui.widget.ToolBarPro;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up by the id drag_viewPager.
   */
  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Looked up by the id mSelectBarLayout, a nested ConstraintLayout separate from the root.
   */
  @NonNull
  public final ConstraintLayout selectBarLayout;

  @NonNull
  public final ToolBarPro toolBar;

  @NonNull
  public final TextView selectText;

  public ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull HackyViewPager viewPager,
      @NonNull ConstraintLayout selectBarLayout, @NonNull ToolBarPro toolBar,
      @NonNull TextView selectText) {
    this.rootView = rootView;
    this.root = root;
    this.viewPager = viewPager;
    this.selectBarLayout = selectBarLayout;
    this.toolBar = toolBar;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so that it returns the layout root for bind
    // rather than the parent; attaching is done afterwards by addView only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the code breaks out,
    // id still names that view; the lookup order is drag_viewPager, mSelectBarLayout, mToolBar,
    // mTvSelect.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.drag_viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mSelectBarLayout;
      ConstraintLayout selectBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBarLayout == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      ToolBarPro toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.mTvSelect;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, root, viewPager,
          selectBarLayout, toolBar, selectText);
    }
    // Only reached through a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
