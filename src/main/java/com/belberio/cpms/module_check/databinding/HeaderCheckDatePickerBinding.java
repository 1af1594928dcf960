/*
 * Holds typed references to the views of a date picker header: a SegmentedPicker, two dividers, a
 * close ImageView and six TextViews for tags, values and the title. bind looks up each child by id
 * in a fixed order and stops at the first one missing, throwing NullPointerException with that
 * id's resource name; otherwise it passes all ten views and the root to the private constructor.
 * inflate creates the layout from its resource and hands it to bind, so every instance has passed
 * those checks and each field is non-null.
 */
package com.belberio.cpms.module_check.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.SegmentedPicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.R_id;

public final class HeaderCheckDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentedPicker dateTypeValue;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCheckTypeTag;

  @NonNull
  public final TextView tvCheckTypeValue;

  @NonNull
  public final TextView tvDateRangeTag;

  @NonNull
  public final TextView tvDateRangeValue;

  @NonNull
  public final TextView tvDateTypeTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after all ten lookups succeeded.
   */
  private HeaderCheckDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentedPicker dateTypeValue, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView ivClose, @NonNull TextView tvCheckTypeTag,
      @NonNull TextView tvCheckTypeValue, @NonNull TextView tvDateRangeTag,
      @NonNull TextView tvDateRangeValue, @NonNull TextView tvDateTypeTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dateTypeValue = dateTypeValue;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.tvCheckTypeTag = tvCheckTypeTag;
    this.tvCheckTypeValue = tvCheckTypeValue;
    this.tvDateRangeTag = tvDateRangeTag;
    this.tvDateRangeValue = tvDateRangeValue;
    this.tvDateTypeTag = tvDateTypeTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static HeaderCheckDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is
    // updated before each lookup, so it always names the one being tried.
    missingId: {
      id = R_id.date_type_value;
      SegmentedPicker dateTypeValue = (SegmentedPicker) ViewBindings.findChildViewById(rootView, id);
      if (dateTypeValue == null) {
        break missingId;
      }

      id = R_id.divider1;
      // The dividers are plain Views, so no cast is needed and a view of any type with that id is
      // accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R_id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R_id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_id.tv_check_type_tag;
      TextView tvCheckTypeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTypeTag == null) {
        break missingId;
      }

      id = R_id.tv_check_type_value;
      TextView tvCheckTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTypeValue == null) {
        break missingId;
      }

      id = R_id.tv_date_range_tag;
      TextView tvDateRangeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateRangeTag == null) {
        break missingId;
      }

      id = R_id.tv_date_range_value;
      TextView tvDateRangeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateRangeValue == null) {
        break missingId;
      }

      id = R_id.tv_date_type_tag;
      TextView tvDateTypeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTypeTag == null) {
        break missingId;
      }

      id = R_id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a ConstraintLayout fails with
      // ClassCastException even after every child was found.
      return new HeaderCheckDatePickerBinding((ConstraintLayout) rootView, dateTypeValue, divider1,
          divider2, ivClose, tvCheckTypeTag, tvCheckTypeValue, tvDateRangeTag, tvDateRangeValue,
          tvDateTypeTag, tvTitle);
    }
    // Only the first missing view is reported; if several are absent, restoring it exposes the
    // next one in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderCheckDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the inflated root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCheckDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.header_check_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
