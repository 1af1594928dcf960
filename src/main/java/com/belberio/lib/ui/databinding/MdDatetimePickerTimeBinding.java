/*
 * Wraps a layout whose root is itself a TimePicker, so rootView and datetimeTimePicker are one
 * object. bind does no lookup by id and only guards against null before casting.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import resources.LayoutIds;

public final class MdDatetimePickerTimeBinding implements ViewBinding {
  @NonNull
  private final TimePicker rootView;

  @NonNull
  public final TimePicker datetimeTimePicker;

  private MdDatetimePickerTimeBinding(@NonNull TimePicker rootView,
      @NonNull TimePicker datetimeTimePicker) {
    this.rootView = rootView;
    this.datetimeTimePicker = datetimeTimePicker;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDatetimePickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDatetimePickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the TimePicker itself and goes straight to bind.
    View root = inflater.inflate(LayoutIds.mdDatetimePickerTime, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDatetimePickerTimeBinding bind(@NonNull View rootView) {
    // Without this check, casting null would pass and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the picker, so nothing is searched for. A root of another type throws
    // ClassCastException.
    TimePicker datetimeTimePicker = (TimePicker) rootView;

    return new MdDatetimePickerTimeBinding((TimePicker) rootView, datetimeTimePicker);
  }
}
