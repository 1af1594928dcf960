/*
 * Binds the views of one operation-record list item to typed fields, so callers get them without
 * repeated id lookups. Both inflate overloads inflate the layout detached, add it to the parent by
 * hand if asked, and then pass the root to bind. bind looks up each child by id in a fixed order
 * and returns an immutable binding only when every view is found. Otherwise it throws, naming the
 * first id it could not find. The nested media operation view is wrapped in its own binding class
 * before the remaining lookups continue.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class ItemDeviceOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final View bottom1;

  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  /**
   * This field holds a nested binding for an included sub-layout rather than a raw view, so
   * callers reach that sub-layout's children through this object.
   */
  @NonNull
  public final ItemDeviceMediaOperationBinding mediaListOperation;

  @NonNull
  public final TextView timelineTag;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOperationContent;

  @NonNull
  public final TextView tvTagProcessor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueProcessor;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemDeviceOperationBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull View bottom1, @NonNull View lineDown, @NonNull View lineUp,
      @NonNull ItemDeviceMediaOperationBinding mediaListOperation,
      @NonNull TextView timelineTag, @NonNull TextView tvDelete,
      @NonNull TextView tvOperationContent, @NonNull TextView tvTagProcessor,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvValueProcessor) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottom1 = bottom1;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.mediaListOperation = mediaListOperation;
    this.timelineTag = timelineTag;
    this.tvDelete = tvDelete;
    this.tvOperationContent = tvOperationContent;
    this.tvTagProcessor = tvTagProcessor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValueProcessor = tvValueProcessor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's XML layout parameters are not applied, because LayoutInflater
   * needs a parent to generate them.
   */
  @NonNull
  public static ItemDeviceOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout
    // root and not the parent. The parent is still passed so that layout params are generated from
    // it.
    View root = inflater.inflate(LayoutIds.layout_item_device_operation, parent, false);
    // Attaching is done by hand here. This requires parent to be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceOperationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the end of this block means success and returns. Any break skips the return and
    // falls through to the error code below, with id still holding the id of the lookup that
    // failed.
    missingId: {
      // Lookups run in field order. If both lineUp and tvTime were absent, the exception would
      // name lineUp, because it is checked first.
      id = ViewIds.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = ViewIds.bottom1;
      View bottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bottom1 == null) {
        break missingId;
      }

      id = ViewIds.lineDown;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = ViewIds.lineUp;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = ViewIds.mediaListOperation;
      View mediaListOperation = ViewBindings.findChildViewById(rootView, id);
      if (mediaListOperation == null) {
        break missingId;
      }
      // The nested view is converted to its own binding only after it is known to be non-null.
      // ItemDeviceMediaOperationBinding.bind then resolves that sub-layout's children.
      ItemDeviceMediaOperationBinding binding_mediaListOperation = ItemDeviceMediaOperationBinding.bind(mediaListOperation);

      id = ViewIds.timelineTag;
      TextView timelineTag = ViewBindings.findChildViewById(rootView, id);
      if (timelineTag == null) {
        break missingId;
      }

      id = ViewIds.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ViewIds.tvOperationContent;
      TextView tvOperationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationContent == null) {
        break missingId;
      }

      id = ViewIds.tvTagProcessor;
      TextView tvTagProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvTagProcessor == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvValueProcessor;
      TextView tvValueProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProcessor == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root type would throw
      // ClassCastException here instead of the missing-view error.
      return new ItemDeviceOperationBinding((RelativeLayout) rootView, bottom, bottom1, lineDown,
          lineUp, binding_mediaListOperation, timelineTag, tvDelete, tvOperationContent,
          tvTagProcessor, tvTime, tvTitle, tvValueProcessor);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
