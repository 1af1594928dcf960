/*
 * Binds the activity_task_operation_transfer layout to typed fields. inflate loads the layout,
 * adds it to a parent only when asked, and hands the root to bind. bind looks up six child views
 * by id and builds a holder whose fields are all final. The include field wraps a nested
 * LayoutTaskOperationTransferBinding rather than a raw view. Callers reach the CoordinatorLayout
 * root through getRoot.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class ActivityTaskOperationTransferBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it is given to
   * CoordinatorLayout, so the root must be of that type.
   */
  private final CoordinatorLayout rootView;

  public final Button btnConfirm;

  public final LinearLayout btnGroup;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds a binding built from the view with id include, so the included layout's children are
   * reached through it instead of through this class.
   */
  public final LayoutTaskOperationTransferBinding include;

  public final NestedScrollView swipeRefreshLayout;

  public final Toolbar toolbar;

  private ActivityTaskOperationTransferBinding(CoordinatorLayout rootView,
      Button btnConfirm, LinearLayout btnGroup,
      CollapsingToolbarLayout collapsingToolbar,
      LayoutTaskOperationTransferBinding include,
      NestedScrollView swipeRefreshLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGroup = btnGroup;
    this.collapsingToolbar = collapsingToolbar;
    this.include = include;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the null parent is never
   * dereferenced.
   */
  public static ActivityTaskOperationTransferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTaskOperationTransferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params; the root is added by hand below. When attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(ResourceIds.activity_task_operation_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTaskOperationTransferBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // Lookups run in a fixed order. If btn_group and toolbar are both absent, id ends as
      // btn_group and only that one is reported.
      id = ViewIds.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs right after the include view is found and before the remaining lookups, so any
      // exception from it ends this method before swipe_refresh_layout is checked.
      LayoutTaskOperationTransferBinding binding_include = LayoutTaskOperationTransferBinding.bind(include);

      id = ViewIds.swipe_refresh_layout;
      NestedScrollView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivityTaskOperationTransferBinding((CoordinatorLayout) rootView, btnConfirm,
          btnGroup, collapsingToolbar, binding_include, swipeRefreshLayout, toolbar);
    }
    // Runs only after a break. getResourceName turns the int id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
