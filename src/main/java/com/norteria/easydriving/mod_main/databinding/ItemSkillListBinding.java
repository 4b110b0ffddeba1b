/*
 * Wraps the item_skill_list layout, whose FrameLayout root holds a FrameLayout item area, a plain
 * TextView and a FontTextView. inflate creates the tree and always returns through bind. bind
 * searches the root for fl_item, tv_new and tv_num in that order and builds the holder only if all
 * three exist. A missing child ends binding with a NullPointerException whose message carries the
 * resource name of the first id not found.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ItemSkillListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final FontTextView tvNum;

  public ItemSkillListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull TextView tvNew, @NonNull FontTextView tvNum) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.tvNew = tvNew;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent is passed for layout params only and attached
    // separately.
    View root = inflater.inflate(R.layout.item_skill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.fl_item;
      FrameLayout flItem = rootView.findViewById(id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts the found view to FontTextView; a view of
      // another class here throws ClassCastException rather than breaking out of the block.
      id = R.id.tv_num;
      FontTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemSkillListBinding((FrameLayout) rootView, flItem, tvNew, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
