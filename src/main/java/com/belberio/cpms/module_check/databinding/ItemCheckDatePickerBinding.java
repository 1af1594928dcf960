/*
 * Holds typed references to the three text views of the item_check_date_picker layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and builds the holder only when all three are found. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tb.LayoutIds;
import tb.R_id;

public final class ItemCheckDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSelect;

  private ItemCheckDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckState, @NonNull TextView tvDate, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.tvCheckState = tvCheckState;
    this.tvDate = tvDate;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
    // happens separately below, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_check_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. Because id still
    // holds the last id tried, the error names exactly the view that was missing; for example, if
    // tvCheckState is found but tvDate is not, tvDate is reported.
    missingId: {
      id = R_id.tvCheckState;
      TextView tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R_id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R_id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, which getRoot also
      // returns.
      return new ItemCheckDatePickerBinding((ConstraintLayout) rootView, tvCheckState, tvDate,
          tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
