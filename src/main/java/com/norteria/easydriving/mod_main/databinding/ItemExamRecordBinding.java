/*
 * Binds the item_exam_record layout: a LinearLayout root with three FontTextViews, one TextView
 * and a plain View. inflate builds the view tree, and bind checks five ids in order. bind returns
 * a binding with every view, or throws naming the first absent id. The binding holds only these
 * final references and no other state.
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

public final class ItemExamRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView examTime;

  @NonNull
  public final FontTextView score;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final TextView type;

  /**
   * Declared as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View line;

  public ItemExamRecordBinding(@NonNull LinearLayout rootView, @NonNull FontTextView examTime,
      @NonNull FontTextView score, @NonNull FontTextView time, @NonNull TextView type,
      @NonNull View line) {
    this.rootView = rootView;
    this.examTime = examTime;
    this.score = score;
    this.time = time;
    this.type = type;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the record row's root; parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.item_exam_record, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Order is tv_exam_time, tv_score, tv_time, tv_type, view_line. For example, if tv_score and
    // tv_type were both absent, the break at tv_score ends the block and only tv_score is named.
    missingId: {
      id = R.id.tv_exam_time;
      FontTextView examTime = rootView.findViewById(id);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ItemExamRecordBinding((LinearLayout) rootView, examTime, score, time, type, line);
    }
    // The failed lookup's id becomes a resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
