/*
 * Binds the activity_real_simulation layout, whose LinearLayout root holds an ImageView and five
 * TextViews. inflate builds the tree and passes the root to bind. bind finds the six children by
 * id, and it takes the main field from the root itself rather than by lookup. A missing id stops
 * bind with a NullPointerException that names it.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityRealSimulationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * main is the same object as rootView. bind assigns it by casting the root, so the two fields
   * always point to one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  public ActivityRealSimulationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout main, @NonNull TextView tvCarType, @NonNull TextView tvConfirm,
      @NonNull TextView tvExamTime, @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.tvCarType = tvCarType;
    this.tvConfirm = tvConfirm;
    this.tvExamTime = tvExamTime;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form means no parent and no attach, so the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_simulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealSimulationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This skips the id check because it uses the root directly. It throws a ClassCastException
      // if the root is not a LinearLayout, before tv_car_type is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_car_type;
      TextView tvCarType = (TextView) rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = (TextView) rootView.findViewById(id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice here, once as rootView and once as main.
      return new ActivityRealSimulationBinding((LinearLayout) rootView, ivBack, main, tvCarType,
          tvConfirm, tvExamTime, tvNickname, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
