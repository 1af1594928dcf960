/*
 * Binds the custom indicator layout, whose ConstraintLayout root holds a single RecyclerView of
 * indicator items. inflate builds the tree from LayoutIds.customIndicator and calls bind. bind
 * returns a binding or throws with the missing view's resource name.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class CustomIndicatorBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlIndicators;

  /**
   * Private, so rlIndicators is always the view bind found.
   */
  private CustomIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlIndicators) {
    this.rootView = rootView;
    this.rlIndicators = rlIndicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.customIndicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIndicatorBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.rlIndicators;
      // Matches descendants of rootView only.
      RecyclerView rlIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicators == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomIndicatorBinding((ConstraintLayout) rootView, rlIndicators);
    }
    // id is always ViewIds.rlIndicators here, because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
