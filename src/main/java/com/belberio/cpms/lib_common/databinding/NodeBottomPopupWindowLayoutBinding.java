/*
 * Binds a popup layout whose root ConstraintLayout contains a FrameLayout, nodeLayout, and a
 * placeholder view. Inflation always happens without attaching, and the root is added to the
 * parent only when asked, so bind sees the layout's own root. bind checks nodeLayout before
 * viewPlaceholder. On the first one that is absent, it throws a NullPointerException naming that
 * view by its resource name.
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

public final class NodeBottomPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nodeLayout;

  @NonNull
  public final View viewPlaceholder;

  private NodeBottomPopupWindowLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static NodeBottomPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent, and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeBottomPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(LayoutIds.layoutNodeBottomPopupWindowLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeBottomPopupWindowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Both lookups succeeded. The root must be a ConstraintLayout, or the cast throws.
      return new NodeBottomPopupWindowLayoutBinding((ConstraintLayout) rootView, nodeLayout,
          viewPlaceholder);
    }
    // If both views are missing, only nodeLayout is named, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
