/*
 * Holds direct references to the views of the create-work-order layout so callers reach them
 * without repeated lookups. inflate builds the tree from LayoutIds.layout_create_work_order and
 * hands its root to bind. bind looks up each child id in a fixed order, turns the three nested
 * rows into their own binding objects, and passes everything to the private constructor. An
 * instance therefore exists only once all 22 children were found; the first absent id ends the
 * lookup with an exception that names it.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.cpms.workbench.view.InputTextEditWithLink;
import com.belberio.lib.common.view.picker.ImagePicker;

import res.LayoutIds;
import res.ViewIds;

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * views of the one tree it was bound to.
 */
public final class LayoutCreateWorkOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button btnDeviceSwitch;

  public final ConstraintLayout clDevice;

  public final TextView classifyTitle;

  public final View dividerDevice;

  public final View dividerExpectTime;

  public final View dividerFaultType;

  public final EditText etInput;

  /**
   * Already bound by bind, so the included row's own child views are reached through this object
   * rather than looked up again.
   */
  public final LayoutInputItemWithNoticeBinding expectTime;

  /**
   * Nested binding for the fault type row; bound in the same way as expectTime.
   */
  public final LayoutInputItemWithClearBinding faultType;

  public final ImagePicker imagePicker;

  public final InputTextEditWithLink isProblemDesc;

  public final ConstraintLayout locationDetail;

  /**
   * Nested binding for the location row, built from the view found under location_item.
   */
  public final LayoutLocationInputItemBinding locationItem;

  public final RecyclerView recyclerView;

  public final TextView tvDeviceAddHint;

  public final TextView tvDeviceTitle;

  public final View view5;

  public final View viewDivider;

  public final ConstraintLayout workOrderImages;

  public final TextView workOrderImagesSubtitle;

  public final TextView workOrderImagesTitle;

  public final TextView workOrderNightNotice;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * here.
   */
  private LayoutCreateWorkOrderBinding(ConstraintLayout rootView,
      Button btnDeviceSwitch, ConstraintLayout clDevice,
      TextView classifyTitle, View dividerDevice, View dividerExpectTime,
      View dividerFaultType, EditText etInput,
      LayoutInputItemWithNoticeBinding expectTime,
      LayoutInputItemWithClearBinding faultType, ImagePicker imagePicker,
      InputTextEditWithLink isProblemDesc, ConstraintLayout locationDetail,
      LayoutLocationInputItemBinding locationItem, RecyclerView recyclerView,
      TextView tvDeviceAddHint, TextView tvDeviceTitle, View view5,
      View viewDivider, ConstraintLayout workOrderImages,
      TextView workOrderImagesSubtitle, TextView workOrderImagesTitle,
      TextView workOrderNightNotice) {
    this.rootView = rootView;
    this.btnDeviceSwitch = btnDeviceSwitch;
    this.clDevice = clDevice;
    this.classifyTitle = classifyTitle;
    this.dividerDevice = dividerDevice;
    this.dividerExpectTime = dividerExpectTime;
    this.dividerFaultType = dividerFaultType;
    this.etInput = etInput;
    this.expectTime = expectTime;
    this.faultType = faultType;
    this.imagePicker = imagePicker;
    this.isProblemDesc = isProblemDesc;
    this.locationDetail = locationDetail;
    this.locationItem = locationItem;
    this.recyclerView = recyclerView;
    this.tvDeviceAddHint = tvDeviceAddHint;
    this.tvDeviceTitle = tvDeviceTitle;
    this.view5 = view5;
    this.viewDivider = viewDivider;
    this.workOrderImages = workOrderImages;
    this.workOrderImagesSubtitle = workOrderImagesSubtitle;
    this.workOrderImagesTitle = workOrderImagesTitle;
    this.workOrderNightNotice = workOrderNightNotice;
  }

  /**
   * Returns the root passed to bind; this is the view a caller adds to a window or parent.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static LayoutCreateWorkOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; attaching is done afterwards with
   * addView. Passing true needs a non-null parent, because addView is called on it.
   */
  public static LayoutCreateWorkOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than parent, which is the view
    // bind must receive.
    View root = inflater.inflate(LayoutIds.layout_create_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. The lookups run in the order below, so if
   * both btn_device_switch and et_input were absent, the message would name btn_device_switch.
   */
  public static LayoutCreateWorkOrderBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so control reaches the code after it only through one of the
    // break statements.
    missingId: {
      id = ViewIds.btn_device_switch;
      Button btnDeviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceSwitch == null) {
        break missingId;
      }

      id = ViewIds.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = ViewIds.classify_title;
      TextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = ViewIds.divider_device;
      View dividerDevice = ViewBindings.findChildViewById(rootView, id);
      if (dividerDevice == null) {
        break missingId;
      }

      id = ViewIds.divider_expect_time;
      View dividerExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerExpectTime == null) {
        break missingId;
      }

      id = ViewIds.divider_fault_type;
      View dividerFaultType = ViewBindings.findChildViewById(rootView, id);
      if (dividerFaultType == null) {
        break missingId;
      }

      id = ViewIds.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = ViewIds.expect_time;
      View expectTime = ViewBindings.findChildViewById(rootView, id);
      if (expectTime == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which resolves its own children;
      // any exception from that call propagates out of this method unchanged.
      LayoutInputItemWithNoticeBinding binding_expectTime = LayoutInputItemWithNoticeBinding.bind(expectTime);

      id = ViewIds.fault_type;
      View faultType = ViewBindings.findChildViewById(rootView, id);
      if (faultType == null) {
        break missingId;
      }
      LayoutInputItemWithClearBinding binding_faultType = LayoutInputItemWithClearBinding.bind(faultType);

      id = ViewIds.image_picker;
      ImagePicker imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      id = ViewIds.is_problem_desc;
      InputTextEditWithLink isProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (isProblemDesc == null) {
        break missingId;
      }

      id = ViewIds.location_detail;
      ConstraintLayout locationDetail = ViewBindings.findChildViewById(rootView, id);
      if (locationDetail == null) {
        break missingId;
      }

      id = ViewIds.location_item;
      View locationItem = ViewBindings.findChildViewById(rootView, id);
      if (locationItem == null) {
        break missingId;
      }
      LayoutLocationInputItemBinding binding_locationItem = LayoutLocationInputItemBinding.bind(locationItem);

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_device_add_hint;
      TextView tvDeviceAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddHint == null) {
        break missingId;
      }

      id = ViewIds.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = ViewIds.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = ViewIds.work_order_images;
      ConstraintLayout workOrderImages = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImages == null) {
        break missingId;
      }

      id = ViewIds.work_order_images_subtitle;
      TextView workOrderImagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImagesSubtitle == null) {
        break missingId;
      }

      id = ViewIds.work_order_images_title;
      TextView workOrderImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImagesTitle == null) {
        break missingId;
      }

      id = ViewIds.work_order_night_notice;
      TextView workOrderNightNotice = ViewBindings.findChildViewById(rootView, id);
      if (workOrderNightNotice == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view message.
      return new LayoutCreateWorkOrderBinding((ConstraintLayout) rootView, btnDeviceSwitch,
          clDevice, classifyTitle, dividerDevice, dividerExpectTime, dividerFaultType, etInput,
          binding_expectTime, binding_faultType, imagePicker, isProblemDesc, locationDetail,
          binding_locationItem, recyclerView, tvDeviceAddHint, tvDeviceTitle, view5, viewDivider,
          workOrderImages, workOrderImagesSubtitle, workOrderImagesTitle, workOrderNightNotice);
    }
    // id still holds the value assigned just before the failed lookup, so the resolved name
    // identifies the absent view in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: the caller gets either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
