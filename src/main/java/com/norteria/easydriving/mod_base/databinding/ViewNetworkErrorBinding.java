/*
 * Binds the view_network_error layout, a LinearLayout root with a retry TextView and a title
 * TextView. Both inflate overloads delegate to bind, which resolves tv_retry then tv_title and
 * throws NullPointerException naming the first one that is absent.
 */
package com.norteria.easydriving.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_base.R;

public final class ViewNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id tv_retry. bind checks it before titleText, so when both are absent the error
   * names tv_retry.
   */
  @NonNull
  public final TextView retryText;

  @NonNull
  public final TextView titleText;

  public ViewNetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView retryText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.retryText = retryText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only provides layout parameters. It must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_retry;
      TextView retryText = rootView.findViewById(R.id.tv_retry);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children were found.
      return new ViewNetworkErrorBinding((LinearLayout) rootView, retryText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
