/*
 * Binds a layout whose root is itself a CheckedTextView, so there are no children to look up.
 * getRoot() and tvCheck return the same view. inflate loads the layout, optionally adds it to a
 * parent, and passes the root to bind.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class LayoutWorkOrderListStatusMultichoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView, exposed under a descriptive name.
   */
  @NonNull
  public final CheckedTextView tvCheck;

  private LayoutWorkOrderListStatusMultichoiceBinding(@NonNull CheckedTextView rootView,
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
  public static LayoutWorkOrderListStatusMultichoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkOrderListStatusMultichoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated CheckedTextView itself, because attach is false. A true attachToParent
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutWorkOrderListStatusMultichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkOrderListStatusMultichoiceBinding bind(@NonNull View rootView) {
    // No child lookup follows that would fail on a null root, so this guard is the only place a
    // null argument is caught. The casts below throw ClassCastException for any view that is not a
    // CheckedTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWorkOrderListStatusMultichoiceBinding((CheckedTextView) rootView,
        (CheckedTextView) rootView);
  }
}
