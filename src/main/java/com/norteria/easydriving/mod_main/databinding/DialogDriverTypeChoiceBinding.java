/*
 * Binds the dialog_driver_type_choice layout: a LinearLayout root with a close image and four
 * groups named a1, a2, c1 and d, each made of a FrameLayout, a select ImageView and two TextViews.
 * inflate builds the view tree and passes its root to bind. bind fetches all seventeen children by
 * id and only then constructs the binding, so a caller gets either every field filled or an
 * exception.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

/**
 * A view binding for the layout file {@code dialog_driver_type_choice.xml}.
 */
public final class DialogDriverTypeChoiceBinding implements ViewBinding {
  /**
   * The same view that bind received, returned unchanged by getRoot, so callers reach the whole
   * tree from one reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout a1Layout;

  @NonNull
  public final FrameLayout a2Layout;

  @NonNull
  public final FrameLayout c1Layout;

  /**
   * Unlike the a1, a2 and c1 frames, the d group's frame is named dSelectLayout and is looked up
   * under fl_d_select rather than fl_d.
   */
  @NonNull
  public final FrameLayout dSelectLayout;

  @NonNull
  public final ImageView a1SelectImage;

  @NonNull
  public final ImageView a2SelectImage;

  @NonNull
  public final ImageView c1SelectImage;

  /**
   * closeImage belongs to none of the four groups. Because lookups follow the alphabetical order
   * of the id names, iv_close is searched between iv_c1_select and iv_d_select.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView dSelectImage;

  @NonNull
  public final TextView a1Text1;

  @NonNull
  public final TextView a1Text2;

  @NonNull
  public final TextView a2Text1;

  @NonNull
  public final TextView a2Text2;

  @NonNull
  public final TextView c1Text1;

  @NonNull
  public final TextView c1Text2;

  @NonNull
  public final TextView dText1;

  @NonNull
  public final TextView dText2;

  /**
   * Takes the root plus the seventeen children in field order. A direct call stores whatever views
   * it is given, while bind is the path that makes sure each one was found in the root's tree.
   */
  public DialogDriverTypeChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout a1Layout, @NonNull FrameLayout a2Layout, @NonNull FrameLayout c1Layout,
      @NonNull FrameLayout dSelectLayout, @NonNull ImageView a1SelectImage,
      @NonNull ImageView a2SelectImage, @NonNull ImageView c1SelectImage,
      @NonNull ImageView closeImage, @NonNull ImageView dSelectImage, @NonNull TextView a1Text1,
      @NonNull TextView a1Text2, @NonNull TextView a2Text1, @NonNull TextView a2Text2,
      @NonNull TextView c1Text1, @NonNull TextView c1Text2, @NonNull TextView dText1,
      @NonNull TextView dText2) {
    this.rootView = rootView;
    this.a1Layout = a1Layout;
    this.a2Layout = a2Layout;
    this.c1Layout = c1Layout;
    this.dSelectLayout = dSelectLayout;
    this.a1SelectImage = a1SelectImage;
    this.a2SelectImage = a2SelectImage;
    this.c1SelectImage = c1SelectImage;
    this.closeImage = closeImage;
    this.dSelectImage = dSelectImage;
    this.a1Text1 = a1Text1;
    this.a1Text2 = a1Text2;
    this.a2Text1 = a2Text1;
    this.a2Text2 = a2Text2;
    this.c1Text1 = c1Text1;
    this.c1Text2 = c1Text2;
    this.dText1 = dText1;
    this.dText2 = dText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only by the
    // explicit addView. attachToParent true with a null parent therefore ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_driver_type_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverTypeChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a null result the break carries that view's id out
    // to the error message. For example, a layout without tv_c1_text_2 fails with that resource
    // name after fourteen lookups succeed, and tv_d_text_1 and tv_d_text_2 are never searched.
    missingId: {
      id = R.id.fl_a1;
      FrameLayout a1Layout = rootView.findViewById(id);
      if (a1Layout == null) {
        break missingId;
      }

      id = R.id.fl_a2;
      FrameLayout a2Layout = rootView.findViewById(id);
      if (a2Layout == null) {
        break missingId;
      }

      id = R.id.fl_c1;
      FrameLayout c1Layout = rootView.findViewById(id);
      if (c1Layout == null) {
        break missingId;
      }

      id = R.id.fl_d_select;
      FrameLayout dSelectLayout = rootView.findViewById(id);
      if (dSelectLayout == null) {
        break missingId;
      }

      id = R.id.iv_a1_select;
      ImageView a1SelectImage = rootView.findViewById(id);
      if (a1SelectImage == null) {
        break missingId;
      }

      id = R.id.iv_a2_select;
      ImageView a2SelectImage = rootView.findViewById(id);
      if (a2SelectImage == null) {
        break missingId;
      }

      id = R.id.iv_c1_select;
      ImageView c1SelectImage = rootView.findViewById(id);
      if (c1SelectImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_d_select;
      ImageView dSelectImage = rootView.findViewById(id);
      if (dSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_a1_text_1;
      TextView a1Text1 = rootView.findViewById(id);
      if (a1Text1 == null) {
        break missingId;
      }

      id = R.id.tv_a1_text_2;
      TextView a1Text2 = rootView.findViewById(id);
      if (a1Text2 == null) {
        break missingId;
      }

      id = R.id.tv_a2_text_1;
      TextView a2Text1 = rootView.findViewById(id);
      if (a2Text1 == null) {
        break missingId;
      }

      id = R.id.tv_a2_text_2;
      TextView a2Text2 = rootView.findViewById(id);
      if (a2Text2 == null) {
        break missingId;
      }

      id = R.id.tv_c1_text_1;
      TextView c1Text1 = rootView.findViewById(id);
      if (c1Text1 == null) {
        break missingId;
      }

      id = R.id.tv_c1_text_2;
      TextView c1Text2 = rootView.findViewById(id);
      if (c1Text2 == null) {
        break missingId;
      }

      id = R.id.tv_d_text_1;
      TextView dText1 = rootView.findViewById(id);
      if (dText1 == null) {
        break missingId;
      }

      id = R.id.tv_d_text_2;
      TextView dText2 = rootView.findViewById(id);
      if (dText2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here, even when all children are present.
      return new DialogDriverTypeChoiceBinding((LinearLayout) rootView, a1Layout, a2Layout,
          c1Layout, dSelectLayout, a1SelectImage, a2SelectImage, c1SelectImage, closeImage,
          dSelectImage, a1Text1, a1Text2, a2Text1, a2Text2, c1Text1, c1Text2, dText1, dText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
