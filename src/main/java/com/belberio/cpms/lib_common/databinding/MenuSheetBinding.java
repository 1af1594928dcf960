/*
 * Binds a layout whose root ConstraintLayout holds one required FrameLayout, exposed as
 * nodeLayout. The inflate overloads inflate the layout without attaching it, attach it to the
 * parent when asked, and hand the root to bind. bind either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nodeLayout;

  private MenuSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nodeLayout) {
    this.rootView = rootView;
    this.nodeLayout = nodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.layoutMenuSheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = ResIds.nodeLayout;
      FrameLayout nodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodeLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws a ClassCastException.
      return new MenuSheetBinding((ConstraintLayout) rootView, nodeLayout);
    }
    // This is reached only when the nodeLayout lookup returned null, so id is that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
