/*
 * Binds a FrameLayout root that contains two nested layouts, each wrapped by its own binding
 * class. bind finds the child views emptyView and errorView and hands each to
 * LayoutStatusEmptyBinding.bind and LayoutStatusErrorBinding.bind. The whole tree of required
 * views is therefore checked before this binding exists. The root FrameLayout is exposed twice,
 * through getRoot and as statusView.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStatusGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the nested child found under ResIds.emptyView; its getRoot is that child view.
   */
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
    View root = inflater.inflate(LayoutIds.layoutStatusGroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResIds.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // A missing view inside the nested layout throws from the nested bind, with that layout's id
      // in the message, before errorView is tried.
      LayoutStatusEmptyBinding binding_emptyView = LayoutStatusEmptyBinding.bind(emptyView);

      id = ResIds.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutStatusErrorBinding binding_errorView = LayoutStatusErrorBinding.bind(errorView);

      // Same object as the root; the cast fails if the root is not a FrameLayout.
      FrameLayout statusView = (FrameLayout) rootView;

      return new LayoutStatusGroupBinding((FrameLayout) rootView, binding_emptyView,
          binding_errorView, statusView);
    }
    // Reached only when emptyView or errorView itself is absent, never for views inside them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
