/*
 * Binds the node_month_wheel_view_model layout: a ConstraintLayout root holding two WheelView
 * children, month and year. inflate builds the tree, optionally adds it to a parent, and passes it
 * to bind. bind returns a holder only when both wheels are found by id.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class NodeMonthWheelViewModelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WheelView month;

  public final WheelView year;

  private NodeMonthWheelViewModelBinding(ConstraintLayout rootView,
      WheelView month, WheelView year) {
    this.rootView = rootView;
    this.month = month;
    this.year = year;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NodeMonthWheelViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NodeMonthWheelViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.node_month_wheel_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NodeMonthWheelViewModelBinding bind(View rootView) {
    int id;
    // month is searched first, so if both wheels are absent the NullPointerException names month.
    // The message uses the resource name of whichever id failed.
    missingId: {
      id = ResIds.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = ResIds.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new NodeMonthWheelViewModelBinding((ConstraintLayout) rootView, month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
