/*
 * Binds the activity_edit_work_order form. Its ConstraintLayout root holds a button group, a
 * submit button, contact, phone and location input widgets from the common input library, a
 * problem description editor, two divider views and two included input items. bind walks the ids
 * in a fixed order and throws a NullPointerException naming the first view it cannot find. The two
 * included items are found as plain views and handed to LayoutInputItemWithClearBinding.bind, so
 * type and typeSec hold nested bindings rather than views, and any exception from that nested bind
 * propagates out of this one.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.input.InputSelectAction;
import com.belberio.lib.common.view.input.InputSelectWidget;
import com.belberio.lib.common.view.input.InputTextEdit;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class ActivityEditWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final InputSelectAction isContact;

  @NonNull
  public final InputSelectWidget isContactPhone;

  @NonNull
  public final InputSelectWidget isLocationDetail;

  @NonNull
  public final InputSelectWidget isLocationSelect;

  @NonNull
  public final InputTextEdit isProblemDesc;

  /**
   * A nested binding built by LayoutInputItemWithClearBinding.bind from the view found under the
   * type id, not that view itself.
   */
  @NonNull
  public final LayoutInputItemWithClearBinding type;

  /**
   * Plain View fields accept whatever view carries the id, with no type check beyond View.
   */
  @NonNull
  public final View typeDivider;

  @NonNull
  public final View typeDividerSec;

  @NonNull
  public final LayoutInputItemWithClearBinding typeSec;

  private ActivityEditWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGroup, @NonNull Button btnSubmit,
      @NonNull InputSelectAction isContact, @NonNull InputSelectWidget isContactPhone,
      @NonNull InputSelectWidget isLocationDetail, @NonNull InputSelectWidget isLocationSelect,
      @NonNull InputTextEdit isProblemDesc, @NonNull LayoutInputItemWithClearBinding type,
      @NonNull View typeDivider, @NonNull View typeDividerSec,
      @NonNull LayoutInputItemWithClearBinding typeSec) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnSubmit = btnSubmit;
    this.isContact = isContact;
    this.isContactPhone = isContactPhone;
    this.isLocationDetail = isLocationDetail;
    this.isLocationSelect = isLocationSelect;
    this.isProblemDesc = isProblemDesc;
    this.type = type;
    this.typeDivider = typeDivider;
    this.typeDividerSec = typeDividerSec;
    this.typeSec = typeSec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.activity_edit_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.is_contact;
      InputSelectAction isContact = ViewBindings.findChildViewById(rootView, id);
      if (isContact == null) {
        break missingId;
      }

      id = ViewIds.is_contact_phone;
      InputSelectWidget isContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (isContactPhone == null) {
        break missingId;
      }

      id = ViewIds.is_location_detail;
      InputSelectWidget isLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (isLocationDetail == null) {
        break missingId;
      }

      id = ViewIds.is_location_select;
      InputSelectWidget isLocationSelect = ViewBindings.findChildViewById(rootView, id);
      if (isLocationSelect == null) {
        break missingId;
      }

      id = ViewIds.is_problem_desc;
      InputTextEdit isProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (isProblemDesc == null) {
        break missingId;
      }

      id = ViewIds.type;
      // Looked up as a plain View because it is only passed on to the nested bind below.
      View type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the included item is raised before
      // a later missing id such as type_divider is reported.
      LayoutInputItemWithClearBinding binding_type = LayoutInputItemWithClearBinding.bind(type);

      id = ViewIds.type_divider;
      View typeDivider = ViewBindings.findChildViewById(rootView, id);
      if (typeDivider == null) {
        break missingId;
      }

      id = ViewIds.type_divider_sec;
      View typeDividerSec = ViewBindings.findChildViewById(rootView, id);
      if (typeDividerSec == null) {
        break missingId;
      }

      id = ViewIds.type_sec;
      View typeSec = ViewBindings.findChildViewById(rootView, id);
      if (typeSec == null) {
        break missingId;
      }
      // The same nested binding class is used for both included items, giving two separate
      // instances.
      LayoutInputItemWithClearBinding binding_typeSec = LayoutInputItemWithClearBinding.bind(typeSec);

      // The nested bindings, not the raw included views, go to the constructor. The root cast
      // requires a ConstraintLayout.
      return new ActivityEditWorkOrderBinding((ConstraintLayout) rootView, btnGroup, btnSubmit,
          isContact, isContactPhone, isLocationDetail, isLocationSelect, isProblemDesc, binding_type,
          typeDivider, typeDividerSec, binding_typeSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
