/*
 * Binds a date-picker top bar: a ConstraintLayout root with a confirm TextView, three included
 * date-tag views and a LinearLayout named dateTagList. bind resolves the children in a fixed order
 * and wraps each included tag in its own ItemDatePickerTagBinding as soon as it is found, so
 * callers reach the tags through dateTag1 to dateTag3 rather than through raw views. Inflation
 * always goes through bind, and a missing id stops construction with a NullPointerException that
 * names it.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tenant.LayoutIds;
import tenant.ViewIds;

public final class LayoutRentTimepickerTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Holds the nested binding built from the included tag, not the view itself; its root is the
   * view found under ViewIds.dateTag1.
   */
  @NonNull
  public final ItemDatePickerTagBinding dateTag1;

  @NonNull
  public final ItemDatePickerTagBinding dateTag2;

  @NonNull
  public final ItemDatePickerTagBinding dateTag3;

  @NonNull
  public final LinearLayout dateTagList;

  private LayoutRentTimepickerTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ItemDatePickerTagBinding dateTag1,
      @NonNull ItemDatePickerTagBinding dateTag2, @NonNull ItemDatePickerTagBinding dateTag3,
      @NonNull LinearLayout dateTagList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dateTag1 = dateTag1;
    this.dateTag2 = dateTag2;
    this.dateTag3 = dateTag3;
    this.dateTagList = dateTagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRentTimepickerTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentTimepickerTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. Attaching, when asked
    // for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutRentTimepickerTopBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentTimepickerTopBarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.dateTag1;
      // Looked up as a plain View; ItemDatePickerTagBinding.bind below turns it into the nested
      // binding stored in the field.
      View dateTag1 = ViewBindings.findChildViewById(rootView, id);
      if (dateTag1 == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so dateTag1's nested binding is built even when a
      // later id such as dateTagList turns out to be missing and the whole bind throws.
      ItemDatePickerTagBinding binding_dateTag1 = ItemDatePickerTagBinding.bind(dateTag1);

      id = ViewIds.dateTag2;
      View dateTag2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTag2 == null) {
        break missingId;
      }
      ItemDatePickerTagBinding binding_dateTag2 = ItemDatePickerTagBinding.bind(dateTag2);

      id = ViewIds.dateTag3;
      View dateTag3 = ViewBindings.findChildViewById(rootView, id);
      if (dateTag3 == null) {
        break missingId;
      }
      ItemDatePickerTagBinding binding_dateTag3 = ItemDatePickerTagBinding.bind(dateTag3);

      id = ViewIds.dateTagList;
      // Checked last, after all three tags are wrapped, so a layout that lacks only this list
      // still runs the three nested binds before it fails.
      LinearLayout dateTagList = ViewBindings.findChildViewById(rootView, id);
      if (dateTagList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException after
      // every lookup has succeeded.
      return new LayoutRentTimepickerTopBarBinding((ConstraintLayout) rootView, btnConfirm,
          binding_dateTag1, binding_dateTag2, binding_dateTag3, dateTagList);
    }
    // id holds the first lookup that returned null, for example ViewIds.dateTag2 when dateTag1
    // exists but dateTag2 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
