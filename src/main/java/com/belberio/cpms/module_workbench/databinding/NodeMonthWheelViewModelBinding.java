/*
 * Binds the month wheel layout, a ConstraintLayout root with two required WheelView children for
 * month and year, to a typed holder. Both inflate overloads funnel into bind, which looks up the
 * children in order. It builds the holder only when both are found.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;

import r9.LayoutIds;
import r9.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NodeMonthWheelViewModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView year;

  private NodeMonthWheelViewModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView month, @NonNull WheelView year) {
    this.rootView = rootView;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeMonthWheelViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeMonthWheelViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation. Attaching happens separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.node_month_wheel_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeMonthWheelViewModelBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. If month is found but year is not, the break leaves id
    // as ViewIds.year, so the message names the year wheel.
    missingId: {
      id = ViewIds.month;
      WheelView month = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = ViewIds.year;
      WheelView year = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new NodeMonthWheelViewModelBinding((ConstraintLayout) rootView, month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
