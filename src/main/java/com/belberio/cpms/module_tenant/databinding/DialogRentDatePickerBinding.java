/*
 * View-binding holder for the rent date picker dialog layout: it finds the year, month, day, hour,
 * minute and second wheels, their LinearLayout container and an included top bar, and keeps them
 * as final fields over a ConstraintLayout root. inflate builds the layout and hands it to bind,
 * which looks up each child by id in a fixed order and throws if any one is missing, so a returned
 * binding has all its views.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;

import tenantresources.LayoutIds;
import tenantresources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRentDatePickerBinding implements ViewBinding {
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
   * Binding for the included top bar, built from the found include root inside bind.
   */
  @NonNull
  public final LayoutRentTimepickerTopBarBinding pickerTopBar;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private DialogRentDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull LayoutRentTimepickerTopBarBinding pickerTopBar, @NonNull WheelView second,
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
  public static DialogRentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so root is the layout's own top view that bind
    // expects; attaching happens afterwards, and a null parent with attachToParent true fails with
    // a NullPointerException.
    View root = inflater.inflate(LayoutIds.dialogRentDatePicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRentDatePickerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the ID of the first missing view in id.
    int id;
    missingId: {
      id = ViewIds.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = ViewIds.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = ViewIds.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = ViewIds.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = ViewIds.pickerTopBar;
      View pickerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (pickerTopBar == null) {
        break missingId;
      }
      // The found include root is handed to its own binding class before the remaining wheels are
      // checked.
      LayoutRentTimepickerTopBarBinding binding_pickerTopBar = LayoutRentTimepickerTopBarBinding.bind(pickerTopBar);

      id = ViewIds.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = ViewIds.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = ViewIds.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout.
      return new DialogRentDatePickerBinding((ConstraintLayout) rootView, day, hour, min, month,
          binding_pickerTopBar, second, timepicker, year);
    }
    // Turns the id of the first missing view into its resource name for the message; checking runs
    // day, hour, min, month, pickerTopBar, second, timepicker, year, so that order decides which
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
