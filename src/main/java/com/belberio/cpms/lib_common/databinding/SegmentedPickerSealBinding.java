/*
 * Holds the root ConstraintLayout of the segmentedPickerSeal layout together with an indicator
 * view, the rlIndicators LinearLayout and tvTitle. inflate creates the layout and passes its root
 * to bind, which looks the three children up by id one after another and builds the holder only if
 * none is missing, otherwise throwing with the first missing id's name.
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

public final class SegmentedPickerSealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout rlIndicators;

  @NonNull
  public final TextView tvTitle;

  private SegmentedPickerSealBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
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
  public static SegmentedPickerSealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedPickerSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added to parent
    // here, so parent must not be null in that case.
    View root = inflater.inflate(LayoutIds.segmentedPickerSeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedPickerSealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResIds.indicator;
      // Order matters for the error: indicator is checked first, then rlIndicators, then tvTitle,
      // and the first null decides which name is reported.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ResIds.rlIndicators;
      LinearLayout rlIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicators == null) {
        break missingId;
      }

      id = ResIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException.
      return new SegmentedPickerSealBinding((ConstraintLayout) rootView, indicator, rlIndicators,
          tvTitle);
    }
    // Converts the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
