/*
 * Binds the cooperation main layout to typed references. inflate builds the view tree and passes
 * its root to bind. bind finds the confirm image, the RecyclerView and the invite-rule text by id
 * and stores them with the FrameLayout root in final fields. A missing id stops binding with a
 * NullPointerException that names it, so a binding returned by bind holds all three views.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityCooperateMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvInviteRule;

  public ActivityCooperateMainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivConfirm, @NonNull RecyclerView rvList,
      @NonNull TextView tvInviteRule) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.rvList = rvList;
    this.tvInviteRule = tvInviteRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only contributes layout params during inflation, since attachment is always false
   * there. The root is added by hand when asked, so parent must not be null in that case.
   */
  @NonNull
  public static ActivityCooperateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cooperate_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperateMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_confirm is also looked up by the cooperation edit binding. Because findViewById
      // searches only this root and its descendants, the id resolves to this screen's view.
      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule;
      TextView tvInviteRule = rootView.findViewById(id);
      if (tvInviteRule == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type makes bind throw
      // ClassCastException after all three lookups have passed.
      return new ActivityCooperateMainBinding((FrameLayout) rootView, ivConfirm, rvList,
          tvInviteRule);
    }
    // getResourceName converts the failed numeric id into its package:id/entry name, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
