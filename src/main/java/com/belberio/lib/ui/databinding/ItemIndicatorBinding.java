/*
 * Binds the indicator item layout: a FrameLayout root with one circle View. Both inflate overloads
 * end in bind, which checks the single child and throws, naming it if absent.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ItemIndicatorBinding implements ViewBinding {
  /**
   * Private; reached through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View indicatorCircle;

  /**
   * Only bind calls this, once indicatorCircle is known to exist.
   */
  private ItemIndicatorBinding(@NonNull FrameLayout rootView, @NonNull View indicatorCircle) {
    this.rootView = rootView;
    this.indicatorCircle = indicatorCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A null parent plus attachToParent true throws at
    // addView.
    View root = inflater.inflate(LayoutIds.itemIndicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    int id = ViewIds.indicatorCircle;
    // Looks among the children of rootView only.
    View indicatorCircle = ViewBindings.findChildViewById(rootView, id);
    if (indicatorCircle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemIndicatorBinding((FrameLayout) rootView, indicatorCircle);
  }
}
