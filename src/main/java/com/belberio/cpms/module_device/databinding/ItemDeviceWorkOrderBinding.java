/*
 * Holds typed references to the eleven child views of the item_device_work_order layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which hand the new view to bind, or call bind on a view they already have. bind
 * resolves every child by id up front and stops at the first one missing, so a constructed
 * instance has all of its references non-null. The references are set once in the private
 * constructor and never reassigned.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.LayoutIds;
import device.network.ViewIds;

public final class ItemDeviceWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final TextView timelineTag;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvOperationContent;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkOrder;

  private ItemDeviceWorkOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull View lineDown, @NonNull View lineUp, @NonNull TextView timelineTag,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvOperationContent, @NonNull TextView tvOperator, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWorkOrder) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.timelineTag = timelineTag;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvOperationContent = tvOperationContent;
    this.tvOperator = tvOperator;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWorkOrder = tvWorkOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used only to build layout params, and attaching is done
    // below by hand. When attachToParent is true the parent must be non-null, or the addView call
    // throws.
    View root = inflater.inflate(LayoutIds.item_device_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceWorkOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a lookup fails and the block is left
    // early, the error message names exactly that view.
    int id;
    // Each lookup below breaks out of this block on null, so reaching the return means all eleven
    // views were found. Lookups run in this fixed order and the first missing id is the one
    // reported: if both line_up and tv_time are absent, line_up is named.
    missingId: {
      id = ViewIds.bottom;
      // Searches below the given root for a view with this id.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = ViewIds.line_down;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = ViewIds.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = ViewIds.timeline_tag;
      TextView timelineTag = ViewBindings.findChildViewById(rootView, id);
      if (timelineTag == null) {
        break missingId;
      }

      id = ViewIds.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = ViewIds.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = ViewIds.tv_operation_content;
      TextView tvOperationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationContent == null) {
        break missingId;
      }

      id = ViewIds.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_work_order;
      TextView tvWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemDeviceWorkOrderBinding((ConstraintLayout) rootView, bottom, lineDown, lineUp,
          timelineTag, tvContent1, tvContent2, tvOperationContent, tvOperator, tvTime, tvTitle,
          tvWorkOrder);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws if the
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails here at bind time, not later when the field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
