/*
 * Binds the list and refresh container of activity_message, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate builds the tree and delegates to bind.
 * bind returns an instance only when both ids resolve, and otherwise throws, naming the first one
 * missing.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norteria.easydriving.mod_main.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final SmartRefreshLayout srlNotice;

  public ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNotice,
      @NonNull SmartRefreshLayout srlNotice) {
    // All three fields are final, so rebinding to a new tree means creating a new object.
    this.root = rootView;
    this.rvNotice = rvNotice;
    this.srlNotice = srlNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because it receives addView just after
    // inflation.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_notice;
      RecyclerView rvNotice = rootView.findViewById(id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.srl_notice;
      // Being found here only proves the id exists; a view under srl_notice of another type would
      // fail at this assignment with ClassCastException.
      SmartRefreshLayout srlNotice = rootView.findViewById(id);
      if (srlNotice == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws.
      return new ActivityMessageBinding((LinearLayout) rootView, rvNotice, srlNotice);
    }
    // If rv_notice is missing, srl_notice is never checked and the message names rv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
