/*
 * Binds the fragment_tutorial_catalogue layout, a NestedScrollView holding two RecyclerViews.
 * inflate produces the view tree and delegates to bind. bind finds both lists by id and returns a
 * binding, or throws if either is absent. The binding keeps no other state.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class FragmentTutorialCatalogueBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final RecyclerView titleList;

  public FragmentTutorialCatalogueBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView courseList, @NonNull RecyclerView titleList) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects; attaching,
    // when requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_tutorial_catalogue, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialCatalogueBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run rv_course first, then rv_title. The first one that returns null exits this
    // block, leaving id set to it for the error message.
    missingId: {
      id = R.id.rv_course;
      RecyclerView courseList = rootView.findViewById(id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView titleList = rootView.findViewById(id);
      if (titleList == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a NestedScrollView; any other
      // root type throws ClassCastException here.
      return new FragmentTutorialCatalogueBinding((NestedScrollView) rootView, courseList,
          titleList);
    }
    // The resource name, not the raw integer, goes into the message, so a failure points to the
    // exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
