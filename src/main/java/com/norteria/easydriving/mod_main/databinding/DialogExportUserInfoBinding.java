/*
 * Binds the dialog_export_user_info layout: a LinearLayout root holding the EditText contentEdit,
 * the ImageView closeImage and the TextView confirmText. inflate builds the tree and calls bind,
 * which finds those three children and constructs the binding only when all are present. Callers
 * then read the typed fields instead of calling findViewById themselves.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class DialogExportUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmText;

  public DialogExportUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEdit, @NonNull ImageView closeImage,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.closeImage = closeImage;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attaching is forced off here. The
    // explicit addView below attaches, and it throws a NullPointerException when attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.dialog_export_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order is et_content, iv_close, tv_confirm. The first id that findViewById cannot find
    // within the root's tree stays in id, and the exception below reports that single name.
    missingId: {
      id = R.id.et_content;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new DialogExportUserInfoBinding((LinearLayout) rootView, contentEdit, closeImage,
          confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
