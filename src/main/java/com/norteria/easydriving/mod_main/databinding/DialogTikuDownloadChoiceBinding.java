/*
 * Gives typed access to the views of the dialog_tiku_download_choice layout: a LinearLayout root
 * holding four LinearLayout rows and four TextViews. Callers either use inflate, which builds a
 * new view tree from the layout and hands it to bind, or call bind directly on a tree they already
 * have. bind finds each child by id, casts it and only then runs the constructor, so a returned
 * binding holds a non-null reference in every field. No state is shared between instances; each
 * inflate call yields its own tree.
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

public final class DialogTikuDownloadChoiceBinding implements ViewBinding {

  /**
   * Same object getRoot returns; bind casts the given root to LinearLayout, so a tree with another
   * root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCartype1;

  @NonNull
  public final LinearLayout llCartype2;

  @NonNull
  public final LinearLayout llCartype3;

  @NonNull
  public final LinearLayout llCartype4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvKemu1;

  @NonNull
  public final TextView tvKemu4;

  public DialogTikuDownloadChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCartype1, @NonNull LinearLayout llCartype2,
      @NonNull LinearLayout llCartype3, @NonNull LinearLayout llCartype4,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvKemu1,
      @NonNull TextView tvKemu4) {
    this.rootView = rootView;
    this.llCartype1 = llCartype1;
    this.llCartype2 = llCartype2;
    this.llCartype3 = llCartype3;
    this.llCartype4 = llCartype4;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvKemu1 = tvKemu1;
    this.tvKemu4 = tvKemu4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTikuDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTikuDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout params and
    // attaching happens in addView below; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_tiku_download_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTikuDownloadChoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Views are looked up in a fixed order: ll_cartype_1 to ll_cartype_4, tv_cancel, tv_confirm,
    // tv_kemu_1, tv_kemu_4. If several are absent, only the earliest is reported. A view found
    // under the right id but of another class fails at its cast with ClassCastException instead.
    missingId: {
      id = R.id.ll_cartype_1;
      LinearLayout llCartype1 = (LinearLayout) rootView.findViewById(id);
      if (llCartype1 == null) {
        break missingId;
      }

      id = R.id.ll_cartype_2;
      LinearLayout llCartype2 = (LinearLayout) rootView.findViewById(id);
      if (llCartype2 == null) {
        break missingId;
      }

      id = R.id.ll_cartype_3;
      LinearLayout llCartype3 = (LinearLayout) rootView.findViewById(id);
      if (llCartype3 == null) {
        break missingId;
      }

      id = R.id.ll_cartype_4;
      LinearLayout llCartype4 = (LinearLayout) rootView.findViewById(id);
      if (llCartype4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_kemu_1;
      TextView tvKemu1 = (TextView) rootView.findViewById(id);
      if (tvKemu1 == null) {
        break missingId;
      }

      id = R.id.tv_kemu_4;
      TextView tvKemu4 = (TextView) rootView.findViewById(id);
      if (tvKemu4 == null) {
        break missingId;
      }

      return new DialogTikuDownloadChoiceBinding((LinearLayout) rootView, llCartype1, llCartype2,
          llCartype3, llCartype4, tvCancel, tvConfirm, tvKemu1, tvKemu4);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the error names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
