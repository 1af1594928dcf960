/*
 * Wraps the single time picker layout so callers get typed references instead of repeated lookups.
 * The two inflate overloads build the view tree and pass its root to bind. bind finds six
 * WheelView columns, the LinearLayout container and the included top bar, then stores them in
 * final fields. If any required view is absent, bind throws with the name of the first ID it
 * failed to find, so a returned binding holds a non-null reference in every field.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

import app.resource.ResIds;
import app.resource.LayoutIds;

public final class ViewSingleTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  /**
   * Holds a nested binding rather than a raw view, so the top bar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutSingleTimepickerTopbarBinding pickerTopBar;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private ViewSingleTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull LayoutSingleTimepickerTopbarBinding pickerTopBar, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.pickerTopBar = pickerTopBar;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the add below happens only on request. When attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(LayoutIds.view_single_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so on break id names the view that was not found.
    // Lookups run in a fixed order: with both min and year missing, the error names min.
    missingId: {
      id = ResIds.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = ResIds.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = ResIds.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = ResIds.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = ResIds.pickerTopBar;
      View pickerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (pickerTopBar == null) {
        break missingId;
      }
      // The included layout is bound through its own bind, which can throw for its own missing
      // children even after this lookup succeeds.
      LayoutSingleTimepickerTopbarBinding binding_pickerTopBar = LayoutSingleTimepickerTopbarBinding.bind(pickerTopBar);

      id = ResIds.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = ResIds.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = ResIds.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewSingleTimePickerBinding((ConstraintLayout) rootView, day, hour, min, month,
          binding_pickerTopBar, second, timepicker, year);
    }
    // Reached only through a break; converts the failing numeric id into its full resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
