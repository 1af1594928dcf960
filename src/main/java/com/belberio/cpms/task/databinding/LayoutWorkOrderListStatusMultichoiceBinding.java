/*
 * Wraps the status multi-choice layout for the work-order list. Its root is one CheckedTextView,
 * kept as rootView and also exposed as tvCheck. Both inflate overloads inflate without attaching,
 * add the view to the parent when asked, and pass the root to bind, which checks it for null and
 * casts it.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import task.LayoutIds;

public final class LayoutWorkOrderListStatusMultichoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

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
  public static LayoutWorkOrderListStatusMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkOrderListStatusMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CheckedTextView itself, while a non-null parent
    // still provides its layout parameters.
    View root = inflater.inflate(LayoutIds.layoutWorkOrderListStatusMultichoice, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkOrderListStatusMultichoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    CheckedTextView view = (CheckedTextView) rootView;

    return new LayoutWorkOrderListStatusMultichoiceBinding((CheckedTextView) rootView, view);
  }
}
