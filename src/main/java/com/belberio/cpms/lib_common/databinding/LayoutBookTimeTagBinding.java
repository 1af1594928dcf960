/*
 * Wraps a layout that is just a ConstraintLayout root with no child references, so the binding
 * offers only getRoot. bind checks for null and casts, and with no ids to resolve there is no
 * missing-id error.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resource.LayoutIds;

public final class LayoutBookTimeTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutBookTimeTagBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookTimeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookTimeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when asked, requiring a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutBookTimeTag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookTimeTagBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBookTimeTagBinding((ConstraintLayout) rootView);
  }
}
