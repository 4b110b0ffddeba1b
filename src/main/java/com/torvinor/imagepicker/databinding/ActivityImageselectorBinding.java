/*
 * Holds typed references to the activity_imageselector layout: a LinearLayout root, a folder panel
 * with its RecyclerView, a ProgressBar, a ToolBarPro, a navigator RelativeLayout and two
 * TextViews. inflate reads the layout and passes its root to bind. bind searches seven ids in a
 * fixed order and returns a holder only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing one. rootView and root refer to the same
 * LinearLayout.
 */
package com.torvinor.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;
import com.torvinor.ui.widget.ToolBarPro;

public final class ActivityImageselectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  /**
   * Looked up by the id folder_layout; folderList is found separately by folder_list.
   */
  @NonNull
  public final LinearLayout folderLayout;

  @NonNull
  public final RecyclerView folderList;

  /**
   * Looked up by the id mProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolBarPro toolBar;

  /**
   * Looked up by the id rl_navigator.
   */
  @NonNull
  public final RelativeLayout navigatorLayout;

  /**
   * Looked up by the id tvFolderName.
   */
  @NonNull
  public final TextView folderNameText;

  /**
   * Looked up by the id tvOrigin.
   */
  @NonNull
  public final TextView originText;

  public ActivityImageselectorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull LinearLayout folderLayout, @NonNull RecyclerView folderList,
      @NonNull ProgressBar progressBar, @NonNull ToolBarPro toolBar,
      @NonNull RelativeLayout navigatorLayout, @NonNull TextView folderNameText,
      @NonNull TextView originText) {
    this.rootView = rootView;
    this.root = root;
    this.folderLayout = folderLayout;
    this.folderList = folderList;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.navigatorLayout = navigatorLayout;
    this.folderNameText = folderNameText;
    this.originText = originText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageselectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root instead of the
    // parent, which bind needs; attaching happens afterwards through addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_imageselector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageselectorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being searched for, so any break leaves it pointing at
    // the first absent view; the order is folder_layout, folder_list, mProgressBar, mToolBar,
    // rl_navigator, tvFolderName, tvOrigin.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child is
      // looked up.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.folder_layout;
      LinearLayout folderLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderLayout == null) {
        break missingId;
      }

      id = R.id.folder_list;
      RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      ToolBarPro toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.rl_navigator;
      RelativeLayout navigatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigatorLayout == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView folderNameText = ViewBindings.findChildViewById(rootView, id);
      if (folderNameText == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which keeps the @NonNull fields
      // non-null.
      return new ActivityImageselectorBinding((LinearLayout) rootView, root, folderLayout,
          folderList, progressBar, toolBar, navigatorLayout, folderNameText, originText);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
