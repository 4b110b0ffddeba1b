/*
 * Gives typed access to the views of the fragment_home layout: a LinearLayout root holding three
 * ImageViews, three LinearLayouts, a MagicIndicator, five TextViews and a ViewPager2. inflate
 * builds the tree from the layout and passes it to bind. bind finds each of the thirteen children
 * by id, casts it to its declared type and then calls the constructor, so every field of a
 * returned binding is non-null. The binding only holds references and does not connect the
 * indicator to the pager or set up any view itself.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norteria.easydriving.mod_main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {

  /**
   * Same object getRoot returns; bind casts the given root to LinearLayout, so a tree whose root
   * has another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLogoutVip;

  @NonNull
  public final ImageView ivVipState;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvDriverType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLogoutVip, @NonNull ImageView ivVipState,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llUserinfo, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvDriverType, @NonNull TextView tvLocation, @NonNull TextView tvLogin,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLogoutVip = ivLogoutVip;
    this.ivVipState = ivVipState;
    this.llLocation = llLocation;
    this.llLogin = llLogin;
    this.llUserinfo = llUserinfo;
    this.magicIndicator = magicIndicator;
    this.tvDriverType = tvDriverType;
    this.tvLocation = tvLocation;
    this.tvLogin = tvLogin;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater gets false, so parent only supplies layout
    // params, and addView attaches the root when asked. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The thirteen lookups run in the order shown, from iv_avatar to view_pager, and each id is
    // set before its search. If several views are absent, only the earliest is reported. For
    // example, a layout missing both tv_phone and view_pager reports tv_phone. A view found under
    // the right id but of another class fails at its cast with ClassCastException.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logout_vip;
      ImageView ivLogoutVip = (ImageView) rootView.findViewById(id);
      if (ivLogoutVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_state;
      ImageView ivVipState = (ImageView) rootView.findViewById(id);
      if (ivVipState == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = (LinearLayout) rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = (LinearLayout) rootView.findViewById(id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_driver_type;
      TextView tvDriverType = (TextView) rootView.findViewById(id);
      if (tvDriverType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means all thirteen children were found and
      // cast.
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, ivAvatar, ivLogoutVip, ivVipState,
          llLocation, llLogin, llUserinfo, magicIndicator, tvDriverType, tvLocation, tvLogin,
          tvNickname, tvPhone, viewPager);
    }
    // getResourceName turns the id into its package:type/entry name, so the error names the
    // missing layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
