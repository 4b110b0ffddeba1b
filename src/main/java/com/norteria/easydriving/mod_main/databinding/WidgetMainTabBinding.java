/*
 * Binds the widget_main_tab layout, a LinearLayout root holding three TextViews found by tv_home,
 * tv_mine and tv_tutorial. inflate builds the tree and passes it to bind, which looks up the three
 * ids in that order and returns an instance only when all exist; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class WidgetMainTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView mine;

  @NonNull
  public final TextView tutorial;

  public WidgetMainTabBinding(@NonNull LinearLayout rootView, @NonNull TextView home,
      @NonNull TextView mine, @NonNull TextView tutorial) {
    this.rootView = rootView;
    this.home = home;
    this.mine = mine;
    this.tutorial = tutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; a true attachToParent then calls
    // addView on parent directly, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMainTabBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.tv_home;
      TextView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView mine = rootView.findViewById(id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      TextView tutorial = rootView.findViewById(id);
      if (tutorial == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after all three lookups have passed.
      return new WidgetMainTabBinding((LinearLayout) rootView, home, mine, tutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
