/*
 * Wraps a layout whose root is itself a DatePicker, so both fields point at the same object. bind
 * does no child lookup and only checks for null and casts.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.afollestad.date.DatePicker;

import resources.LayoutIds;

public final class MdDatetimePickerDateBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  @NonNull
  public final DatePicker datetimeDatePicker;

  private MdDatetimePickerDateBinding(@NonNull DatePicker rootView,
      @NonNull DatePicker datetimeDatePicker) {
    this.rootView = rootView;
    this.datetimeDatePicker = datetimeDatePicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDatetimePickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDatetimePickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the picker itself, and it is handed unchanged to bind.
    View root = inflater.inflate(LayoutIds.mdDatetimePickerDate, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDatetimePickerDateBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and build a binding with null fields, so this check
    // stops that first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The picker is the root view, so no search is made. A root of another type throws
    // ClassCastException here.
    DatePicker datetimeDatePicker = (DatePicker) rootView;

    return new MdDatetimePickerDateBinding((DatePicker) rootView, datetimeDatePicker);
  }
}
