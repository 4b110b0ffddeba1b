/*
 * Holds typed references to the list_item_folder layout: a LinearLayout root, two ImageViews and
 * two TextViews. inflate reads the layout and passes its root to bind. bind looks up first_image,
 * folder_name, image_num and is_selected in that order, and either returns a holder or throws a
 * NullPointerException naming the first one missing. rootView and root hold the same LinearLayout.
 */
package com.torvinor.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;

public final class ListItemFolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  /**
   * Looked up by the id first_image.
   */
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView folderNameText;

  /**
   * Looked up by the id image_num.
   */
  @NonNull
  public final TextView imageNumText;

  /**
   * Looked up by the id is_selected.
   */
  @NonNull
  public final ImageView selectedImageView;

  public ListItemFolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ImageView firstImageView, @NonNull TextView folderNameText,
      @NonNull TextView imageNumText, @NonNull ImageView selectedImageView) {
    this.rootView = rootView;
    this.root = root;
    this.firstImageView = firstImageView;
    this.folderNameText = folderNameText;
    this.imageNumText = imageNumText;
    this.selectedImageView = selectedImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than the parent, which bind needs
    // to cast; attaching is then done by addView only when asked.
    View root = inflater.inflate(R.layout.list_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFolderBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it naming the missing view, which the
    // code after the block reports.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.first_image;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderNameText = ViewBindings.findChildViewById(rootView, id);
      if (folderNameText == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNumText = ViewBindings.findChildViewById(rootView, id);
      if (imageNumText == null) {
        break missingId;
      }

      id = R.id.is_selected;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      return new ListItemFolderBinding((LinearLayout) rootView, root, firstImageView, folderNameText,
          imageNumText, selectedImageView);
    }
    // getResourceName converts the failing id into a readable package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
