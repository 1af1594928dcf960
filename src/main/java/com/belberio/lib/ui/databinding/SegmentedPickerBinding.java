/*
 * Binds the segmented picker layout: a ConstraintLayout root holding a plain View indicator, a
 * LinearLayout rlIndicators and a TextView title. bind finds the three children in that order,
 * throwing with the resource name of the first one missing. It casts the root only once all three
 * are present. inflate loads the layout and passes its root to bind, so both entry points share
 * these checks.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class SegmentedPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout rlIndicators;

  @NonNull
  public final TextView tvTitle;

  private SegmentedPickerBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
      @NonNull LinearLayout rlIndicators, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlIndicators = rlIndicators;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedPickerBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups sets which ID is reported. With the indicator present but
    // rlIndicators absent, the break leaves id at rl_indicators, even if tv_title is missing too.
    missingId: {
      id = ViewIds.indicator;
      // The indicator is read as a plain View, so any widget under this ID satisfies the lookup.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.rl_indicators;
      // Assigned to LinearLayout, so a view of another type under this ID throws
      // ClassCastException here, not the missing-view error.
      LinearLayout rlIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicators == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new SegmentedPickerBinding((ConstraintLayout) rootView, indicator, rlIndicators,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SegmentedPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since attaching happens through the
    // addView call below.
    View root = inflater.inflate(LayoutIds.segmented_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
