/*
 * Resolves the apply-detail layout into a typed holder for a bottom operation button, an
 * inspection detail container, a page list, and two text views for the apply title and status.
 * inflate builds the view tree detached, attaches it on request, then calls bind. bind looks up
 * all five children in order and constructs the holder only when each one is present; otherwise it
 * throws, naming the first missing id. getRoot returns the ConstraintLayout root that was passed
 * to bind.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.BottomOperationButton;
import com.belberio.lib.common.view.page.PageListWidget;

import resources.ViewIds;
import resources.LayoutIds;

public final class ActivityTenantApplyDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomOperationButton clBottom;

  public final LinearLayout llInspectDetail;

  public final PageListWidget pageView;

  public final TextView tvApplyStatus;

  public final TextView tvApplyTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityTenantApplyDetailBinding(ConstraintLayout rootView,
      BottomOperationButton clBottom, LinearLayout llInspectDetail, PageListWidget pageView,
      TextView tvApplyStatus, TextView tvApplyTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.llInspectDetail = llInspectDetail;
    this.pageView = pageView;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTitle = tvApplyTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTenantApplyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTenantApplyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activityTenantApplyDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTenantApplyDetailBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With five lookups, the order decides the message. If both text views are absent, the
    // exception names tvApplyStatus, because the title lookup is never reached.
    missingId: {
      id = ViewIds.clBottom;
      BottomOperationButton clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ViewIds.llInspectDetail;
      LinearLayout llInspectDetail = ViewBindings.findChildViewById(rootView, id);
      if (llInspectDetail == null) {
        break missingId;
      }

      id = ViewIds.pageView;
      PageListWidget pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = ViewIds.tvApplyStatus;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = ViewIds.tvApplyTitle;
      TextView tvApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      return new ActivityTenantApplyDetailBinding((ConstraintLayout) rootView, clBottom,
          llInspectDetail, pageView, tvApplyStatus, tvApplyTitle);
    }
    // Reached only through a break, when id holds the missing view's id, so a missing
    // llInspectDetail produces a message ending with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
