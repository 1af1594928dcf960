/*
 * Resolves the tenant apply layout into a typed holder for its check-commit button, bottom
 * container and page list. inflate creates the tree detached and optionally adds it to the parent.
 * bind then checks each required child before constructing the holder.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.page.PageListWidget;

import resources.ViewIds;
import resources.LayoutIds;

public final class ActivityTenantApplyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCommitCheck;

  public final ConstraintLayout clBottom;

  public final PageListWidget pageView;

  private ActivityTenantApplyBinding(ConstraintLayout rootView, Button btnCommitCheck,
      ConstraintLayout clBottom, PageListWidget pageView) {
    this.rootView = rootView;
    this.btnCommitCheck = btnCommitCheck;
    this.clBottom = clBottom;
    this.pageView = pageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTenantApplyBinding inflate(LayoutInflater inflater) {
    // Same as inflating with no parent: no parent's layout params are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityTenantApplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activityTenantApply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTenantApplyBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is reported
    // even when several are absent.
    missingId: {
      id = ViewIds.btnCommitCheck;
      Button btnCommitCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitCheck == null) {
        break missingId;
      }

      id = ViewIds.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ViewIds.pageView;
      PageListWidget pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top-level view to be a ConstraintLayout; any other
      // root type fails here with ClassCastException.
      return new ActivityTenantApplyBinding((ConstraintLayout) rootView, btnCommitCheck, clBottom,
          pageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
