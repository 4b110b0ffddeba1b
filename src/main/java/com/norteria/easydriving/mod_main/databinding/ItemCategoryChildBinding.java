/*
 * Binds the item_category_child layout: a CardView root with a FontTextView and a TextView.
 * inflate builds the tree and hands the root to bind. bind looks up tv_num and then tv_title, and
 * returns a binding holding both. If either is absent, it throws with the missing id's name.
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

public final class ItemCategoryChildBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final TextView title;

  public ItemCategoryChildBinding(@NonNull CardView rootView, @NonNull FontTextView num,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself; passing parent lets the
    // card's layout parameters be resolved against it.
    View root = inflater.inflate(R.layout.item_category_child, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryChildBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // tv_num is checked before tv_title. If both are absent, only tv_num is reported, because the
    // first null breaks out immediately.
    missingId: {
      id = R.id.tv_num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's top element to be a CardView for this cast.
      return new ItemCategoryChildBinding((CardView) rootView, num, title);
    }
    // Turns the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
