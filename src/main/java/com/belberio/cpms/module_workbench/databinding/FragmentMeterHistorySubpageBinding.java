/*
 * Holds the inflated meter history subpage layout, whose root is a ConstraintLayout with no child
 * views exposed. The inflate overloads build the view and pass it to bind, which only checks the
 * root and casts it. The layout's root element must therefore stay a ConstraintLayout.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import r9.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class FragmentMeterHistorySubpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMeterHistorySubpageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeterHistorySubpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeterHistorySubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the layout params. Adding is done just below
    // and only works when parent is non-null.
    View root = inflater.inflate(LayoutIds.fragment_meter_history_subpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterHistorySubpageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMeterHistorySubpageBinding((ConstraintLayout) rootView);
  }
}
