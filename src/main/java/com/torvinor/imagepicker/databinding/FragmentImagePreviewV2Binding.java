/*
 * Holds typed references to the fragment_image_preview_v2 layout: a ConstraintLayout root, a
 * ProgressBar, a LargeImageView and two separate PhotoView widgets. inflate reads the layout and
 * passes its root to bind. bind looks up the four children by id and either builds the holder or
 * throws, naming the first missing id. The two PhotoView fields come from different ids, so they
 * are distinct views and cannot be swapped.
 */
package com.torvinor.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.torvinor.imagepicker.R;
import com.shizhefei.view.largeimage.LargeImageView;

public final class FragmentImagePreviewV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up by the id crv.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up by the id iv_large.
   */
  @NonNull
  public final LargeImageView largeImageView;

  /**
   * Looked up by the id iv_large_thumbnail.
   */
  @NonNull
  public final PhotoView largeThumbnailView;

  /**
   * Looked up by the id iv_normal.
   */
  @NonNull
  public final PhotoView normalImageView;

  public FragmentImagePreviewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ProgressBar progressBar,
      @NonNull LargeImageView largeImageView, @NonNull PhotoView largeThumbnailView,
      @NonNull PhotoView normalImageView) {
    this.rootView = rootView;
    this.root = root;
    this.progressBar = progressBar;
    this.largeImageView = largeImageView;
    this.largeThumbnailView = largeThumbnailView;
    this.normalImageView = normalImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the new root for bind instead of the parent; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.fragment_image_preview_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewV2Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order is crv, iv_large, iv_large_thumbnail, iv_normal, and id tracks the current
    // one for the error path.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.crv;
      // findChildViewById returns a generic type, so a view of the wrong class under this id fails
      // with ClassCastException at this assignment, not with the missing-view exception.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.iv_large;
      LargeImageView largeImageView = ViewBindings.findChildViewById(rootView, id);
      if (largeImageView == null) {
        break missingId;
      }

      id = R.id.iv_large_thumbnail;
      PhotoView largeThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (largeThumbnailView == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      PhotoView normalImageView = ViewBindings.findChildViewById(rootView, id);
      if (normalImageView == null) {
        break missingId;
      }

      return new FragmentImagePreviewV2Binding((ConstraintLayout) rootView, root, progressBar,
          largeImageView, largeThumbnailView, normalImageView);
    }
    // Turns the id that broke out of the block into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
