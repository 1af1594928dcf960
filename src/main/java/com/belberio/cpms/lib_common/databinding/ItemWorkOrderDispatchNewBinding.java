/*
 * Wraps a layout whose only view is a CheckedTextView, exposed both as the root and as tvCheck.
 * bind rejects a null view and then casts it; a view of any other type throws ClassCastException.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resource.LayoutIds;

public final class ItemWorkOrderDispatchNewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvCheck;

  private ItemWorkOrderDispatchNewBinding(@NonNull CheckedTextView rootView,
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
  public static ItemWorkOrderDispatchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderDispatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.itemWorkOrderDispatchNew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderDispatchNewBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so the null is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView tvCheck = (CheckedTextView) rootView;

    return new ItemWorkOrderDispatchNewBinding((CheckedTextView) rootView, tvCheck);
  }
}
