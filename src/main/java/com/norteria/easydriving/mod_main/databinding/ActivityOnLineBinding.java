/*
 * Binds the activity_on_line layout, which has a LinearLayout root, an EditText, a RecyclerView
 * and a TextView. inflate creates the view tree and then relies on bind, which resolves the three
 * ids in order and returns a binding only when all of them are present.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityOnLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSend;

  public ActivityOnLineBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView rvList, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvList = rvList;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and the
    // returned root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_content, rv_list, tv_send. If several are missing, the exception names
    // the earliest one in that order.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Every field is non-null at this point because each lookup above exits the block on null.
      // The root cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityOnLineBinding((LinearLayout) rootView, etContent, rvList, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the id that failed, not from the raw integer,
    // so the log names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
