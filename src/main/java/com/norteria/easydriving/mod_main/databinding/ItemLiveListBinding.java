/*
 * Binds the item_live_list layout, whose root is a CardView, to typed references for two image
 * views and a text view, so callers reach these children without their own lookups. Both inflate
 * overloads end in bind. bind finds every child by id before it calls the constructor, and a
 * missing child stops construction with an exception. A returned binding therefore never has a
 * null field.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final TextView tvNum;

  public ItemLiveListBinding(@NonNull CardView rootView, @NonNull ImageView ivThumb,
      @NonNull ImageView ivVipLogo, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.ivVipLogo = ivVipLogo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching. That way the root gets layout params
   * from parent, and addView adds it only when attachToParent is true. With attachToParent true, a
   * null parent fails at addView.
   */
  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, leaving id
    // set to the lookup that failed. For example, a layout that lacks only tv_num exits here with
    // id equal to R.id.tv_num.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = rootView.findViewById(id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ItemLiveListBinding((CardView) rootView, ivThumb, ivVipLogo, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
