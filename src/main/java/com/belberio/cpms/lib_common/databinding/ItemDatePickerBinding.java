/*
 * Binds a date picker item: a ConstraintLayout root with one tvDate TextView. inflate builds the
 * item, and bind looks up tvDate directly. If tvDate is absent, bind throws a NullPointerException
 * carrying the ID's resource name.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class ItemDatePickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvDate;

  private ItemDatePickerBinding(ConstraintLayout rootView, TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the three-argument form takes a parent that supplies
   * layout params.
   */
  public static ItemDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemDatePicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDatePickerBinding bind(View rootView) {
    // Only one child is required, so a single check takes the place of the labelled block used by
    // the bindings with several views.
    int id = ResIds.tvDate;
    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The returned holder wraps the same root view passed in and creates no new views.
    return new ItemDatePickerBinding((ConstraintLayout) rootView, tvDate);
  }
}
