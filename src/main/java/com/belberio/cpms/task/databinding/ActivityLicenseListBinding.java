/*
 * Binds the license list layout, whose root is a CoordinatorLayout. It exposes a toolbar, a filter
 * row of checked text, image and status text buttons, a swipe refresh layout and a recycler view.
 * inflate creates the tree and hands it to bind. bind resolves the nine children by id before
 * calling the private constructor, so each field comes from the same verified root. getRoot
 * returns the CoordinatorLayout rather than a ConstraintLayout. Code that needs the root's type
 * should use CoordinatorLayout.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.StatusTextView;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

public final class ActivityLicenseListBinding implements ViewBinding {
  /**
   * Root of the layout, typed as CoordinatorLayout to match the cast in bind and the return type
   * of getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckedTextView btnWorkOrderFilter;

  @NonNull
  public final CheckedTextView btnWorkOrderMeDeal;

  @NonNull
  public final ImageView btnWorkOrderSearch;

  @NonNull
  public final StatusTextView btnWorkOrderStatus;

  @NonNull
  public final StatusTextView btnWorkOrderType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout workOrderFilterLayout;

  /**
   * Only bind calls this, after every child lookup returned non-null, so no field holds null.
   */
  private ActivityLicenseListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckedTextView btnWorkOrderFilter, @NonNull CheckedTextView btnWorkOrderMeDeal,
      @NonNull ImageView btnWorkOrderSearch, @NonNull StatusTextView btnWorkOrderStatus,
      @NonNull StatusTextView btnWorkOrderType, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout workOrderFilterLayout) {
    this.rootView = rootView;
    this.btnWorkOrderFilter = btnWorkOrderFilter;
    this.btnWorkOrderMeDeal = btnWorkOrderMeDeal;
    this.btnWorkOrderSearch = btnWorkOrderSearch;
    this.btnWorkOrderStatus = btnWorkOrderStatus;
    this.btnWorkOrderType = btnWorkOrderType;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.workOrderFilterLayout = workOrderFilterLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, because attachToRoot is false. The
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(ResourceIds.activityLicenseList, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow the order of the fields, and the first miss ends the block. If
      // btnWorkOrderSearch and toolbar are both absent, only btnWorkOrderSearch is reported.
      id = ViewIds.btnWorkOrderFilter;
      CheckedTextView btnWorkOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderFilter == null) {
        break missingId;
      }

      id = ViewIds.btnWorkOrderMeDeal;
      CheckedTextView btnWorkOrderMeDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderMeDeal == null) {
        break missingId;
      }

      id = ViewIds.btnWorkOrderSearch;
      ImageView btnWorkOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderSearch == null) {
        break missingId;
      }

      id = ViewIds.btnWorkOrderStatus;
      StatusTextView btnWorkOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderStatus == null) {
        break missingId;
      }

      id = ViewIds.btnWorkOrderType;
      StatusTextView btnWorkOrderType = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderType == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.workOrderFilterLayout;
      ConstraintLayout workOrderFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (workOrderFilterLayout == null) {
        break missingId;
      }

      // This cast is to CoordinatorLayout. Binding a root of another type, even a
      // ConstraintLayout, throws ClassCastException.
      return new ActivityLicenseListBinding((CoordinatorLayout) rootView, btnWorkOrderFilter,
          btnWorkOrderMeDeal, btnWorkOrderSearch, btnWorkOrderStatus, btnWorkOrderType, recyclerView,
          swipeRefreshLayout, toolbar, workOrderFilterLayout);
    }
    // Reports the missing view by its full resource name, making clear which id the inflated
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
