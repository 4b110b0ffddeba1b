/*
 * Binds the activity_su_cheng_category layout, whose FrameLayout root holds a RecyclerView with id
 * rv_list and a TextView with id tv_quanliang. Both inflate overloads inflate without attaching,
 * add the root to a parent when asked, and pass it to bind. bind finds rv_list first and
 * tv_quanliang second, so if both are missing the exception names rv_list. The root is cast only
 * after both lookups succeed.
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

public final class ActivitySuChengCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvQuanliang;

  public ActivitySuChengCategoryBinding(@NonNull FrameLayout rootLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvQuanliang) {
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.tvQuanliang = tvQuanliang;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySuChengCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuChengCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_su_cheng_category, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuChengCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only once rv_list is found; id is reassigned first, so a break here reports
      // tv_quanliang.
      id = R.id.tv_quanliang;
      TextView tvQuanliang = (TextView) rootView.findViewById(id);
      if (tvQuanliang == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new ActivitySuChengCategoryBinding((FrameLayout) rootView, rvList, tvQuanliang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
