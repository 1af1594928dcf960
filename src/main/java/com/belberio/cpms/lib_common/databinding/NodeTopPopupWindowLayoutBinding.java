/*
 * Binds the popup-window node layout. inflate turns the layout resource into a view tree without
 * attaching it, adds the root to the parent when asked, and hands it to bind. bind looks up the
 * two required children by id and wraps them, with the root, in an immutable holder. Since bind is
 * the only path that builds an instance, every instance holds non-null nodeLayout and
 * viewPlaceholder views.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class NodeTopPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nodeLayout;

  @NonNull
  public final View viewPlaceholder;

  private NodeTopPopupWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nodeLayout, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.nodeLayout = nodeLayout;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeTopPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeTopPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so parent only supplies layout params and the
    // root is added explicitly below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutNodeTopPopupWindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeTopPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so the first missing child leaves id
    // naming that view; for example, a layout without viewPlaceholder reports that view's resource
    // name in the exception.
    missingId: {
      id = ResIds.nodeLayout;
      FrameLayout nodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodeLayout == null) {
        break missingId;
      }

      id = ResIds.viewPlaceholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new NodeTopPopupWindowLayoutBinding((ConstraintLayout) rootView, nodeLayout,
          viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
