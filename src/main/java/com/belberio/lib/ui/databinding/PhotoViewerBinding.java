/*
 * Binds the photo viewer layout: a RelativeLayout root holding a CustomIndicator and a ViewPager2,
 * both found by ID. bind finds the indicator and then the pager, and throws with the resource name
 * of the first one missing. It casts the root only once both exist. inflate loads the layout and
 * passes its root to bind.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.ui.photoview.CustomIndicator;

import res.LayoutIds;
import res.ViewIds;

public final class PhotoViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  private PhotoViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomIndicator indicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewerBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is checked first, so a layout lacking both views reports the indicator ID. If
    // only the pager is missing, id has already moved on to view_pager when the block is left.
    missingId: {
      id = ViewIds.indicator;
      // The result is assigned to CustomIndicator, so a view of another type under this ID throws
      // ClassCastException here rather than the missing-view error.
      CustomIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed.
      return new PhotoViewerBinding((RelativeLayout) rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, because the addView call below does the
    // attaching.
    View root = inflater.inflate(LayoutIds.photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
