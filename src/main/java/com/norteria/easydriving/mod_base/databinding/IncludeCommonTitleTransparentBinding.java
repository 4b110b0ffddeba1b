/*
 * Binds the include_common_title_transparent layout. It uses the same five ids and view classes as
 * IncludeCommonTitleBinding, but reads them from this layout. inflate builds the layout, attaches
 * it only on request, and passes the root to bind. bind searches fl_back, fl_common_title,
 * iv_back, tv_title and tv_title_right in order. It returns a filled instance, or throws a
 * NullPointerException naming the first id it cannot find. Because the two classes look up
 * identical ids, both layouts must keep declaring all five with the classes cast here.
 */
package com.norteria.easydriving.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_base.R;

public final class IncludeCommonTitleTransparentBinding implements ViewBinding {
  /**
   * Root of the transparent title layout. bind casts it to FrameLayout, so its outer element must
   * be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCommonTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  public IncludeCommonTitleTransparentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flCommonTitle, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flCommonTitle = flCommonTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attachment, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTitleTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed at false for the inflater, the return is always the layout root
    // that bind searches.
    View root = inflater.inflate(R.layout.include_common_title_transparent, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTitleTransparentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // Same lookup order as the opaque title binding. The first null ends the search, and only that
    // id appears in the error.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = (FrameLayout) rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_common_title;
      FrameLayout flCommonTitle = (FrameLayout) rootView.findViewById(id);
      if (flCommonTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = (TextView) rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // All five views exist at this point, and their casts to FrameLayout, ImageView and TextView
      // have already succeeded.
      return new IncludeCommonTitleTransparentBinding((FrameLayout) rootView, flBack, flCommonTitle,
          ivBack, tvTitle, tvTitleRight);
    }
    // id still holds the failed lookup, since every step overwrote it before searching. Its
    // resource name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
