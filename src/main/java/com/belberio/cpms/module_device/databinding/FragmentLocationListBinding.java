/*
 * Binds the location list fragment layout: two image views, a PageListWidget and a nested
 * ConstraintLayout, all under a ConstraintLayout root. inflate produces the root and delegates to
 * bind. bind looks up the four children in a fixed order and stops at the first absent one. A
 * binding is only ever constructed with every view present, so callers may use the public fields
 * without null checks.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.page.PageListWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class FragmentLocationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alert;

  @NonNull
  public final ImageView closeAlert;

  @NonNull
  public final PageListWidget page;

  /**
   * A ConstraintLayout found by id among the root's descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  private FragmentLocationListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alert,
      @NonNull ImageView closeAlert, @NonNull PageListWidget page,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.alert = alert;
    this.closeAlert = closeAlert;
    this.page = page;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.fragmentLocationList, parent, false);
    // When true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.alert;
      // A null from findChildViewById means the id is absent from the tree; break skips the
      // construction below.
      ImageView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = ViewIds.closeAlert;
      ImageView closeAlert = ViewBindings.findChildViewById(rootView, id);
      if (closeAlert == null) {
        break missingId;
      }

      id = ViewIds.page;
      PageListWidget page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = ViewIds.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentLocationListBinding((ConstraintLayout) rootView, alert, closeAlert, page,
          topContainer);
    }
    // Lookup order decides what is reported: if both closeAlert and page are absent, id equals
    // ViewIds.closeAlert at the break, so only closeAlert is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
