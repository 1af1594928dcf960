/*
 * Holds the root ConstraintLayout of the segmented picker layout, an indicator view, the
 * rlIndicators LinearLayout and tvTitle. inflate creates the view tree and hands the root to bind,
 * which resolves each child by id and returns the holder only when all three are found, or else
 * throws naming the first missing one.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
  public static SegmentedPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, which is the same as calling the three-argument
    // form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to parent afterwards on request, so the
    // root passed to bind is the layout root.
    View root = inflater.inflate(LayoutIds.segmentedPicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResIds.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ResIds.rlIndicators;
      // The found view is assigned as a LinearLayout, so a view with this id of another type fails
      // with ClassCastException instead of being reported as missing.
      LinearLayout rlIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicators == null) {
        break missingId;
      }

      id = ResIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SegmentedPickerBinding((ConstraintLayout) rootView, indicator, rlIndicators,
          tvTitle);
    }
    // Reached only through a break; id then holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
