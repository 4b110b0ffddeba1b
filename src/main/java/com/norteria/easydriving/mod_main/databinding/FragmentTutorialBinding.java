/*
 * Binds the fragment_tutorial layout: inflate builds the view tree and hands its root to bind.
 * bind runs fourteen findViewById lookups in a fixed order and stores the results with the
 * LinearLayout root in one immutable object. Callers reach the app bar, coordinator, video view,
 * pay bar, tab indicator, pager, refresh list and error view through these fields. If any id is
 * absent, bind throws an exception naming that id instead of returning a partly filled binding.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norteria.easydriving.mod_base.widgets.network.NetworkErrorView;
import com.norteria.easydriving.mod_main.R;
import com.norteria.easydriving.mod_main.widget.video.JzvdStdCourseSpeed;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each field is final and assigned once in the constructor, so a binding always refers to the same
 * view objects for its whole life.
 */
public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout payBottomFrame;

  @NonNull
  public final JzvdStdCourseSpeed video;

  @NonNull
  public final LinearLayout payBottomLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final SmartRefreshLayout listRefresh;

  @NonNull
  public final TextView payConfirm;

  @NonNull
  public final TextView payContent;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in the same order bind finds the views. Nothing here checks that the views
   * belong to one tree, so a caller building a binding by hand must supply matching views.
   */
  public FragmentTutorialBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout payBottomFrame,
      @NonNull JzvdStdCourseSpeed video, @NonNull LinearLayout payBottomLayout,
      @NonNull LinearLayout priceLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull NetworkErrorView networkError, @NonNull SmartRefreshLayout listRefresh,
      @NonNull TextView payConfirm, @NonNull TextView payContent, @NonNull TextView payPrice,
      @NonNull TextView payTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.payBottomFrame = payBottomFrame;
    this.video = video;
    this.payBottomLayout = payBottomLayout;
    this.priceLayout = priceLayout;
    this.magicIndicator = magicIndicator;
    this.networkError = networkError;
    this.listRefresh = listRefresh;
    this.payConfirm = payConfirm;
    this.payContent = payContent;
    this.payPrice = payPrice;
    this.payTitle = payTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root rather than parent;
    // parent is passed only to resolve the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the error path with id left on that view. Only the first
    // missing view is reported: if both coordinator and view_pager were absent, the message would
    // name coordinator.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_pay_bottom;
      FrameLayout payBottomFrame = rootView.findViewById(id);
      if (payBottomFrame == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // findViewById is generic, so the cast to the field's class happens at this assignment. A
      // view of another class under this id raises ClassCastException instead of reaching the null
      // check.
      JzvdStdCourseSpeed video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.ll_pay_bottom;
      LinearLayout payBottomLayout = rootView.findViewById(id);
      if (payBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout listRefresh = rootView.findViewById(id);
      if (listRefresh == null) {
        break missingId;
      }

      id = R.id.tv_pay_confirm;
      TextView payConfirm = rootView.findViewById(id);
      if (payConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pay_content;
      TextView payContent = rootView.findViewById(id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentTutorialBinding((LinearLayout) rootView, appBar, coordinator,
          payBottomFrame, video, payBottomLayout, priceLayout, magicIndicator, networkError,
          listRefresh, payConfirm, payContent, payPrice, payTitle, viewPager);
    }
    // Converts the int id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
