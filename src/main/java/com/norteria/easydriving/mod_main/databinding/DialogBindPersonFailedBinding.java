/*
 * Wraps the dialog_bind_person_failed layout, a FrameLayout root holding two TextViews,
 * confirmText and reasonText. Callers get an instance from either inflate overload or from bind on
 * an already inflated view. Both inflate paths end in bind, which looks up each child once, so the
 * fields can be read later without more lookups.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class DialogBindPersonFailedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView reasonText;

  public DialogBindPersonFailedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmText, @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPersonFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPersonFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attaching is forced off, so the inflater builds layout params from
    // the parent without adding the view. The add happens by hand below, which means
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bind_person_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPersonFailedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null leaves the block with id still set to that view,
    // so the exception names only the first missing id. A root that is not a FrameLayout passes
    // both lookups and then fails at the cast with ClassCastException.
    missingId: {
      id = R.id.tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      return new DialogBindPersonFailedBinding((FrameLayout) rootView, confirmText, reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
