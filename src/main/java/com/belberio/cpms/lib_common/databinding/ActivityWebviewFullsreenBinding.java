/*
 * Wraps a ConstraintLayout-rooted layout that holds only a progress bar and a NestedScrollWebView.
 * Both inflate overloads pass the new root to bind. bind looks up the two children by id,
 * progressBar first, and returns a binding only if both are present. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.belberio.cpms.lib_common.databinding;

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

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class ActivityWebviewFullsreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollWebView webView;

  /**
   * Private, so the two view fields are always set from a successful bind.
   */
  private ActivityWebviewFullsreenBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityWebviewFullsreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewFullsreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. Attaching is then done
    // manually when requested, and that requires a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_webview_fullsreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewFullsreenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception names whichever of the two views is
    // missing. If both are missing, progressBar is reported, because its lookup comes first.
    missingId: {
      id = ResIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResIds.webView;
      NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this unchecked cast fails for any other root type.
      return new ActivityWebviewFullsreenBinding((ConstraintLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
