/*
 * Holds typed references to the views of the activity_ke_fu_web layout so callers can reach them
 * without repeated lookups. A caller either uses inflate, which builds the view tree and hands its
 * root to bind, or calls bind directly on a tree inflated elsewhere. bind looks up each required
 * id under the root and wraps the include_title subtree in an IncludeCommonTitleBinding. It builds
 * the instance only when every lookup succeeds; otherwise it throws, naming the first id that was
 * not found.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_base.databinding.IncludeCommonTitleBinding;
import com.norteria.easydriving.mod_main.R;

public final class ActivityKeFuWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final WebView webView;

  public ActivityKeFuWebBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull IncludeCommonTitleBinding includeTitle, @NonNull LinearLayout llBottom,
      @NonNull View viewProgress, @NonNull WebView webView) {
    // Every field is final and set once here, so a binding keeps pointing at the same views; a
    // freshly inflated tree needs a new bind call.
    this.root = rootView;
    this.clRoot = clRoot;
    this.includeTitle = includeTitle;
    this.llBottom = llBottom;
    this.viewProgress = viewProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityKeFuWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes get no parent to turn
    // them into layout params, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeFuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false leaves
    // attaching to the next step. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_ke_fu_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout's root is passed to IncludeCommonTitleBinding.bind, and the
      // includeTitle field holds that nested binding rather than the raw view.
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityKeFuWebBinding((LinearLayout) rootView, clRoot, binding_includeTitle,
          llBottom, viewProgress, webView);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // if cl_root is found but include_title is not, the message names include_title and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
