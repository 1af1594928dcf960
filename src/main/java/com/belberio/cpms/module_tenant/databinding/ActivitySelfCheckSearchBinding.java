/*
 * Turns the self-check search layout into typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind, which finds the page list, search widget and
 * tag list by id and stores them with the root. bind throws before calling the private constructor
 * unless all three children are found, so every public field is non-null. getRoot hands back the
 * same ConstraintLayout that bind received.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.SearchWidget;
import com.belberio.lib.common.view.page.PageListWidget;

import resources.ViewIds;
import resources.LayoutIds;

public final class ActivitySelfCheckSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PageListWidget pageView;

  public final SearchWidget search;

  public final RecyclerView tag;

  private ActivitySelfCheckSearchBinding(ConstraintLayout rootView, PageListWidget pageView,
      SearchWidget search, RecyclerView tag) {
    this.rootView = rootView;
    this.pageView = pageView;
    this.search = search;
    this.tag = tag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySelfCheckSearchBinding inflate(LayoutInflater inflater) {
    // A null parent with false leaves the root unattached, so the caller must place getRoot() into
    // a window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivitySelfCheckSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed here even when attaching, because with attach set inflate would return the
    // parent instead of the layout root that bind needs. Attaching happens separately below.
    View root = inflater.inflate(LayoutIds.activitySelfCheckSearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelfCheckSearchBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.pageView;
      PageListWidget pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = ViewIds.search;
      SearchWidget search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = ViewIds.tag;
      RecyclerView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type throws ClassCastException here, after every lookup has already succeeded.
      return new ActivitySelfCheckSearchBinding((ConstraintLayout) rootView, pageView, search, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
