/*
 * Binds the city-choice layout to typed references. inflate builds the view tree and hands its
 * root to bind. bind resolves ten child views by id and wraps them, with the LinearLayout root, in
 * one immutable holder. The empty_search view is not stored as a plain view: it is wrapped in its
 * own EmptyCitySearchBinding, so the children of that included layout are reached through a nested
 * object. Binding is all or nothing: the first missing id ends it with a NullPointerException
 * naming that id.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;
import com.norteria.easydriving.mod_main.module.city.SideBar;

public final class ActivityCityChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SideBar citySideBar;

  /**
   * A nested binding rather than a raw view, so callers reach the included layout's children
   * through emptySearch's own fields, and its root through getRoot.
   */
  @NonNull
  public final EmptyCitySearchBinding emptySearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final RecyclerView rvHotList;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvReset;

  public ActivityCityChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull SideBar citySideBar, @NonNull EmptyCitySearchBinding emptySearch,
      @NonNull EditText etSearch, @NonNull ImageView ivClearSearch,
      @NonNull LinearLayout llCity, @NonNull RecyclerView rvCityList,
      @NonNull RecyclerView rvHotList, @NonNull RecyclerView rvSearchList,
      @NonNull TextView tvCityName, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.citySideBar = citySideBar;
    this.emptySearch = emptySearch;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.llCity = llCity;
    this.rvCityList = rvCityList;
    this.rvHotList = rvHotList;
    this.rvSearchList = rvSearchList;
    this.tvCityName = tvCityName;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only shapes the root's layout params. With true, parent must
   * be non-null, because the root is added through parent.addView after inflation.
   */
  @NonNull
  public static ActivityCityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.city_side_bar;
      SideBar citySideBar = rootView.findViewById(id);
      if (citySideBar == null) {
        break missingId;
      }

      // The presence check for the included layout comes before the remaining lookups, so the
      // nested binding below is built even when a later view such as tv_reset then turns out to be
      // missing.
      id = R.id.empty_search;
      View emptySearch = rootView.findViewById(id);
      if (emptySearch == null) {
        break missingId;
      }
      // The nested bind gets the found included view, not rootView, so it starts from the included
      // subtree rather than the whole screen.
      EmptyCitySearchBinding binding_emptySearch = EmptyCitySearchBinding.bind(emptySearch);

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.rv_city_list;
      RecyclerView rvCityList = rootView.findViewById(id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.rv_hot_list;
      RecyclerView rvHotList = rootView.findViewById(id);
      if (rvHotList == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // Three RecyclerViews and two TextViews share types here, so swapping rvCityList, rvHotList
      // or rvSearchList in this call would still compile but bind the wrong lists. Keep the order
      // matched to the constructor.
      return new ActivityCityChoiceBinding((LinearLayout) rootView, citySideBar,
          binding_emptySearch, etSearch, ivClearSearch, llCity, rvCityList, rvHotList,
          rvSearchList, tvCityName, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
