/*
 * Wraps the dialog_gg layout, a LinearLayout root holding five TextViews (confirmText,
 * contentText, knowText, nameText, timeText) and a lib_core FontTextView titleText. inflate builds
 * the tree and passes it to bind. bind looks up all six children by id, so the returned binding
 * has no null fields, and it stops with an exception on the first missing id.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class DialogGgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * titleText is typed as FontTextView. The generic findViewById casts on assignment, so a plain
   * TextView under tv_title throws ClassCastException in bind rather than yielding null.
   */
  @NonNull
  public final FontTextView titleText;

  public DialogGgBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
      @NonNull TextView contentText, @NonNull TextView knowText, @NonNull TextView nameText,
      @NonNull TextView timeText, @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.knowText = knowText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent gives suitable layout params, and the optional addView attaches
    // afterwards. With attachToParent true and a null parent, that call throws.
    View root = inflater.inflate(R.layout.dialog_gg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGgBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tv_confirm, tv_content, tv_know, tv_name, tv_time, tv_title. For
    // example, a layout lacking tv_know fails on the third lookup, id holds R.id.tv_know, and
    // tv_name onward are never searched.
    missingId: {
      id = R.id.tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView knowText = rootView.findViewById(id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view that is not a LinearLayout throws
      // ClassCastException even after all six lookups succeed.
      return new DialogGgBinding((LinearLayout) rootView, confirmText, contentText, knowText,
          nameText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
