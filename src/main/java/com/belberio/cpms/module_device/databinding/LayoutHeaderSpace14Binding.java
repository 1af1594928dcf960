/*
 * Wraps the layout_header_space14 layout, whose only referenced view is its root ConstraintLayout;
 * inflate creates it, and bind wraps an existing root without looking up any children.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import device.network.LayoutIds;

public final class LayoutHeaderSpace14Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHeaderSpace14Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderSpace14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSpace14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(LayoutIds.layout_header_space14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSpace14Binding bind(@NonNull View rootView) {
    // Explicit check, because the @NonNull annotation alone does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new LayoutHeaderSpace14Binding((ConstraintLayout) rootView);
  }
}
