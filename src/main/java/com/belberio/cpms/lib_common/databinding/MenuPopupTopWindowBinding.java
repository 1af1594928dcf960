/*
 * Gives typed access to the views of a popup menu layout: a root ConstraintLayout holding a bottom
 * layout, a content frame, a menu layout, negative and positive text views, and a placeholder
 * view. Both inflate overloads inflate the layout without attaching it, add it to the parent only
 * when asked, and then pass the root to bind. bind looks up every required child by id and either
 * builds the binding or throws. The fields are final and set once, so they keep the views found at
 * bind time.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuPopupTopWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final TextView negative;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView positive;

  private MenuPopupTopWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull FrameLayout contentView,
      @NonNull ConstraintLayout menuLayout, @NonNull TextView negative,
      @NonNull View placeholder, @NonNull TextView positive) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentView = contentView;
    this.menuLayout = menuLayout;
    this.negative = negative;
    this.placeholder = placeholder;
    this.positive = positive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPopupTopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a root that has no parent, so the caller
    // must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPopupTopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand afterwards means bind receives the layout's
    // own root, not the parent. When attachToParent is true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.layoutMenuPopupTopWindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPopupTopWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResIds.bottomLayout;
      // The lookups run in a fixed order, so when several views are missing, bottomLayout is
      // reported before the later ones.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResIds.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ResIds.menuLayout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = ResIds.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = ResIds.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = ResIds.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The root itself must be a
      // ConstraintLayout, or the cast throws a ClassCastException.
      return new MenuPopupTopWindowBinding((ConstraintLayout) rootView, bottomLayout,
          contentView, menuLayout, negative, placeholder, positive);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
