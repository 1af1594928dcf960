/*
 * Wraps the select-shop-list layout, exposing its status-aware paging view and search widget.
 * inflate always reaches bind. bind walks the required ids in order, page first and then
 * searchWidget, and breaks out of the labelled block at the first one it cannot find. Only when
 * both are present does it build the holder around the ConstraintLayout root.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.SearchWidget;
import com.belberio.lib.page2.mixc.StatusPage2View;

import shopres.LayoutIds;
import shopres.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectShopListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final StatusPage2View page;

  public final SearchWidget searchWidget;

  private ActivitySelectShopListBinding(ConstraintLayout rootView,
      StatusPage2View page, SearchWidget searchWidget) {
    this.rootView = rootView;
    this.page = page;
    this.searchWidget = searchWidget;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectShopListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectShopListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand, so the parent's layout params still apply; this
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activitySelectShopList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectShopListBinding bind(View rootView) {
    int id;
    // If page is missing, searchWidget is never looked up, so the error names page even when both
    // views are absent.
    missingId: {
      id = ResIds.page;
      StatusPage2View page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = ResIds.searchWidget;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // NullPointerException below.
      return new ActivitySelectShopListBinding((ConstraintLayout) rootView, page, searchWidget);
    }
    // It reaches this line only through a break, at which point id holds the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
