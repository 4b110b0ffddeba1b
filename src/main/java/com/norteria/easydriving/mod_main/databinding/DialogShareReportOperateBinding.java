/*
 * Gives typed access to the dialog_share_report_operate layout, a LinearLayout root containing
 * cancel, report and share text views. inflate builds the tree and passes it to bind, which checks
 * the three children in the order tv_cancel, tv_report, tv_share and builds the binding only when
 * all are found.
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

import com.norteria.easydriving.mod_main.R;

public final class DialogShareReportOperateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView share;

  public DialogShareReportOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView report, @NonNull TextView share) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.report = report;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareReportOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareReportOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which is what bind
    // expects. The optional parent is used only for layout params until addView runs.
    View root = inflater.inflate(R.layout.dialog_share_report_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareReportOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks stop at the first null lookup, so a layout missing both tv_report and tv_share
      // reports only tv_report.
      id = R.id.tv_cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView report = (TextView) rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView share = (TextView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      return new DialogShareReportOperateBinding((LinearLayout) rootView, cancel, report, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as a NullPointerException carrying the resource name instead of
    // leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
