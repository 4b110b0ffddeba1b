/*
 * Binds a layout holding one RecyclerView and sixteen TextViews to typed final fields: five column
 * views, ten row views and tvQa. The inflate methods pass the inflated root to bind, bind checks
 * every id in a fixed order and either builds the binding or throws naming a missing id, and
 * getRoot exposes the FrameLayout root.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

/**
 * Uses the same id names as the ten-column binding but checks only tv_col_1 to tv_col_5; lookups
 * are scoped to rootView, so sharing the names does not mix up views between the two layouts.
 */
public final class WidgetRealSimulationExam50ListBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * tvCol1 to tvCol5 map to R.id.tv_col_1 to R.id.tv_col_5 and are checked in that order.
   */
  @NonNull
  public final TextView tvCol1;

  @NonNull
  public final TextView tvCol2;

  @NonNull
  public final TextView tvCol3;

  @NonNull
  public final TextView tvCol4;

  @NonNull
  public final TextView tvCol5;

  @NonNull
  public final TextView tvQa;

  /**
   * tvRow1 to tvRow10 are declared and looked up in name order, so tvRow10 comes second and is
   * checked right after tvRow1.
   */
  @NonNull
  public final TextView tvRow1;

  @NonNull
  public final TextView tvRow10;

  @NonNull
  public final TextView tvRow2;

  @NonNull
  public final TextView tvRow3;

  @NonNull
  public final TextView tvRow4;

  @NonNull
  public final TextView tvRow5;

  @NonNull
  public final TextView tvRow6;

  @NonNull
  public final TextView tvRow7;

  @NonNull
  public final TextView tvRow8;

  @NonNull
  public final TextView tvRow9;

  /**
   * Does no null checks of its own; bind is the path that guarantees each argument was found.
   */
  public WidgetRealSimulationExam50ListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvCol1, @NonNull TextView tvCol2,
      @NonNull TextView tvCol3, @NonNull TextView tvCol4, @NonNull TextView tvCol5,
      @NonNull TextView tvQa, @NonNull TextView tvRow1, @NonNull TextView tvRow10,
      @NonNull TextView tvRow2, @NonNull TextView tvRow3, @NonNull TextView tvRow4,
      @NonNull TextView tvRow5, @NonNull TextView tvRow6, @NonNull TextView tvRow7,
      @NonNull TextView tvRow8, @NonNull TextView tvRow9) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCol1 = tvCol1;
    this.tvCol2 = tvCol2;
    this.tvCol3 = tvCol3;
    this.tvCol4 = tvCol4;
    this.tvCol5 = tvCol5;
    this.tvQa = tvQa;
    this.tvRow1 = tvRow1;
    this.tvRow10 = tvRow10;
    this.tvRow2 = tvRow2;
    this.tvRow3 = tvRow3;
    this.tvRow4 = tvRow4;
    this.tvRow5 = tvRow5;
    this.tvRow6 = tvRow6;
    this.tvRow7 = tvRow7;
    this.tvRow8 = tvRow8;
    this.tvRow9 = tvRow9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRealSimulationExam50ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRealSimulationExam50ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is not attached until the addView below.
    View root = inflater.inflate(R.layout.widget_real_simulation_exam_50_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out of the labeled block, leaving id at the view that failed. For
   * example, with tv_qa missing, the five column checks pass, id is R.id.tv_qa at the break, and
   * no row view is looked up.
   */
  @NonNull
  public static WidgetRealSimulationExam50ListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.rv_list;
      // A view of the wrong type under the id throws ClassCastException from the cast rather than
      // reaching the null check.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_col_1;
      TextView tvCol1 = (TextView) rootView.findViewById(id);
      if (tvCol1 == null) {
        break missingId;
      }

      id = R.id.tv_col_2;
      TextView tvCol2 = (TextView) rootView.findViewById(id);
      if (tvCol2 == null) {
        break missingId;
      }

      id = R.id.tv_col_3;
      TextView tvCol3 = (TextView) rootView.findViewById(id);
      if (tvCol3 == null) {
        break missingId;
      }

      id = R.id.tv_col_4;
      TextView tvCol4 = (TextView) rootView.findViewById(id);
      if (tvCol4 == null) {
        break missingId;
      }

      id = R.id.tv_col_5;
      TextView tvCol5 = (TextView) rootView.findViewById(id);
      if (tvCol5 == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = (TextView) rootView.findViewById(id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_row_1;
      TextView tvRow1 = (TextView) rootView.findViewById(id);
      if (tvRow1 == null) {
        break missingId;
      }

      id = R.id.tv_row_10;
      TextView tvRow10 = (TextView) rootView.findViewById(id);
      if (tvRow10 == null) {
        break missingId;
      }

      id = R.id.tv_row_2;
      TextView tvRow2 = (TextView) rootView.findViewById(id);
      if (tvRow2 == null) {
        break missingId;
      }

      id = R.id.tv_row_3;
      TextView tvRow3 = (TextView) rootView.findViewById(id);
      if (tvRow3 == null) {
        break missingId;
      }

      id = R.id.tv_row_4;
      TextView tvRow4 = (TextView) rootView.findViewById(id);
      if (tvRow4 == null) {
        break missingId;
      }

      id = R.id.tv_row_5;
      TextView tvRow5 = (TextView) rootView.findViewById(id);
      if (tvRow5 == null) {
        break missingId;
      }

      id = R.id.tv_row_6;
      TextView tvRow6 = (TextView) rootView.findViewById(id);
      if (tvRow6 == null) {
        break missingId;
      }

      id = R.id.tv_row_7;
      TextView tvRow7 = (TextView) rootView.findViewById(id);
      if (tvRow7 == null) {
        break missingId;
      }

      id = R.id.tv_row_8;
      TextView tvRow8 = (TextView) rootView.findViewById(id);
      if (tvRow8 == null) {
        break missingId;
      }

      id = R.id.tv_row_9;
      TextView tvRow9 = (TextView) rootView.findViewById(id);
      if (tvRow9 == null) {
        break missingId;
      }

      // The root cast happens only after all sixteen TextViews and the list were found.
      return new WidgetRealSimulationExam50ListBinding((FrameLayout) rootView, rvList, tvCol1,
          tvCol2, tvCol3, tvCol4, tvCol5, tvQa, tvRow1, tvRow10, tvRow2, tvRow3, tvRow4, tvRow5,
          tvRow6, tvRow7, tvRow8, tvRow9);
    }
    // The resource name gives a readable id in the message rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
