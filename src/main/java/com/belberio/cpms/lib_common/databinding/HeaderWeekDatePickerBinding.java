/*
 * Wraps the week date picker header layout, whose only exposed view is its LinearLayout root. The
 * inflate overloads build the view, and bind just checks and casts the root, because no child
 * views are looked up.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.resource.LayoutIds;

public final class HeaderWeekDatePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  private HeaderWeekDatePickerBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderWeekDatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderWeekDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.headerWeekDatePicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderWeekDatePickerBinding bind(View rootView) {
    // With no child lookups that can fail, this null check is the only validation; a root that is
    // not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderWeekDatePickerBinding((LinearLayout) rootView);
  }
}
