/*
 * Binds a small tab layout with a ConstraintLayout root and three required children: an indicator
 * view and two text views. inflate builds ResourceIds.tabObnoRex and calls bind. bind finds the
 * children in order and throws, naming the first absent one.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class TabObnoRexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  private TabObnoRexBinding(@NonNull ConstraintLayout rootView, @NonNull View tabIndicator,
      @NonNull TextView tvTabOne, @NonNull TextView tvTabTwo) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabObnoRexBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabObnoRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the tab root itself. Attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(ResourceIds.tabObnoRex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabObnoRexBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing id here for the message below.
    int id;
    missingId: {
      id = ViewIds.tabIndicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = ViewIds.tvTabOne;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = ViewIds.tvTabTwo;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      // Only reached when all three children exist. The root must be a ConstraintLayout for the
      // cast.
      return new TabObnoRexBinding((ConstraintLayout) rootView, tabIndicator, tvTabOne, tvTabTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
