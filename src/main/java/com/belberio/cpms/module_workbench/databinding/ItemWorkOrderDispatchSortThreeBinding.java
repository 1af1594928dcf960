/*
 * Wraps a layout whose root is itself a CheckedTextView and exposes that same view again as
 * tvCheck. Either inflate overload builds the tree, and bind casts the root with no child lookup.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import res.LayoutIds;

public final class ItemWorkOrderDispatchSortThreeBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Refers to the same object as rootView, because bind takes both from the one root.
   */
  @NonNull
  public final CheckedTextView tvCheck;

  private ItemWorkOrderDispatchSortThreeBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvCheck) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderDispatchSortThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderDispatchSortThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the CheckedTextView root, not the parent. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.item_work_order_dispatch_sort_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderDispatchSortThreeBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a CheckedTextView.
    CheckedTextView tvCheck = (CheckedTextView) rootView;

    return new ItemWorkOrderDispatchSortThreeBinding((CheckedTextView) rootView, tvCheck);
  }
}
