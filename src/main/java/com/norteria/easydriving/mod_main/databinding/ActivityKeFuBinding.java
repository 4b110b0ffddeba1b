/*
 * Collects the views of the activity_ke_fu layout: a FrameLayout root with an EditText, two
 * RecyclerViews and three TextViews. inflate builds the layout and forwards its root to bind. bind
 * looks up all six IDs in order and calls the constructor only when every one is present. A
 * missing ID stops binding at that point with a NullPointerException carrying the resource name.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityKeFuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWxCode;

  public ActivityKeFuBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTitle, @NonNull TextView tvFeedback,
      @NonNull TextView tvPhone, @NonNull TextView tvWxCode) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.rvTitle = rvTitle;
    this.tvFeedback = tvFeedback;
    this.tvPhone = tvPhone;
    this.tvWxCode = tvWxCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; the caller is responsible for placing it in a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so bind always gets the layout root;
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ke_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuBinding bind(@NonNull View rootView) {
    int id;
    // rv_list and rv_title are separate IDs searched one after the other. If et_search exists but
    // rv_list does not, the message names rv_list and rv_title is never checked.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wx_code;
      TextView tvWxCode = rootView.findViewById(id);
      if (tvWxCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any view that is not a FrameLayout.
      return new ActivityKeFuBinding((FrameLayout) rootView, etSearch, rvList, rvTitle, tvFeedback,
          tvPhone, tvWxCode);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
