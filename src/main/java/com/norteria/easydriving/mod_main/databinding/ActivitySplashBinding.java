/*
 * Binds the activity_splash layout, a FrameLayout root with one CircleProgressbar child whose id
 * is progress. Both inflate overloads end in bind. bind casts the root before any lookup, then
 * finds the progress view and throws a NullPointerException naming that id if it is absent.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;
import com.norteria.easydriving.mod_main.widget.progress.CircleProgressbar;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Refers to the same FrameLayout object as rootLayout, because bind passes one reference for
   * both.
   */
  @NonNull
  public final FrameLayout rootCopy;

  @NonNull
  public final CircleProgressbar progress;

  public ActivitySplashBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout rootCopy, @NonNull CircleProgressbar progress) {
    this.rootLayout = rootLayout;
    this.rootCopy = rootCopy;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately, so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes first, so a root that isn't a FrameLayout fails with ClassCastException
      // before progress is looked up.
      FrameLayout rootCopy = (FrameLayout) rootView;

      id = R.id.progress;
      CircleProgressbar progress = (CircleProgressbar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ActivitySplashBinding(rootCopy, rootCopy, progress);
    }
    // progress is the only lookup that can break out, so the message can only name progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
