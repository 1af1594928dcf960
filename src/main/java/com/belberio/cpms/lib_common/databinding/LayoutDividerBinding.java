/*
 * Wraps the divider layout, which exposes no child views, so the binding keeps only its root View.
 * Both inflate overloads inflate the layout detached, optionally add it to the parent, and pass it
 * to bind, which checks for null and wraps it.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resource.LayoutIds;

public final class LayoutDividerBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private LayoutDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(LayoutIds.layoutDivider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDividerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this guard fails early with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDividerBinding(rootView);
  }
}
