/*
 * Binds the dialog_modify_nickname layout to typed fields: the root LinearLayout, the EditText
 * etNickname and the TextViews tvCancel, tvConfirm and tvNickname. Callers get an instance through
 * inflate, which creates the view tree and then calls bind, or through bind on an existing root.
 * Either way, construction succeeds only after all four child views are found.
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
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class DialogModifyNicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNickname;

  public DialogModifyNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyNicknameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: et_nickname, tv_cancel, tv_confirm, tv_nickname. Only the
    // first missing one is reported; for example, if tv_confirm is absent, the exception names it
    // and tv_nickname is never looked up.
    missingId: {
      id = R.id.et_nickname;
      // findViewById searches rootView and its descendants. If the view with this ID is not an
      // EditText, the cast throws ClassCastException rather than the missing-view exception.
      EditText etNickname = (EditText) rootView.findViewById(id);
      if (etNickname == null) {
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

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // This cast requires the root passed to bind to be a LinearLayout.
      return new DialogModifyNicknameBinding((LinearLayout) rootView, etNickname, tvCancel,
          tvConfirm, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
