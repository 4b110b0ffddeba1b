/*
 * Binds the views of the fragment_subject_two layout to typed fields. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each required child by id and either
 * returns a binding holding them or throws, naming the first id it could not find. The root is
 * itself a SmartRefreshLayout, so it is exposed twice: as rootView and as refreshLayout.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norteria.easydriving.mod_main.R;

public final class FragmentSubjectTwoBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView videoTitle;

  public FragmentSubjectTwoBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView banner,
      @NonNull RecyclerView videoList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.videoList = videoList;
    this.refreshLayout = refreshLayout;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent, which is what bind must receive; parent is still passed so the root's layout
    // parameters are resolved against it.
    View root = inflater.inflate(R.layout.fragment_subject_two, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectTwoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id, for the error
    // below. Reaching the return means all three children were found.
    missingId: {
      id = R.id.iv_banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView videoList = rootView.findViewById(id);
      if (videoList == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so no lookup is made for it; the cast requires the
      // layout's top element to be a SmartRefreshLayout.
      SmartRefreshLayout being = (SmartRefreshLayout) rootView;

      id = R.id.tv_video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      return new FragmentSubjectTwoBinding((SmartRefreshLayout) rootView, banner, videoList,
          being, videoTitle);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
