/*
 * Wraps the item_video_cursor_title layout, whose root is itself one TextView, so the binding
 * exposes that same view twice, as root and as title. inflate follows the same path as the other
 * bindings: it inflates without attaching, adds to the parent only if asked, then calls bind.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ItemVideoCursorTitleBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView title;

  public ItemVideoCursorTitleBinding(@NonNull TextView root, @NonNull TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoCursorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCursorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_cursor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCursorTitleBinding bind(@NonNull View rootView) {
    // A null view is rejected up front with the parameter name, because this bind has no child
    // lookup that would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the title; a root that is not a TextView fails
    // this cast with ClassCastException.
    TextView title = (TextView) rootView;

    return new ItemVideoCursorTitleBinding((TextView) rootView, title);
  }
}
