/*
 * Binds the activity_video_explain layout, a LinearLayout root holding an ImageView banner, a
 * JzvdStdSpeed player, three TextViews and a WebView. bind finds these children by id and throws a
 * NullPointerException naming the first missing one. The root is cast midway, after the player
 * lookup, and the same reference fills both rootView and rootCopy. The inflate overloads inflate
 * without attaching, add the root to the parent when asked, and pass it to bind.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;
import com.norteria.easydriving.mod_main.widget.video.JzvdStdSpeed;

public final class ActivityVideoExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final JzvdStdSpeed jzVideo;

  /**
   * Same object as rootView, since bind passes one reference for both.
   */
  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final TextView tvNotify1;

  @NonNull
  public final TextView tvNotify2;

  @NonNull
  public final TextView tvNotify3;

  @NonNull
  public final WebView webView;

  /**
   * Stores its arguments unchecked. bind calls it only after every lookup succeeded.
   */
  public ActivityVideoExplainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull JzvdStdSpeed jzVideo, @NonNull LinearLayout rootCopy, @NonNull TextView tvNotify1,
      @NonNull TextView tvNotify2, @NonNull TextView tvNotify3, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.jzVideo = jzVideo;
    this.rootCopy = rootCopy;
    this.tvNotify1 = tvNotify1;
    this.tvNotify2 = tvNotify2;
    this.tvNotify3 = tvNotify3;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is separate because bind must receive the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_video_explain, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoExplainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookup order is iv_banner, jz_video, tv_notify_1, tv_notify_2, tv_notify_3, web_view; the
    // first null among them is the one reported.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStdSpeed jzVideo = (JzvdStdSpeed) rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      // This cast runs between lookups. If iv_banner and jz_video are found but the root is not a
      // LinearLayout, ClassCastException is thrown here and the TextViews and the WebView are
      // never looked up.
      LinearLayout rootCopy = (LinearLayout) rootView;

      // id is assigned again before each later lookup, so a break after the root cast still names
      // the view that failed.
      id = R.id.tv_notify_1;
      TextView tvNotify1 = (TextView) rootView.findViewById(id);
      if (tvNotify1 == null) {
        break missingId;
      }

      id = R.id.tv_notify_2;
      TextView tvNotify2 = (TextView) rootView.findViewById(id);
      if (tvNotify2 == null) {
        break missingId;
      }

      id = R.id.tv_notify_3;
      TextView tvNotify3 = (TextView) rootView.findViewById(id);
      if (tvNotify3 == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootCopy is passed twice, so getRoot and the rootCopy field return the same LinearLayout.
      return new ActivityVideoExplainBinding(rootCopy, ivBanner, jzVideo, rootCopy,
          tvNotify1, tvNotify2, tvNotify3, webView);
    }
    // Reached only through a break; the message carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
