/*
 * Binds the include_common_list layout: a RecyclerView, a SmartRefreshLayout, a NetworkErrorView,
 * and a nested ViewEmptyListBinding for the empty-list view. inflate builds the layout and passes
 * its root to bind. bind looks up the four ids in order and builds the nested binding from the
 * view_empty_list view. It returns one instance only when every step succeeds. A missing id stops
 * bind with a NullPointerException naming it.
 */
package com.norteria.easydriving.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norteria.easydriving.mod_base.R;
import com.norteria.easydriving.mod_base.widgets.network.NetworkErrorView;

public final class IncludeCommonListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * Holds another binding object rather than a view. Its own views come from
   * ViewEmptyListBinding.bind applied to the view_empty_list child.
   */
  @NonNull
  public final ViewEmptyListBinding viewEmptyList;

  @NonNull
  public final NetworkErrorView viewNetwork;

  public IncludeCommonListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList, @NonNull ViewEmptyListBinding viewEmptyList,
      @NonNull NetworkErrorView viewNetwork) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlList = srlList;
    this.viewEmptyList = viewEmptyList;
    this.viewNetwork = viewNetwork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout root. A container
    // given as parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // Order is rv_list, srl_list, view_empty_list, view_network. The first absent id is the one
    // reported.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.view_empty_list;
      // Looked up as a plain View with no cast, because it is only used as the root passed to the
      // nested bind.
      View viewEmptyList = rootView.findViewById(id);
      if (viewEmptyList == null) {
        break missingId;
      }
      // Runs before view_network is checked. Any exception thrown from the nested bind leaves this
      // method before the last lookup.
      ViewEmptyListBinding binding_viewEmptyList = ViewEmptyListBinding.bind(viewEmptyList);

      id = R.id.view_network;
      // Cast to the module's NetworkErrorView, so a view of another class under view_network
      // throws ClassCastException.
      NetworkErrorView viewNetwork = (NetworkErrorView) rootView.findViewById(id);
      if (viewNetwork == null) {
        break missingId;
      }

      return new IncludeCommonListBinding((FrameLayout) rootView, rvList, srlList,
          binding_viewEmptyList, viewNetwork);
    }
    // id holds whichever of the four lookups failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
