/*
 * Declares the data-binding contract for the item_operation_trace layout: references to its
 * timeline lines, title, time, status, delete and list views, an optional nested media binding,
 * and one bound variable, an OperationHistory item. setItem is abstract; the Impl subclass stores
 * the item and schedules a rebind that updates only the status text and its visibility. The static
 * inflate and bind overloads all delegate to ViewDataBinding with this layout id, the shorter ones
 * supplying the default binding component.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import device.network.LayoutIds;
import device.repository.OperationHistory;

public abstract class ItemOperationTraceBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  /**
   * Nested binding for the media view; null when the bound view has no view with that id, so
   * callers must check it before use.
   */
  @Nullable
  public final ItemDeviceMediaOperationBinding mediaListOperation;

  /**
   * The layout's root, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView timelineTag;

  @NonNull
  public final TextView tvDelete;

  /**
   * The only view the rebind writes: its text and visibility follow the item.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last item given to setItem; with null the status view is hidden on the next rebind.
   */
  public OperationHistory mItem;

  public ItemOperationTraceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpace, View lineDown, View lineUp,
      ItemDeviceMediaOperationBinding mediaListOperation, ConstraintLayout rootView,
      RecyclerView rvContent, TextView timelineTag, TextView tvDelete, TextView tvStatus,
      TextView tvTime, TextView tvTitle) {
    // The local field count is the number of observables this binding watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.mediaListOperation = mediaListOperation;
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.timelineTag = timelineTag;
    this.tvDelete = tvDelete;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable OperationHistory item);

  @Nullable
  public OperationHistory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOperationTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params and is not attached.
    return ViewDataBinding.<ItemOperationTraceBinding>inflateInternal(inflater, LayoutIds.item_operation_trace, null, false, component);
  }

  @NonNull
  public static ItemOperationTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params, and attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<ItemOperationTraceBinding>inflateInternal(inflater, LayoutIds.item_operation_trace, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationTraceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationTraceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from this layout.
    return ViewDataBinding.<ItemOperationTraceBinding>bind(component, view, LayoutIds.item_operation_trace);
  }
}
