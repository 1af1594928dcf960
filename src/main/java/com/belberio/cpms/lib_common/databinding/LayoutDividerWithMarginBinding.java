/*
 * Wraps the divider-with-margin layout and exposes only its root View, since no child is bound.
 * Inflation goes through the three-argument inflate, which inflates detached, attaches on request,
 * and delegates to bind, whose only check is that the view is not null.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resource.LayoutIds;

public final class LayoutDividerWithMarginBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private LayoutDividerWithMarginBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDividerWithMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDividerWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so with attachToParent true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(LayoutIds.layoutDividerWithMargin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDividerWithMarginBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming the parameter instead of building a binding
    // around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDividerWithMarginBinding(rootView);
  }
}
