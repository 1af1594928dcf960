/*
 * Wraps the 16 head view layout, whose only bound view is its ConstraintLayout root, so the
 * binding exposes nothing beyond getRoot. The inflate overloads inflate detached, add to the
 * parent when asked, and call bind, which rejects null and casts the root.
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

public final class LayoutHeadView16Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHeadView16Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadView16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadView16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params here; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(LayoutIds.layoutHeadView16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadView16Binding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
    return new LayoutHeadView16Binding((ConstraintLayout) rootView);
  }
}
