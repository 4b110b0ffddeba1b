/*
 * Holds typed references to the dialog_folder layout: a ConstraintLayout root, a LinearLayout and
 * a RecyclerView. inflate reads the layout and passes its root to bind. bind finds mMenuWrap and
 * then recyFolder by id, and either builds the holder or throws a NullPointerException naming
 * whichever was missing first. getRoot returns the inflated ConstraintLayout, which is also stored
 * as root.
 */
package com.torvinor.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;

public final class DialogFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up by the id mMenuWrap.
   */
  @NonNull
  public final LinearLayout menuWrap;

  /**
   * Looked up by the id recyFolder.
   */
  @NonNull
  public final RecyclerView folderRecycler;

  public DialogFolderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull LinearLayout menuWrap, @NonNull RecyclerView folderRecycler) {
    this.rootView = rootView;
    this.root = root;
    this.menuWrap = menuWrap;
    this.folderRecycler = folderRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters while making the call return the dialog
    // layout's root rather than the parent; addView attaches it only when requested.
    View root = inflater.inflate(R.layout.dialog_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFolderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was not found.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.mMenuWrap;
      LinearLayout menuWrap = ViewBindings.findChildViewById(rootView, id);
      if (menuWrap == null) {
        break missingId;
      }

      id = R.id.recyFolder;
      RecyclerView folderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (folderRecycler == null) {
        break missingId;
      }

      return new DialogFolderBinding((ConstraintLayout) rootView, root, menuWrap, folderRecycler);
    }
    // Only reached when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
