/*
 * Wraps an inflated item_home_task layout in typed references to its ConstraintLayout root and
 * nineteen children: two CustomGroups, fourteen TextViews, two ImageViews and one plain View.
 * Either inflate overload builds the view tree and hands its root to bind. Bind looks the nineteen
 * ids up in a fixed order inside a labeled block, and either builds the binding through the
 * private constructor or throws naming the first id absent. Because no other path reaches the
 * constructor, each final field is non-null for the life of the binding.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.CustomGroup;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CustomGroup is imported from com.belberio.lib.common.view; bind requires the view under
   * liscence_group to be of that type, and the field exposes it without a cast.
   */
  @NonNull
  public final CustomGroup liscenceGroup;

  /**
   * A distinct view from workOrderItemTime; both ids must exist in the layout, and setting one
   * does not change the other.
   */
  @NonNull
  public final TextView liscenceWorkOrderItemTime;

  @NonNull
  public final TextView liscenceWorkOrderItemTimeout;

  /**
   * Also a CustomGroup, held separately from liscenceGroup; both ids must be present for bind to
   * succeed.
   */
  @NonNull
  public final CustomGroup repairGroup;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherContent;

  @NonNull
  public final TextView tvShopAddress;

  /**
   * Typed only as View, so any widget may sit under view2 and callers get View methods without a
   * cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final TextView workOrderItemCheckTime;

  @NonNull
  public final TextView workOrderItemContent;

  @NonNull
  public final TextView workOrderItemHouse;

  /**
   * Left and right icons are separate ImageViews under their own ids; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ImageView workOrderItemIconLeft;

  @NonNull
  public final ImageView workOrderItemIconRight;

  @NonNull
  public final TextView workOrderItemStatus;

  @NonNull
  public final TextView workOrderItemTime;

  @NonNull
  public final TextView workOrderItemTimeout;

  @NonNull
  public final TextView workOrderItemTitle;

  @NonNull
  public final TextView workOrderItemType;

  /**
   * Twenty arguments, fourteen of them TextViews, follow the lookup order in bind; swapping two
   * same-typed arguments would still compile but attach text to the wrong widget.
   */
  private ItemHomeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGroup liscenceGroup, @NonNull TextView liscenceWorkOrderItemTime,
      @NonNull TextView liscenceWorkOrderItemTimeout, @NonNull CustomGroup repairGroup,
      @NonNull TextView tvAddress, @NonNull TextView tvOther, @NonNull TextView tvOtherContent,
      @NonNull TextView tvShopAddress, @NonNull View view2,
      @NonNull TextView workOrderItemCheckTime, @NonNull TextView workOrderItemContent,
      @NonNull TextView workOrderItemHouse, @NonNull ImageView workOrderItemIconLeft,
      @NonNull ImageView workOrderItemIconRight, @NonNull TextView workOrderItemStatus,
      @NonNull TextView workOrderItemTime, @NonNull TextView workOrderItemTimeout,
      @NonNull TextView workOrderItemTitle, @NonNull TextView workOrderItemType) {
    this.rootView = rootView;
    this.liscenceGroup = liscenceGroup;
    this.liscenceWorkOrderItemTime = liscenceWorkOrderItemTime;
    this.liscenceWorkOrderItemTimeout = liscenceWorkOrderItemTimeout;
    this.repairGroup = repairGroup;
    this.tvAddress = tvAddress;
    this.tvOther = tvOther;
    this.tvOtherContent = tvOtherContent;
    this.tvShopAddress = tvShopAddress;
    this.view2 = view2;
    this.workOrderItemCheckTime = workOrderItemCheckTime;
    this.workOrderItemContent = workOrderItemContent;
    this.workOrderItemHouse = workOrderItemHouse;
    this.workOrderItemIconLeft = workOrderItemIconLeft;
    this.workOrderItemIconRight = workOrderItemIconRight;
    this.workOrderItemStatus = workOrderItemStatus;
    this.workOrderItemTime = workOrderItemTime;
    this.workOrderItemTimeout = workOrderItemTimeout;
    this.workOrderItemTitle = workOrderItemTitle;
    this.workOrderItemType = workOrderItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so the returned view is the layout root; addView
    // below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(ResourceIds.item_home_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each of the nineteen lookups and never touched after a success, so at any
    // break it holds the id that failed.
    missingId: {
      id = ViewIds.liscence_group;
      // The assignment to CustomGroup checks the found view's class; a different widget under
      // liscence_group throws ClassCastException rather than the missing-view error.
      CustomGroup liscenceGroup = ViewBindings.findChildViewById(rootView, id);
      if (liscenceGroup == null) {
        break missingId;
      }

      id = ViewIds.liscence_work_order_item_time;
      TextView liscenceWorkOrderItemTime = ViewBindings.findChildViewById(rootView, id);
      if (liscenceWorkOrderItemTime == null) {
        break missingId;
      }

      id = ViewIds.liscence_work_order_item_timeout;
      TextView liscenceWorkOrderItemTimeout = ViewBindings.findChildViewById(rootView, id);
      if (liscenceWorkOrderItemTimeout == null) {
        break missingId;
      }

      id = ViewIds.repair_group;
      CustomGroup repairGroup = ViewBindings.findChildViewById(rootView, id);
      if (repairGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = ViewIds.tv_other_content;
      TextView tvOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherContent == null) {
        break missingId;
      }

      id = ViewIds.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      // Example: if the first eight lookups succeed and view2 is absent, id is ViewIds.view2 at
      // the break, the ten lookups after it never run, and the message names view2 even if later
      // ids are missing too.
      id = ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = ViewIds.work_order_item_check_time;
      TextView workOrderItemCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (workOrderItemCheckTime == null) {
        break missingId;
      }

      id = ViewIds.work_order_item_content;
      TextView workOrderItemContent = ViewBindings.findChildViewById(rootView, id);
      if (workOrderItemContent == null) {
        break missingId;
      }

      id = ViewIds.work_order_item_house;
      TextView workOrderItemHouse = ViewBindings.findChildViewById(rootView, id);
      if (workOrderItemHouse == null) {
        break missingId;
      }

      id = ViewIds.work_order_item_icon_left;
      ImageView workOrderItemIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (workOrderItemIconLeft == null) {
        break missingId;
      }

      id = ViewIds.work_order_item_icon_right;
      ImageView workOrderItemIconRight = ViewBindings.findChildViewById(rootView, id);
      if (workOrderItemIconRight == null) {
        break missingId;
      }

      id = ViewIds.work_order_item_status;
      TextView workOrderItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (workOrderItemStatus == null) {
        break missingId;
      }

      id = ViewIds.work_order_item_time;
      TextView workOrderItemTime = ViewBindings.findChildViewById(rootView, id);
      if (workOrderItemTime == null) {
        break missingId;
      }

      id = ViewIds.work_order_item_timeout;
      TextView workOrderItemTimeout = ViewBindings.findChildViewById(rootView, id);
      if (workOrderItemTimeout == null) {
        break missingId;
      }

      id = ViewIds.work_order_item_title;
      TextView workOrderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderItemTitle == null) {
        break missingId;
      }

      id = ViewIds.work_order_item_type;
      TextView workOrderItemType = ViewBindings.findChildViewById(rootView, id);
      if (workOrderItemType == null) {
        break missingId;
      }

      // Reached only when all nineteen children were found; the cast needs item_home_task's top
      // element to be a ConstraintLayout.
      return new ItemHomeTaskBinding((ConstraintLayout) rootView, liscenceGroup,
          liscenceWorkOrderItemTime, liscenceWorkOrderItemTimeout, repairGroup, tvAddress, tvOther,
          tvOtherContent, tvShopAddress, view2, workOrderItemCheckTime, workOrderItemContent,
          workOrderItemHouse, workOrderItemIconLeft, workOrderItemIconRight, workOrderItemStatus,
          workOrderItemTime, workOrderItemTimeout, workOrderItemTitle, workOrderItemType);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
