/*
 * Holds direct references to the two child views of the item_sucheng_category layout and its
 * CardView root. Inflation goes through bind, which finds both views by ID and throws a
 * NullPointerException naming the first one missing.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ItemSuchengCategoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as FontTextView, so the view with ID tv_index must be that class or a subclass.
   */
  @NonNull
  public final FontTextView tvIndex;

  @NonNull
  public final TextView tvName;

  public ItemSuchengCategoryBinding(@NonNull CardView rootView, @NonNull FontTextView tvIndex,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuchengCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuchengCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sucheng_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_index first, then tv_name. If both are missing, the error names tv_index. rootView
   * must be a CardView, or the cast in the return throws.
   */
  @NonNull
  public static ItemSuchengCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_index;
      FontTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSuchengCategoryBinding((CardView) rootView, tvIndex, tvName);
    }
    // Reached only after a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
