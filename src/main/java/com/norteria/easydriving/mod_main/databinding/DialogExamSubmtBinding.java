/*
 * Gives typed access to the views of the dialog_exam_submt layout under a LinearLayout root. It
 * binds two FrameLayouts (circle1Layout and circle2Layout), a LinearLayout (rightLayout), three
 * plain TextViews, and two FontTextViews from lib_core. Either inflate overload builds the tree
 * and passes it to bind, which finds all eight children before the constructor runs.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class DialogExamSubmtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout circle1Layout;

  @NonNull
  public final FrameLayout circle2Layout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView notifyText;

  /**
   * rateText and titleText are held as FontTextView. findViewById returns its generic type from
   * the assignment target, so if those ids point to a plain TextView in the layout, the assignment
   * in bind throws ClassCastException rather than reaching the null check.
   */
  @NonNull
  public final FontTextView rateText;

  @NonNull
  public final FontTextView titleText;

  public DialogExamSubmtBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout circle1Layout, @NonNull FrameLayout circle2Layout,
      @NonNull LinearLayout rightLayout, @NonNull TextView closeText,
      @NonNull TextView confirmText, @NonNull TextView notifyText, @NonNull FontTextView rateText,
      @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.circle1Layout = circle1Layout;
    this.circle2Layout = circle2Layout;
    this.rightLayout = rightLayout;
    this.closeText = closeText;
    this.confirmText = confirmText;
    this.notifyText = notifyText;
    this.rateText = rateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamSubmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamSubmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params. Attaching is
    // left to the addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_exam_submt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamSubmtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go fl_circle_1, fl_circle_2, ll_right, tv_close, tv_confirm, tv_notify, tv_rate,
    // tv_title. If tv_notify is missing, five lookups succeed, id holds R.id.tv_notify when the
    // block is left, and the exception reports that name.
    missingId: {
      id = R.id.fl_circle_1;
      FrameLayout circle1Layout = rootView.findViewById(id);
      if (circle1Layout == null) {
        break missingId;
      }

      id = R.id.fl_circle_2;
      FrameLayout circle2Layout = rootView.findViewById(id);
      if (circle2Layout == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView notifyText = rootView.findViewById(id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      FontTextView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view that is not a LinearLayout fails here with
      // ClassCastException.
      return new DialogExamSubmtBinding((LinearLayout) rootView, circle1Layout, circle2Layout,
          rightLayout, closeText, confirmText, notifyText, rateText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
