/*
 * Binds the fragment_mine layout (R.layout.fragment_mine) to typed view references. The inflate
 * methods build the view tree and pass its root to bind, which finds each required view by ID and
 * hands them all to the constructor. The resulting object holds only final references and keeps no
 * other state. If any required view is absent, bind throws before an object exists, so a returned
 * binding never has a null field. The layout root must be a SmartRefreshLayout, because bind casts
 * it to that type.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norteria.easydriving.mod_main.R;

/**
 * Implements ViewBinding, so code that knows only that interface can reach the layout root through
 * getRoot.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores this same object here and in refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout vipFrame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView editNicknameIcon;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final LinearLayout kefuLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final LinearLayout userRecordLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final LinearLayout wrongLayout;

  /**
   * Not looked up by ID: bind casts the root itself, so this always equals rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView collectNumText;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final TextView driverTypeText;

  @NonNull
  public final TextView examNumText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final FontTextView phoneText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView vipTimeText;

  @NonNull
  public final TextView wrongNumText;

  /**
   * Stores the references without checking them; non-null fields are guaranteed only for instances
   * built by bind, which rejects a missing view first. Many neighbouring parameters share a type,
   * so a reordered call would still compile but put views in the wrong fields.
   */
  public FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout vipFrame, @NonNull ImageView avatarImage,
      @NonNull ImageView editNicknameIcon, @NonNull ImageView loginIcon,
      @NonNull ImageView vipIcon, @NonNull LinearLayout aboutUsLayout,
      @NonNull LinearLayout collectLayout, @NonNull LinearLayout inviteLayout,
      @NonNull LinearLayout kefuLayout, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout refundLayout, @NonNull LinearLayout settingLayout,
      @NonNull LinearLayout updateLayout, @NonNull LinearLayout userRecordLayout,
      @NonNull LinearLayout userInfoLayout, @NonNull LinearLayout wrongLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView collectNumText,
      @NonNull TextView copyrightText, @NonNull TextView driverTypeText,
      @NonNull TextView examNumText, @NonNull TextView loginText, @NonNull TextView nicknameText,
      @NonNull FontTextView phoneText, @NonNull TextView shareText, @NonNull TextView updateText,
      @NonNull TextView vipTimeText, @NonNull TextView wrongNumText) {
    this.rootView = rootView;
    this.vipFrame = vipFrame;
    this.avatarImage = avatarImage;
    this.editNicknameIcon = editNicknameIcon;
    this.loginIcon = loginIcon;
    this.vipIcon = vipIcon;
    this.aboutUsLayout = aboutUsLayout;
    this.collectLayout = collectLayout;
    this.inviteLayout = inviteLayout;
    this.kefuLayout = kefuLayout;
    this.loginLayout = loginLayout;
    this.refundLayout = refundLayout;
    this.settingLayout = settingLayout;
    this.updateLayout = updateLayout;
    this.userRecordLayout = userRecordLayout;
    this.userInfoLayout = userInfoLayout;
    this.wrongLayout = wrongLayout;
    this.refreshLayout = refreshLayout;
    this.collectNumText = collectNumText;
    this.copyrightText = copyrightText;
    this.driverTypeText = driverTypeText;
    this.examNumText = examNumText;
    this.loginText = loginText;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.shareText = shareText;
    this.updateText = updateText;
    this.vipTimeText = vipTimeText;
    this.wrongNumText = wrongNumText;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers can use refresh-layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root's layout params are not derived from any
   * container, and the caller adds getRoot to one later.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so layout params can be resolved, and always false for attachment, so
    // the inflater returns the layout root itself rather than the parent; bind needs that root to
    // search and cast.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one created by inflate.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the block is left with id still
    // naming that view, and the code after the block reports it.
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception, while
    // completing every lookup returns from inside it. Lookups run in ID-name order, so if both
    // iv_login and tv_phone were absent, the message would name only iv_login.
    missingId: {
      id = R.id.fl_vip;
      FrameLayout vipFrame = rootView.findViewById(id);
      if (vipFrame == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_nickname;
      ImageView editNicknameIcon = rootView.findViewById(id);
      if (editNicknameIcon == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView loginIcon = rootView.findViewById(id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout aboutUsLayout = rootView.findViewById(id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout inviteLayout = rootView.findViewById(id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout kefuLayout = rootView.findViewById(id);
      if (kefuLayout == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.ll_refund;
      LinearLayout refundLayout = rootView.findViewById(id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout updateLayout = rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_record;
      LinearLayout userRecordLayout = rootView.findViewById(id);
      if (userRecordLayout == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_wrong;
      LinearLayout wrongLayout = rootView.findViewById(id);
      if (wrongLayout == null) {
        break missingId;
      }

      // This cast does not assign id, so if the root is not a SmartRefreshLayout, the
      // ClassCastException thrown here escapes directly instead of producing the missing-view
      // message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_collect_num;
      TextView collectNumText = rootView.findViewById(id);
      if (collectNumText == null) {
        break missingId;
      }

      id = R.id.tv_copy_right;
      TextView copyrightText = rootView.findViewById(id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.tv_driver_type;
      TextView driverTypeText = rootView.findViewById(id);
      if (driverTypeText == null) {
        break missingId;
      }

      id = R.id.tv_exam_num;
      TextView examNumText = rootView.findViewById(id);
      if (examNumText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView updateText = rootView.findViewById(id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView vipTimeText = rootView.findViewById(id);
      if (vipTimeText == null) {
        break missingId;
      }

      id = R.id.tv_wrong_num;
      TextView wrongNumText = rootView.findViewById(id);
      if (wrongNumText == null) {
        break missingId;
      }

      // Reached only after every lookup above has found its view.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, vipFrame, avatarImage,
          editNicknameIcon, loginIcon, vipIcon, aboutUsLayout, collectLayout, inviteLayout,
          kefuLayout, loginLayout, refundLayout, settingLayout, updateLayout, userRecordLayout,
          userInfoLayout, wrongLayout, refreshLayout, collectNumText, copyrightText, driverTypeText,
          examNumText, loginText, nicknameText, phoneText, shareText, updateText, vipTimeText,
          wrongNumText);
    }
    // getResourceName gives the qualified name in package:type/entry form, so the message names
    // one exact view, for example one ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this class disagree here, so binding fails at once rather than at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
