/*
 * View binding for the department data overview fragment layout, whose root is a NestedScrollView.
 * inflate inflates detached, optionally adds the view to the parent, then calls bind. bind finds
 * the empty-state container, the included header and the RecyclerView by id and stops at the first
 * missing one. The header is exposed as the included layout's own binding rather than as a raw
 * view.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ic.LayoutIds;
import ic.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDataOverviewDepartmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ItemDataOverviewHeadBinding header;

  @NonNull
  public final RecyclerView recyclerViewRoot;

  private FragmentDataOverviewDepartmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ItemDataOverviewHeadBinding header,
      @NonNull RecyclerView recyclerViewRoot) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.header = header;
    this.recyclerViewRoot = recyclerViewRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataOverviewDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataOverviewDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_data_overview_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataOverviewDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view, which is reported after the
    // block.
    missingId: {
      id = ViewIds.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header view is wrapped by ItemDataOverviewHeadBinding.bind, so callers reach
      // its children through the header field.
      ItemDataOverviewHeadBinding headerBinding = ItemDataOverviewHeadBinding.bind(header);

      id = ViewIds.recycler_view_root;
      RecyclerView recyclerViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentDataOverviewDepartmentBinding((NestedScrollView) rootView, clEmpty,
          headerBinding, recyclerViewRoot);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
