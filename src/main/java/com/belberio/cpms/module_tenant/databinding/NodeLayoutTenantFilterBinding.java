/*
 * Binds a filter panel: a ConstraintLayout root with a FrameLayout named contentView and a
 * ConstraintLayout named bottomLayout, plus reset and confirm text views. Callers inflate or bind,
 * and bind checks the four children in the order bottomLayout, confirm, contentView, reset before
 * it builds the object, so every public field is non-null once a binding exists. The first absent
 * id stops the lookups and is reported by its resource name in a NullPointerException.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tenant.LayoutIds;
import tenant.ViewIds;

public final class NodeLayoutTenantFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView confirm;

  /**
   * Exposed as a FrameLayout; this binding adds no child views to it.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView reset;

  private NodeLayoutTenantFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView confirm,
      @NonNull FrameLayout contentView, @NonNull TextView reset) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.contentView = contentView;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeLayoutTenantFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeLayoutTenantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.nodeLayoutTenantFilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeLayoutTenantFilterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.bottomLayout;
      // The lookup searches below rootView, so confirm and reset are still found if they sit
      // inside bottomLayout.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIds.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException after all
      // four lookups pass.
      return new NodeLayoutTenantFilterBinding((ConstraintLayout) rootView, bottomLayout, confirm,
          contentView, reset);
    }
    // For example, if bottomLayout and confirm exist but contentView does not, the message names
    // contentView and reset is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
