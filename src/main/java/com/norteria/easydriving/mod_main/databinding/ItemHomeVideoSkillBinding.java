/*
 * Gives typed access to the six named children of the item_home_video_skill layout, whose root is
 * a FrameLayout. The children are a ConstraintLayout, a CardView, the ivThumb and ivVipLogo
 * images, a content text, and a time label of type FontTextView. bind finds the views in the order
 * the fields are declared, using findViewById on the root, which searches the whole subtree, so
 * nested children are found wherever they sit. Both inflate methods pass their new view to bind,
 * which either returns a complete binding or throws an exception that names the first id it could
 * not find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ItemHomeVideoSkillBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final TextView tvContent;

  /**
   * The field is declared as FontTextView, so the tv_time view in the layout must be that class or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final FontTextView tvTime;

  public ItemHomeVideoSkillBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull CardView cvItem, @NonNull ImageView ivThumb,
      @NonNull ImageView ivVipLogo, @NonNull TextView tvContent, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.cvItem = cvItem;
    this.ivThumb = ivThumb;
    this.ivVipLogo = ivVipLogo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. Attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_home_video_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent the earliest one is
      // reported. For example, if both iv_thumb and tv_time are missing, the message names
      // iv_thumb.
      id = R.id.cl_image;
      ConstraintLayout clImage = (ConstraintLayout) rootView.findViewById(id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = (CardView) rootView.findViewById(id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = (ImageView) rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = (ImageView) rootView.findViewById(id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = (FontTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child has been found.
      return new ItemHomeVideoSkillBinding((FrameLayout) rootView, clImage, cvItem, ivThumb,
          ivVipLogo, tvContent, tvTime);
    }
    // id holds the value set just before the failed lookup, which is the view named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
