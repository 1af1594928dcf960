/*
 * Binds the layout_check_date_picker_dialog layout: a ConstraintLayout root holding a date picker
 * container, two included header layouts, a confirm text view and two ViewPager2 widgets. bind
 * resolves the six children in a fixed order. Each of the two header views is handed to that
 * header's own binding class, so the dialog exposes them as nested holders rather than plain
 * views. The first child that cannot be found ends the lookup and is reported by resource name in
 * a NullPointerException. Both inflate overloads end in bind.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.cpms.lib_common.databinding.HeaderWeekDatePickerBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tb.LayoutIds;
import tb.R_id;

public final class LayoutCheckDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout datePicker;

  /**
   * Holder for the included header layout, built from the view found under R_id.header; the
   * header's own children are reached through this field.
   */
  @NonNull
  public final HeaderCheckDatePickerBinding header;

  /**
   * Nested holder for the week header, built the same way from the view found under
   * R_id.headerWeek.
   */
  @NonNull
  public final HeaderWeekDatePickerBinding headerWeek;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ViewPager2 viewpagerContent;

  @NonNull
  public final ViewPager2 viewpagerMonth;

  private LayoutCheckDatePickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout datePicker, @NonNull HeaderCheckDatePickerBinding header,
      @NonNull HeaderWeekDatePickerBinding headerWeek, @NonNull TextView tvConfirm,
      @NonNull ViewPager2 viewpagerContent, @NonNull ViewPager2 viewpagerMonth) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.header = header;
    this.headerWeek = headerWeek;
    this.tvConfirm = tvConfirm;
    this.viewpagerContent = viewpagerContent;
    this.viewpagerMonth = viewpagerMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_check_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckDatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_id.datePicker;
      ConstraintLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R_id.header;
      // Looked up as a plain View because its concrete type comes from the included layout; typed
      // access comes from the nested bind on the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // tvConfirm or the pagers are checked.
      HeaderCheckDatePickerBinding binding_header = HeaderCheckDatePickerBinding.bind(header);

      id = R_id.headerWeek;
      View headerWeek = ViewBindings.findChildViewById(rootView, id);
      if (headerWeek == null) {
        break missingId;
      }
      HeaderWeekDatePickerBinding binding_headerWeek = HeaderWeekDatePickerBinding.bind(headerWeek);

      id = R_id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R_id.viewpagerContent;
      ViewPager2 viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // viewpagerMonth is checked last, so the error names it only when every other child was
      // found.
      id = R_id.viewpagerMonth;
      ViewPager2 viewpagerMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMonth == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be of that type.
      return new LayoutCheckDatePickerDialogBinding((ConstraintLayout) rootView, datePicker,
          binding_header, binding_headerWeek, tvConfirm, viewpagerContent, viewpagerMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
