/*
 * Wraps a layout whose root is itself a CheckedTextView and exposes that same view as tvCheck.
 * inflate builds the tree, and bind casts the root without any child lookup.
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

public final class ItemWorkOrderClassifyOneBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final CheckedTextView tvCheck;

  private ItemWorkOrderClassifyOneBinding(@NonNull CheckedTextView rootView,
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
  public static ItemWorkOrderClassifyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderClassifyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the CheckedTextView root rather than the parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_work_order_classify_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderClassifyOneBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a message naming the parameter, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckedTextView.
    CheckedTextView tvCheck = (CheckedTextView) rootView;

    return new ItemWorkOrderClassifyOneBinding((CheckedTextView) rootView, tvCheck);
  }
}
