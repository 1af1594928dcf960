/*
 * Binds the carousel indicator item layout: a FrameLayout root holding one rectangle View. inflate
 * builds it from LayoutIds.itemCarouselIndicator and passes it to bind. bind returns the binding
 * or throws, naming the missing view.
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

public final class ItemCarouselIndicatorBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View indicatorRectangle;

  /**
   * Private, so only bind creates instances, with a found view.
   */
  private ItemCarouselIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull View indicatorRectangle) {
    this.rootView = rootView;
    this.indicatorRectangle = indicatorRectangle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(LayoutIds.itemCarouselIndicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselIndicatorBinding bind(@NonNull View rootView) {
    int id = ViewIds.indicatorRectangle;
    // With a single view to find, the failure is handled inline rather than through a labeled
    // block. Only descendants of rootView are searched.
    View indicatorRectangle = ViewBindings.findChildViewById(rootView, id);
    if (indicatorRectangle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException when the root is not a FrameLayout.
    return new ItemCarouselIndicatorBinding((FrameLayout) rootView, indicatorRectangle);
  }
}
