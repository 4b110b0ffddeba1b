/*
 * Collects the four views required by activity_main, one of them a ViewPager2 and two of them
 * project widgets, under a FrameLayout root. inflate produces the tree and calls bind. bind checks
 * btn_test, guide_view_b, tab_view and view_pager in that order and throws on the first one
 * absent. A caller therefore gets either a binding with every field set or an exception naming the
 * missing id.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norteria.easydriving.mod_main.R;
import com.norteria.easydriving.mod_main.widget.main.GuideBView;
import com.norteria.easydriving.mod_main.widget.main.TabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final GuideBView guideViewB;

  @NonNull
  public final TabView tabView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views exactly as passed, with no validation; bind is the path that guarantees each
   * one is non-null.
   */
  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull Button btnTest,
      @NonNull GuideBView guideViewB, @NonNull TabView tabView, @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.btnTest = btnTest;
    this.guideViewB = guideViewB;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means bind always receives the layout's
    // own root, whether or not attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_test;
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.guide_view_b;
      // The lookup is generic, so a view under guide_view_b that is not a GuideBView fails at this
      // assignment with ClassCastException rather than producing the missing-id error.
      GuideBView guideViewB = rootView.findViewById(id);
      if (guideViewB == null) {
        break missingId;
      }

      id = R.id.tab_view;
      TabView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityMainBinding((FrameLayout) rootView, btnTest, guideViewB, tabView,
          viewPager);
    }
    // id still holds the last value assigned before the break. For example, if btn_test and
    // guide_view_b are found but tab_view is not, the message names tab_view and view_pager is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
