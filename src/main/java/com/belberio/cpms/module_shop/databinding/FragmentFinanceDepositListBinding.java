/*
 * View binding, not data binding, for a layout with a root ConstraintLayout and one
 * PageListWidget. inflate inflates the layout detached, optionally adds it to the parent, and then
 * calls bind. bind looks up the page view by id and throws NullPointerException naming the missing
 * resource if it is absent.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.page.PageListWidget;

import res.LayoutIds;
import res.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFinanceDepositListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PageListWidget pageView;

  private FragmentFinanceDepositListBinding(ConstraintLayout rootView,
      PageListWidget pageView) {
    this.rootView = rootView;
    this.pageView = pageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFinanceDepositListBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentFinanceDepositListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually below; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(LayoutIds.FRAGMENT_FINANCE_DEPOSIT_LIST, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFinanceDepositListBinding bind(View rootView) {
    int id;
    // The labeled block lets a missing view break out to the error path, with id still holding the
    // id that was not found.
    missingId: {
      id = ResIds.ID_PAGE_VIEW;
      PageListWidget pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout.
      return new FragmentFinanceDepositListBinding((ConstraintLayout) rootView, pageView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
