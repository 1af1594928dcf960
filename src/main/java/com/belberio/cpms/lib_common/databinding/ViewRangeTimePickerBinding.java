/*
 * Binds a date-time range picker layout under a ConstraintLayout root. It holds six WheelView
 * columns (year, month, day, hour, min, second), a LinearLayout container, and an included top bar
 * that gets its own binding object. inflate inflates detached, attaches to the parent only on
 * request, and passes the root to bind. bind looks up the children in a fixed order, stopping at
 * the first missing id. It binds the top bar as soon as that view is found, before the remaining
 * columns are checked.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRangeTimePickerBinding implements ViewBinding {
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
   * Holds the included top bar's own binding rather than its view, so callers reach its children
   * through this object.
   */
  @NonNull
  public final LayoutRangeTimepickerTopbarBinding pickerTopBar;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private ViewRangeTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull LayoutRangeTimepickerTopbarBinding pickerTopBar, @NonNull WheelView second,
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
  public static ViewRangeTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRangeTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false makes the inflater return this layout's root
    // with fitting layout params.
    View root = inflater.inflate(LayoutIds.view_range_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRangeTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = ResIds.day;
      WheelView day = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = ResIds.hour;
      WheelView hour = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = ResIds.min;
      WheelView min = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = ResIds.month;
      WheelView month = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = ResIds.picker_top_bar;
      // Fetched first as a plain View, so a missing include takes the shared error path and
      // reports picker_top_bar.
      View pickerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (pickerTopBar == null) {
        break missingId;
      }
      // Runs before second, timepicker and year are looked up, so the nested binding is built even
      // if a later lookup then fails.
      LayoutRangeTimepickerTopbarBinding binding_pickerTopBar = LayoutRangeTimepickerTopbarBinding.bind(pickerTopBar);

      id = ResIds.second;
      WheelView second = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = ResIds.timepicker;
      LinearLayout timepicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = ResIds.year;
      WheelView year = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root of another type fails here
      // with ClassCastException.
      return new ViewRangeTimePickerBinding((ConstraintLayout) rootView, day, hour, min, month,
          binding_pickerTopBar, second, timepicker, year);
    }
    // e.g. if only year is missing, every earlier lookup and the nested bind have already run, and
    // the message names year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
