/*
 * Declares the data-bound row for a work-order item in a dialog list: two text views and a
 * TaskWorkOrderItem variable that a subclass turns into displayed text. Every static factory
 * funnels into the deprecated overloads. Those overloads inflate or bind the
 * card_item_plan_job_work_order_dialog layout through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.task.resources.ResourceIds;

import app.model2.TaskWorkOrderItem;

public abstract class CardItemObnoRexWorkOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Last value passed to setItemModel; getItemModel returns it, and it may be null.
   */
  public TaskWorkOrderItem mItemModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation in
   * this package passes 0.
   */
  public CardItemObnoRexWorkOrderDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * The implementation in this package stores the value in mItemModel and schedules a rebind, so
   * the texts change only once bindings execute.
   */
  public abstract void setItemModel(@Nullable TaskWorkOrderItem itemModel);

  @Nullable
  public TaskWorkOrderItem getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static CardItemObnoRexWorkOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemObnoRexWorkOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemObnoRexWorkOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemObnoRexWorkOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by
    // inference, so no cast is needed here.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.card_item_plan_job_work_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardItemObnoRexWorkOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.card_item_plan_job_work_order_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CardItemObnoRexWorkOrderDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the result is cast; view is
    // expected to be the root of this layout.
    return (CardItemObnoRexWorkOrderDialogBinding)bind(component, view, ResourceIds.card_item_plan_job_work_order_dialog);
  }
}
