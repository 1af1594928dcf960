/*
 * Wraps the inflated vertical divider layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, with no child views exposed. Inflation flows through bind, which checks only
 * that the root is non-null and casts it. The layout root must therefore stay a FrameLayout.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import r9.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class NodeVerticalDividerViewModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NodeVerticalDividerViewModelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeVerticalDividerViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeVerticalDividerViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, then adds the view by hand
    // when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.node_vertical_divider_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeVerticalDividerViewModelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NodeVerticalDividerViewModelBinding((FrameLayout) rootView);
  }
}
