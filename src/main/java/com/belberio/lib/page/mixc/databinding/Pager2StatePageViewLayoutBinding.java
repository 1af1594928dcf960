/*
 * Binding for a layout whose root is a StatePageView, with no child views to look up. bind checks
 * only that the root is not null and then casts it, so a root of another type fails with
 * ClassCastException. inflate uses LayoutIds.pager2StatePageView and attaches the root to the
 * parent only on request.
 */
package com.belberio.lib.page.mixc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutIds;

import com.belberio.lib.page.mixc.StatePageView;

import androidx.viewbinding.ViewBinding;

public final class Pager2StatePageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final StatePageView rootView;

  private Pager2StatePageViewLayoutBinding(@NonNull StatePageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StatePageView getRoot() {
    return rootView;
  }

  @NonNull
  public static Pager2StatePageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pager2StatePageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.pager2StatePageView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pager2StatePageViewLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged, and the binding would hold a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new Pager2StatePageViewLayoutBinding((StatePageView) rootView);
  }
}
