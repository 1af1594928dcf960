/*
 * Wraps the vertical divider layout, whose FrameLayout root has no child views to look up. inflate
 * creates the view tree, and bind only checks and casts the root.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resource.LayoutIds;

public final class NodeVerticalDividerViewModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NodeVerticalDividerViewModelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeVerticalDividerViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeVerticalDividerViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added explicitly, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutNodeVerticalDivider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeVerticalDividerViewModelBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" rather than a missing-id message, since no child ids are
    // looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new NodeVerticalDividerViewModelBinding((FrameLayout) rootView);
  }
}
