/*
 * Wraps the divider-with-start-margin layout, whose only referenced view is its root. Each inflate
 * path inflates without attaching, adds the view to the parent only when asked, and ends in bind,
 * which rejects null and wraps the view as is.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resource.LayoutIds;

public final class LayoutDividerStartMarginBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private LayoutDividerStartMarginBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDividerStartMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDividerStartMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while the third argument false leaves
    // attaching to the explicit addView call.
    View root = inflater.inflate(LayoutIds.layoutDividerStartMargin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDividerStartMarginBinding bind(@NonNull View rootView) {
    // Checked by hand because @NonNull is only a hint; a null root would otherwise be stored and
    // returned later by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDividerStartMarginBinding(rootView);
  }
}
