/*
 * Binds the activity_test layout, whose LinearLayout root holds one JzvdStd video player with id
 * jz_video. Both inflate overloads end in bind, and bind throws a NullPointerException naming
 * jz_video if that view is absent.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.norteria.easydriving.mod_main.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JzvdStd jzVideo;

  public ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull JzvdStd jzVideo) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step because bind must
    // receive the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.jz_video;
      JzvdStd jzVideo = (JzvdStd) rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that isn't a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      return new ActivityTestBinding((LinearLayout) rootView, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
