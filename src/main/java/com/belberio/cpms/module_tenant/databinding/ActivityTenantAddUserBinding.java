/*
 * Resolves the add-user layout into a typed holder for its commit button, bottom container and
 * page list. Both inflate overloads end in bind, which checks the three children in a fixed order.
 * bind either builds the holder around the ConstraintLayout root or throws, so callers never
 * receive a partly filled binding.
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

public final class ActivityTenantAddUserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCommit;

  public final ConstraintLayout clBottom;

  public final PageListWidget pageView;

  private ActivityTenantAddUserBinding(ConstraintLayout rootView, Button btnCommit,
      ConstraintLayout clBottom, PageListWidget pageView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clBottom = clBottom;
    this.pageView = pageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTenantAddUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTenantAddUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activityTenantAddUser, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTenantAddUserBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor, and id still holds the first id whose
    // lookup returned null. For example, if the button is found but the container is not, id holds
    // clBottom's id.
    missingId: {
      id = ViewIds.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      return new ActivityTenantAddUserBinding((ConstraintLayout) rootView, btnCommit, clBottom,
          pageView);
    }
    // getResourceName turns the int id into its resource name for the message, and throws itself
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
