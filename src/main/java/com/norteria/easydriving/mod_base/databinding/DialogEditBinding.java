/*
 * Binds the dialog_edit layout to typed fields: one EditText, a LinearLayout and four TextViews.
 * inflate builds the layout and, if asked, attaches it to a parent. It then calls bind, which
 * either returns a fully filled instance or throws, naming the first view it could not find. A
 * caller keeps the instance and uses getRoot as the content of whatever shows the dialog.
 */
package com.norteria.easydriving.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_base.R;

public final class DialogEditBinding implements ViewBinding {
  /**
   * Same object bind received, narrowed to FrameLayout. getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llCommonChoose;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public DialogEditBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llCommonChoose, @NonNull TextView tvKnow,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llCommonChoose = llCommonChoose;
    this.tvKnow = tvKnow;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so no container is involved and the root keeps only the
    // params it declares itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, because the attach flag is always false here.
    // With a true flag the inflater would return the parent rather than the layout's root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // Order is et_content, ll_common_choose, tv_know, tv_negative, tv_positive, tv_title. If
    // tv_know is absent, the error names tv_know and the three lookups after it never run.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_common_choose;
      LinearLayout llCommonChoose = (LinearLayout) rootView.findViewById(id);
      if (llCommonChoose == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = (TextView) rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = (TextView) rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = (TextView) rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new DialogEditBinding((FrameLayout) rootView, etContent, llCommonChoose, tvKnow,
          tvNegative, tvPositive, tvTitle);
    }
    // Only the id of the failing lookup is in id at this point, because each step overwrites it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
