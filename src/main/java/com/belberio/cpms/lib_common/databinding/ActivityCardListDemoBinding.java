/*
 * Binds the activity_card_list_demo layout, whose ConstraintLayout root holds a single
 * PageListWidget exposed as page.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.page.PageListWidget;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCardListDemoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PageListWidget page;

  private ActivityCardListDemoBinding(ConstraintLayout rootView,
      PageListWidget page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCardListDemoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCardListDemoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true, so
    // bind always gets the layout root.
    View root = inflater.inflate(LayoutIds.activity_card_list_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCardListDemoBinding bind(View rootView) {
    int id;
    // With just one required child, the only possible failure is a missing page view, and the
    // exception then names the page id.
    missingId: {
      id = ResIds.page;
      PageListWidget page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityCardListDemoBinding((ConstraintLayout) rootView, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
