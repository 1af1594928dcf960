/*
 * Gives typed access to the card_seperation_line_item layout, whose only exposed view is its
 * ConstraintLayout root. Inflation passes through bind, which checks the root and wraps it.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class CardSeperationLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CardSeperationLineItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSeperationLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSeperationLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.card_seperation_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSeperationLineItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. Otherwise a null root would
    // pass the cast and be stored as a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new CardSeperationLineItemBinding((ConstraintLayout) rootView);
  }
}
