/*
 * Ties together the two images, the ScrollView and the text view of activity_mi_juan under a
 * FrameLayout root. Layout inflation goes through inflate, which always finishes by calling bind
 * on the new root. bind checks iv_bg, iv_confirm, rv_scroll and tv_kemu in sequence. It builds the
 * object only when all four are found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityMiJuanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ScrollView rvScroll;

  @NonNull
  public final TextView tvKemu;

  public ActivityMiJuanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivConfirm, @NonNull ScrollView rvScroll, @NonNull TextView tvKemu) {
    // The views are kept as given. The final fields mean a binding stays tied to the tree it was
    // created for.
    this.root = rootView;
    this.ivBg = ivBg;
    this.ivConfirm = ivConfirm;
    this.rvScroll = rvScroll;
    this.tvKemu = tvKemu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMiJuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView only when asked keeps the returned root
    // the same in both cases; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_mi_juan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiJuanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rv_scroll;
      // The id rv_scroll is bound as a ScrollView, so the view under that id in this layout must
      // be a ScrollView or this assignment throws ClassCastException.
      ScrollView rvScroll = rootView.findViewById(id);
      if (rvScroll == null) {
        break missingId;
      }

      id = R.id.tv_kemu;
      TextView tvKemu = rootView.findViewById(id);
      if (tvKemu == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityMiJuanBinding((FrameLayout) rootView, ivBg, ivConfirm, rvScroll, tvKemu);
    }
    // Because the lookups stop at the first null, a missing iv_confirm is reported even if
    // rv_scroll and tv_kemu are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
