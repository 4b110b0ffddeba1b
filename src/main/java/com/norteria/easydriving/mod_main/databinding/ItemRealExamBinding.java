/*
 * Binds the item_real_exam layout, whose root is a ConstraintLayout, to a FrameLayout, an image, a
 * TextView, a FontTextView and three plain Views. Instances come from inflate, which builds the
 * tree and calls bind, or from bind on an existing tree. bind finds the seven ids in a fixed order
 * and only then calls the constructor, so no field of a returned binding is null. A tree lacking
 * any id produces a NullPointerException naming the first one missing in that order.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ItemRealExamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivRightJudge;

  @NonNull
  public final TextView tvRightMultiple;

  @NonNull
  public final FontTextView tvRightSingle;

  /**
   * The plain View fields need only a matching id: any view class in the layout satisfies them,
   * while the typed fields also need a matching class.
   */
  @NonNull
  public final View viewBottomShadow;

  @NonNull
  public final View viewRightShadow;

  @NonNull
  public final View viewSelected;

  public ItemRealExamBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivRightJudge, @NonNull TextView tvRightMultiple,
      @NonNull FontTextView tvRightSingle, @NonNull View viewBottomShadow,
      @NonNull View viewRightShadow, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivRightJudge = ivRightJudge;
    this.tvRightMultiple = tvRightMultiple;
    this.tvRightSingle = tvRightSingle;
    this.viewBottomShadow = viewBottomShadow;
    this.viewRightShadow = viewRightShadow;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the root gets no parent-derived layout params.
   */
  @NonNull
  public static ItemRealExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent supplies only layout params; addView attaches the
   * root when requested. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static ItemRealExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_real_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealExamBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is fl_item, iv_right_judge, tv_right_multiple, tv_right_single, then the three
    // views. With view_bottom_shadow and view_selected both absent, the message names
    // view_bottom_shadow.
    missingId: {
      id = R.id.fl_item;
      FrameLayout flItem = rootView.findViewById(id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_right_judge;
      ImageView ivRightJudge = rootView.findViewById(id);
      if (ivRightJudge == null) {
        break missingId;
      }

      id = R.id.tv_right_multiple;
      TextView tvRightMultiple = rootView.findViewById(id);
      if (tvRightMultiple == null) {
        break missingId;
      }

      id = R.id.tv_right_single;
      // findViewById's result is cast to FontTextView on assignment, so a plain TextView under
      // tv_right_single throws ClassCastException instead of the missing-view exception.
      FontTextView tvRightSingle = rootView.findViewById(id);
      if (tvRightSingle == null) {
        break missingId;
      }

      id = R.id.view_bottom_shadow;
      View viewBottomShadow = rootView.findViewById(id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      id = R.id.view_right_shadow;
      View viewRightShadow = rootView.findViewById(id);
      if (viewRightShadow == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = rootView.findViewById(id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemRealExamBinding((ConstraintLayout) rootView, flItem, ivRightJudge,
          tvRightMultiple, tvRightSingle, viewBottomShadow, viewRightShadow, viewSelected);
    }
    // Reports the id from the lookup that broke out of the block, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
