/*
 * Binds the status group, a FrameLayout holding the empty and error sub-layouts. bind finds the
 * children with ids emptyView and errorView and passes each to the matching child binding's bind.
 * This checks the whole tree in one call: emptyView and its four children first, then errorView
 * and its three. statusView is the root itself.
 */
package com.belberio.lib.page.mixc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutIds;
import resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStatusGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutStatusEmptyBinding emptyView;

  @NonNull
  public final LayoutStatusErrorBinding errorView;

  @NonNull
  public final FrameLayout statusView;

  private LayoutStatusGroupBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutStatusEmptyBinding emptyView, @NonNull LayoutStatusErrorBinding errorView,
      @NonNull FrameLayout statusView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.statusGroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.emptyView;
      // Found as a plain View because the nested binding supplies the type. Its bind throws its
      // own NullPointerException if one of its children is missing, and that happens before
      // errorView is looked up.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutStatusEmptyBinding binding_emptyView = LayoutStatusEmptyBinding.bind(emptyView);

      id = ViewIds.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutStatusErrorBinding binding_errorView = LayoutStatusErrorBinding.bind(errorView);

      // Same object as rootView, so both fields point at the one FrameLayout.
      FrameLayout statusView = (FrameLayout) rootView;

      return new LayoutStatusGroupBinding((FrameLayout) rootView, binding_emptyView,
          binding_errorView, statusView);
    }
    // Reached only when emptyView or errorView itself is absent; a missing grandchild throws from
    // the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
