/*
 * Holds typed references to the header layout's app bar root, its collapsing toolbar and its
 * toolbar, so callers can reach them without repeated ID lookups. Both inflate overloads inflate
 * the layout resource, may add it to a parent, then hand the root to bind. bind resolves each
 * child by ID and fails fast if any is absent. The holder cannot change once built, since every
 * field is final and set in the private constructor, which only bind calls.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class HeaderLayoutBinding implements ViewBinding {
  private final AppBarLayout rootView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final Toolbar toolbar;

  private HeaderLayoutBinding(AppBarLayout rootView,
      CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  public static HeaderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but the attach flag is always false, so the inflater can derive layout
    // params from the parent while bind still receives this layout's own root rather than the
    // parent; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.headerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderLayoutBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last ID tried, so breaking out leaves it set to the first missing view. For
    // example, if collapsingToolbar is found but toolbar is not, the message names the toolbar ID.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = ResIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not an AppBarLayout.
      return new HeaderLayoutBinding((AppBarLayout) rootView, collapsingToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
