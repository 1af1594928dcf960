/*
 * Wraps a layout rooted in a ConstraintLayout that holds three required views: a RecyclerView, a
 * PageListWidget and a BottomOperationButton. inflate builds the tree and attaches it only on
 * request. bind resolves the three views by id in a fixed order and refuses to build a binding if
 * any of them is absent.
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

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.page.PageListWidget;

import res.ViewIds;
import res.LayoutIds;

public final class ActivityMibevexSearchEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final PageListWidget list;

  @NonNull
  public final BottomOperationButton operation;

  /**
   * Private, so every instance comes from a bind call that found all three views.
   */
  private ActivityMibevexSearchEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemList, @NonNull PageListWidget list,
      @NonNull BottomOperationButton operation) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.list = list;
    this.operation = operation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMibevexSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMibevexSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; inflating with false keeps the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(LayoutIds.activityMibevexSearchEdit, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMibevexSearchEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a missing list leaves it at ViewIds.list when the
    // block is left, and a missing operation leaves it at ViewIds.operation.
    missingId: {
      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.list;
      PageListWidget list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.operation;
      BottomOperationButton operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMibevexSearchEditBinding((ConstraintLayout) rootView, itemList, list,
          operation);
    }
    // Runs only after a break and reports the resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
