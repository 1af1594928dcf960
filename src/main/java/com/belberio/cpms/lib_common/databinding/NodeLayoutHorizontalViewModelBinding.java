/*
 * View binding for a layout whose root is itself the horizontal LinearLayout, so rootView and
 * horizontalLayout hold the same view. inflate always inflates detached, adds the root to the
 * parent on request, and passes it to bind, which only null-checks and casts.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class NodeLayoutHorizontalViewModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout horizontalLayout;

  private NodeLayoutHorizontalViewModelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout horizontalLayout) {
    this.rootView = rootView;
    this.horizontalLayout = horizontalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeLayoutHorizontalViewModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeLayoutHorizontalViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards still gives the root the parent's layout
    // parameters, but returns the inflated view rather than the parent.
    View root = inflater.inflate(LayoutIds.layoutNodeLayoutHorizontalViewModel, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeLayoutHorizontalViewModelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout horizontalLayout = (LinearLayout) rootView;

    return new NodeLayoutHorizontalViewModelBinding((LinearLayout) rootView, horizontalLayout);
  }
}
