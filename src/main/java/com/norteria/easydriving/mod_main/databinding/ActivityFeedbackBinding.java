/*
 * Wraps the activity_feedback layout in one object of typed public fields: a FrameLayout root
 * holding two EditTexts, two RecyclerViews and five TextViews. inflate builds the view tree from
 * the layout and passes its root to bind. bind resolves the nine children by ID in a fixed order
 * and only then calls the constructor, so every field of a returned instance refers to a view that
 * was found. The first ID that cannot be found aborts the binding with a NullPointerException
 * naming that ID.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores the views as given without checking them; instances built by bind already have all nine
   * resolved, but a direct caller must supply non-null views itself.
   */
  public ActivityFeedbackBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etEmail, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvList,
      @NonNull TextView tvLeixing, @NonNull TextView tvMs, @NonNull TextView tvNum,
      @NonNull TextView tvRecord, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.rvImage = rvImage;
    this.rvList = rvList;
    this.tvLeixing = tvLeixing;
    this.tvMs = tvMs;
    this.tvNum = tvNum;
    this.tvRecord = tvRecord;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false attach flag, the root comes back unattached and the caller
    // must add it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens separately below, so the
    // returned binding always wraps the layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first miss. If et_content and et_email exist
    // but rv_image does not, id equals R.id.rv_image at the break and the remaining six IDs are
    // never searched, so only one name is reported even when several views are missing.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = rootView.findViewById(id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_ms;
      TextView tvMs = rootView.findViewById(id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless rootView is a FrameLayout, as the inflated
      // root of this layout is.
      return new ActivityFeedbackBinding((FrameLayout) rootView, etContent, etEmail, rvImage, rvList,
          tvLeixing, tvMs, tvNum, tvRecord, tvSubmit);
    }
    // Reached only through a break, with id still holding the ID that failed; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
