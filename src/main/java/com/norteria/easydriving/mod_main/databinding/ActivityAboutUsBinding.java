/*
 * Binds the about-us layout to typed view references. Both inflate overloads build the view tree
 * from the layout resource and hand its root to bind. bind finds the three child views by id and
 * stores them, with the LinearLayout root, in final fields set once by the constructor. A missing
 * view makes bind throw instead of returning a partly filled object, so a binding that bind
 * returns holds every view.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjf.lib_core.widget.FontTextView;
import com.norteria.easydriving.mod_main.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout privacyLayout;

  @NonNull
  public final FrameLayout userAgreementLayout;

  @NonNull
  public final FontTextView versionText;

  public ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout privacyLayout, @NonNull FrameLayout userAgreementLayout,
      @NonNull FontTextView versionText) {
    this.rootView = rootView;
    this.privacyLayout = privacyLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because it is always called with false, so parent only supplies
   * layout params for the root. The root is added by hand afterwards. parent must therefore be
   * non-null whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when fl_privacy and tv_version are both absent, the message
    // names fl_privacy. findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.fl_privacy;
      FrameLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.fl_user_agreement;
      FrameLayout userAgreementLayout = rootView.findViewById(id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      FontTextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException
      // even after all three lookups succeed.
      return new ActivityAboutUsBinding((LinearLayout) rootView, privacyLayout, userAgreementLayout,
          versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
