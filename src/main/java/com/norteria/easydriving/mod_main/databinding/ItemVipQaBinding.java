/*
 * Maps the item_vip_qa layout to a ConstraintLayout root with one ImageView and three TextViews,
 * exposed as final fields. The inflate overloads create the view, optionally add it to a parent,
 * and pass it to bind. bind checks iv_qa, tv_content, tv_more and tv_title in that order. A
 * missing view ends the search at once and becomes a NullPointerException carrying its resource
 * name.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ItemVipQaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  public ItemVipQaBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivQa,
      @NonNull TextView tvContent, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivQa = ivQa;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while the returned view
    // stays the item root that bind expects.
    View root = inflater.inflate(R.layout.item_vip_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipQaBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The labeled block lets every null check share one error path; with four views found it
    // returns inside, and with tv_more absent id equals R.id.tv_more when the block is left.
    missingId: {
      id = R.id.iv_qa;
      ImageView ivQa = rootView.findViewById(id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root in the layout, otherwise ClassCastException is
      // thrown here.
      return new ItemVipQaBinding((ConstraintLayout) rootView, ivQa, tvContent, tvMore, tvTitle);
    }
    // The int id is converted to its package:id/entry name so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
