/*
 * Binds the paged data layout, which exposes a header FrameLayout and a PageListWidget content
 * list under a ConstraintLayout root. inflate builds the tree, attaches it when asked, and
 * delegates to bind. bind looks up headView first and recyclerContent second, and builds the
 * holder only when both are found.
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

import com.belberio.lib.common.view.page.PageListWidget;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class PageDataViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headView;

  @NonNull
  public final PageListWidget recyclerContent;

  private PageDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headView, @NonNull PageListWidget recyclerContent) {
    this.rootView = rootView;
    this.headView = headView;
    this.recyclerContent = recyclerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added explicitly, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutPageData, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDataViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a missing child leaves id pointing at that view; for
    // example, a layout with headView but no recyclerContent reports recyclerContent's resource
    // name in the NullPointerException.
    missingId: {
      id = ResIds.headView;
      FrameLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = ResIds.recyclerContent;
      PageListWidget recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws.
      return new PageDataViewBinding((ConstraintLayout) rootView, headView, recyclerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
