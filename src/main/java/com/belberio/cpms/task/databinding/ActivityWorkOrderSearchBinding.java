/*
 * Binds a ConstraintLayout-rooted layout to eight typed fields, one of which is a ConstraintLayout
 * Group rather than a visible widget. bind looks up the eight IDs in declaration order and throws
 * a NullPointerException naming the first one that is absent; otherwise it calls the private
 * constructor, so an instance has no null fields. inflate loads
 * ResourceIds.activityWorkOrderSearch, optionally attaches the root to a parent, and then calls
 * bind.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.lib.common.view.ClearEditText;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWorkOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * A Group is found by ID like any view. Setting its visibility applies to the views it
   * references in the ConstraintLayout.
   */
  @NonNull
  public final Group typeSwitch;

  private ActivityWorkOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView checkedTextView, @NonNull View divider, @NonNull ClearEditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchGroup,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCancel,
      @NonNull Group typeSwitch) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchGroup = searchGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancel = tvCancel;
    this.typeSwitch = typeSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(ResourceIds.activityWorkOrderSearch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    // Example: if etSearch is missing, checkedTextView and divider are found, id holds
    // ViewIds.etSearch at the break, and the remaining five IDs are not searched.
    missingId: {
      id = ViewIds.checkedTextView;
      CheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.searchGroup;
      LinearLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.typeSwitch;
      Group typeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (typeSwitch == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityWorkOrderSearchBinding((ConstraintLayout) rootView, checkedTextView, divider,
          etSearch, recyclerView, searchGroup, swipeRefreshLayout, tvCancel, typeSwitch);
    }
    // Reached only by a break. getResourceName resolves id to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
