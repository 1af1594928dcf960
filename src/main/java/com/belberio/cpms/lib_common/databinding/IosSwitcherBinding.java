/*
 * Holds the three child views of a switcher layout, start, end and indicator, as plain Views under
 * a ConstraintLayout root. inflate builds the layout and passes its root to bind, which finds each
 * child by ID and throws naming the first one missing. The class only stores these references; it
 * contains no switching behaviour.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class IosSwitcherBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View end;

  public final View indicator;

  public final View start;

  private IosSwitcherBinding(ConstraintLayout rootView, View end, View indicator, View start) {
    this.rootView = rootView;
    this.end = end;
    this.indicator = indicator;
    this.start = start;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IosSwitcherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IosSwitcherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.iosSwitcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IosSwitcherBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run end, then indicator, then start. A layout missing both end and start reports
    // only end, because id holds the first ID that failed.
    missingId: {
      id = ResIds.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = ResIds.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ResIds.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The children are kept as plain View, so any view type under those IDs is accepted; only
      // the root must be a ConstraintLayout.
      return new IosSwitcherBinding((ConstraintLayout) rootView, end, indicator, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
