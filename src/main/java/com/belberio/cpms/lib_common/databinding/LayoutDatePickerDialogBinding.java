/*
 * Holds typed references to the views of the date picker dialog layout: a ConstraintLayout root,
 * an included week header wrapped in its own HeaderWeekDatePickerBinding, and a ViewPager2. Both
 * inflate overloads end in bind, and callers may also call bind on a view tree they already have.
 * bind looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a returned binding has every field set.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class LayoutDatePickerDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made by HeaderWeekDatePickerBinding.bind on the header view, so the header's
   * own children are reached through this field, not through the root.
   */
  @NonNull
  public final HeaderWeekDatePickerBinding headerWeek;

  @NonNull
  public final ViewPager2 viewpagerContent;

  private LayoutDatePickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderWeekDatePickerBinding headerWeek, @NonNull ViewPager2 viewpagerContent) {
    this.rootView = rootView;
    this.headerWeek = headerWeek;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only supplies layout params; the
    // addView below does the attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(LayoutIds.layoutDatePickerDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The labelled block lets a failed lookup skip the constructor; id holds the last id tried, so
    // the error names the missing view.
    missingId: {
      id = ResIds.headerWeek;
      View headerWeek = ViewBindings.findChildViewById(rootView, id);
      if (headerWeek == null) {
        break missingId;
      }
      HeaderWeekDatePickerBinding binding_headerWeek = HeaderWeekDatePickerBinding.bind(headerWeek);

      id = ResIds.viewpagerContent;
      ViewPager2 viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other root type
      // throws ClassCastException.
      return new LayoutDatePickerDialogBinding((ConstraintLayout) rootView, binding_headerWeek,
          viewpagerContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
