/*
 * Binds the dialog_skill_list layout, a LinearLayout root with a close icon, a RecyclerView and
 * clear and destroy text views. The inflate overloads create the view tree and hand the root to
 * bind. bind resolves each child by ID in the order iv_close, rv_list, tv_clear, tv_destroy, and
 * either returns a binding with every field set or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class DialogSkillListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView destroy;

  public DialogSkillListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull RecyclerView list, @NonNull TextView clear, @NonNull TextView destroy) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.list = list;
    this.clear = clear;
    this.destroy = destroy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind sees it directly. When attachToParent is true,
    // addView on the given parent follows, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_skill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // If rv_list exists but is not a RecyclerView, this cast throws ClassCastException, which
      // the missing-ID path does not cover.
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clear = (TextView) rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.tv_destroy;
      TextView destroy = (TextView) rootView.findViewById(id);
      if (destroy == null) {
        break missingId;
      }

      return new DialogSkillListBinding((LinearLayout) rootView, closeIcon, list, clear, destroy);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
