/*
 * Wraps a layout whose top view is a CoordinatorLayout and exposes its collapsing toolbar,
 * RecyclerView and Toolbar as final fields. Both inflate overloads pass the new tree to bind. bind
 * looks up the three children by id and builds the binding only when all of them exist. If any is
 * absent, it stops at that point and throws an exception that names the missing resource.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class ActivityThemeDemoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that all three views
   * exist.
   */
  private ActivityThemeDemoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs. The parent is still used to build layout params. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.activity_theme_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeDemoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break reports exactly the view that failed.
    // For example, if collapsing_toolbar is found but recyclerView is not, the message names
    // recyclerView and toolbar is never searched.
    missingId: {
      id = ResIds.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ResIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not checked, so a top view of another type fails here with a
      // ClassCastException.
      return new ActivityThemeDemoBinding((CoordinatorLayout) rootView, collapsingToolbar,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
