/*
 * Binds the subpage_food_edit_two layout to typed references to its progress bar and nested-scroll
 * web view. inflate builds the view tree without attaching it, adds it to the parent only on
 * request, then hands it to bind. bind looks the children up in a fixed order and throws with the
 * resource name of the first one it cannot find. The root is cast to ConstraintLayout, so a layout
 * whose root has another type makes bind throw ClassCastException.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.base.view.webview.NestedScrollWebView;

import check.R_id;
import check.LayoutIds;

public final class SubpageFoodEditTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollWebView webView;

  private SubpageFoodEditTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubpageFoodEditTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubpageFoodEditTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; the parent only supplies layout params.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.subpage_food_edit_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubpageFoodEditTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several views are missing:
      // progressBar is checked before webView.
      id = R_id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R_id.webView;
      NestedScrollWebView webView = (NestedScrollWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new SubpageFoodEditTwoBinding((ConstraintLayout) rootView, progressBar, webView);
    }
    // getResourceName gives the full "package:type/entry" name, so the message names the view
    // rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
