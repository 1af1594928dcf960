/*
 * Wraps a CoordinatorLayout-rooted web page layout and exposes six children as final fields:
 * ivRight, a progress bar, a title, a Toolbar, tvClose and a NestedScrollWebView. The inflate
 * overloads build the tree and pass its root to bind. bind finds each child by id in a fixed order
 * and builds the binding only when every lookup succeeds, so no public field is ever null. The
 * first id that is not found ends the search, and it is reported by its resource name in a
 * NullPointerException.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.base.view.webview.NestedScrollWebView;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final NestedScrollWebView webView;

  /**
   * Reachable only through bind, which guarantees that every argument is a non-null view from this
   * layout.
   */
  private ActivityWebviewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivRight,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvClose, @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, so bind receives the
    // CoordinatorLayout and not the parent. When attachToParent is true, the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivRight, progressBar, title, toolbar, tvClose, webView. id always holds
    // the most recent id tried, so a break from any step reports that view. For example, a missing
    // tvClose is reported even though the four earlier views were found, and webView is not
    // searched.
    missingId: {
      id = ResIds.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = ResIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResIds.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = ResIds.webView;
      NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout. Any other root type throws
      // a ClassCastException here instead of the missing-view exception.
      return new ActivityWebviewBinding((CoordinatorLayout) rootView, ivRight, progressBar, title,
          toolbar, tvClose, webView);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
