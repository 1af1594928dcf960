/*
 * Binds a ConstraintLayout page whose two children, a plain View named line and a RecyclerView
 * named page, are exposed as final fields. Both inflate overloads hand the inflated root to bind,
 * which finds line and then page before it calls the private constructor. If either id is absent,
 * bind throws a NullPointerException naming the first one missing, so no binding exists with a
 * null child.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tenant.LayoutIds;
import tenant.ViewIds;

public final class SubpageImproveProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView page;

  private SubpageImproveProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView page) {
    this.rootView = rootView;
    this.line = line;
    this.page = page;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubpageImproveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubpageImproveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.subpageImproveProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubpageImproveProgressBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.line;
      // The lookup searches below rootView; a missing line stops bind before page is looked up.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.page;
      RecyclerView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // after both lookups pass.
      return new SubpageImproveProgressBinding((ConstraintLayout) rootView, line, page);
    }
    // id holds the first lookup that failed, for example ViewIds.page when line exists but page
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
