/*
 * Binds a layout whose root is a CoordinatorLayout, not a ConstraintLayout, to ten typed
 * descendant views. inflate loads ResourceIds.activityWorkOrderList, optionally adds the root to a
 * parent, and calls bind. bind looks up the ten IDs in declaration order and builds the instance
 * only when all of them are found. The first ID that yields no view is resolved to its resource
 * name and thrown as a NullPointerException, so callers get either a binding with every field set
 * or no binding at all.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.lib.common.view.StatusTextView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWorkOrderListBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, and getRoot returns that type. A layout whose root is of any other
   * type fails at the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * btnWorkOrderFilter, btnWorkOrderStatus and btnWorkOrderType share the StatusTextView type, so
   * swapping their IDs in the layout would still bind without error; only the ID lookup tells them
   * apart.
   */
  @NonNull
  public final StatusTextView btnWorkOrderFilter;

  @NonNull
  public final CheckedTextView btnWorkOrderMeDeal;

  @NonNull
  public final ImageView btnWorkOrderSearch;

  @NonNull
  public final StatusTextView btnWorkOrderStatus;

  @NonNull
  public final StatusTextView btnWorkOrderType;

  /**
   * ViewIds.recyclerView is also looked up by other bindings in this package. Each lookup searches
   * under its own rootView, so the shared ID does not mix views between layouts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView suspend;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout workOrderFilterLayout;

  private ActivityWorkOrderListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StatusTextView btnWorkOrderFilter, @NonNull CheckedTextView btnWorkOrderMeDeal,
      @NonNull ImageView btnWorkOrderSearch, @NonNull StatusTextView btnWorkOrderStatus,
      @NonNull StatusTextView btnWorkOrderType, @NonNull RecyclerView recyclerView,
      @NonNull TextView suspend, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout workOrderFilterLayout) {
    this.rootView = rootView;
    this.btnWorkOrderFilter = btnWorkOrderFilter;
    this.btnWorkOrderMeDeal = btnWorkOrderMeDeal;
    this.btnWorkOrderSearch = btnWorkOrderSearch;
    this.btnWorkOrderStatus = btnWorkOrderStatus;
    this.btnWorkOrderType = btnWorkOrderType;
    this.recyclerView = recyclerView;
    this.suspend = suspend;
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
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so it returns the layout root that bind expects
    // instead of parent.
    View root = inflater.inflate(ResourceIds.activityWorkOrderList, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if swipeRefreshLayout is absent, the seven earlier lookups succeed, id holds
    // ViewIds.swipeRefreshLayout at the break, and toolbar and workOrderFilterLayout are never
    // searched.
    missingId: {
      id = ViewIds.btnWorkOrderFilter;
      StatusTextView btnWorkOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderFilter == null) {
        break missingId;
      }

      id = ViewIds.btnWorkOrderMeDeal;
      // The found view is assigned to the variable's declared type. A view that has this ID but a
      // different class surfaces as a ClassCastException, not through the missing-ID path.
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

      id = ViewIds.suspend;
      TextView suspend = ViewBindings.findChildViewById(rootView, id);
      if (suspend == null) {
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

      // All ten lookups have succeeded at this point. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityWorkOrderListBinding((CoordinatorLayout) rootView, btnWorkOrderFilter,
          btnWorkOrderMeDeal, btnWorkOrderSearch, btnWorkOrderStatus, btnWorkOrderType, recyclerView,
          suspend, swipeRefreshLayout, toolbar, workOrderFilterLayout);
    }
    // Only a break reaches this line, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
