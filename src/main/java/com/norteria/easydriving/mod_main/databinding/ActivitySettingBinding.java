/*
 * Binds the settings layout. inflate builds R.layout.activity_setting, and bind looks up three
 * FrameLayout rows and three TextViews under the root, in a fixed order. The first id not found
 * stops the lookups and is reported by name in a NullPointerException. Otherwise the root, cast to
 * LinearLayout, and the six views are passed to the constructor.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClear;

  @NonNull
  public final FrameLayout flYinsi;

  @NonNull
  public final FrameLayout flZuoti;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvClearTitle;

  @NonNull
  public final TextView tvLogout;

  /**
   * Stores the references unchanged, without checks. bind calls it only after every lookup has
   * succeeded.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClear,
      @NonNull FrameLayout flYinsi, @NonNull FrameLayout flZuoti, @NonNull TextView tvCacheSize,
      @NonNull TextView tvClearTitle, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.flClear = flClear;
    this.flYinsi = flYinsi;
    this.flZuoti = flZuoti;
    this.tvCacheSize = tvCacheSize;
    this.tvClearTitle = tvClearTitle;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params. Attachment, when requested, is
    // done by addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when more than one is absent.
      // For example, fl_clear is reported before tv_logout.
      id = R.id.fl_clear;
      FrameLayout flClear = rootView.findViewById(id);
      if (flClear == null) {
        break missingId;
      }

      id = R.id.fl_yinsi;
      FrameLayout flYinsi = rootView.findViewById(id);
      if (flYinsi == null) {
        break missingId;
      }

      id = R.id.fl_zuoti;
      FrameLayout flZuoti = rootView.findViewById(id);
      if (flZuoti == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_clear_title;
      TextView tvClearTitle = rootView.findViewById(id);
      if (tvClearTitle == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivitySettingBinding((LinearLayout) rootView, flClear, flYinsi, flZuoti,
          tvCacheSize, tvClearTitle, tvLogout);
    }
    // Reached only by a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
