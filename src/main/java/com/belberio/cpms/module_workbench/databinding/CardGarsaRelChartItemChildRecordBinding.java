/*
 * Gives typed access to the desc TextView of the card_meter_detail_chart_item_child_record layout.
 * It creates the binding either by inflating that layout or by wrapping a view inflated from it.
 * The inflate overloads call ViewDataBinding.inflateInternal and the bind overloads call
 * ViewDataBinding.bind, always with this layout id and the default component unless one is passed.
 * The abstract class carries no model, and subclasses such as
 * CardGarsaRelChartItemChildRecordBindingImpl handle view lookup and dirty flags.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class CardGarsaRelChartItemChildRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  /**
   * desc is already resolved from the hierarchy. _localFieldCount is 0 for the implementation in
   * this package.
   */
  public CardGarsaRelChartItemChildRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
  }

  @NonNull
  public static CardGarsaRelChartItemChildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component, so the caller adds binding.getRoot() to its
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelChartItemChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CardGarsaRelChartItemChildRecordBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_chart_item_child_record, null, false, component);
  }

  @NonNull
  public static CardGarsaRelChartItemChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the container as root applies its layout params without attaching when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGarsaRelChartItemChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CardGarsaRelChartItemChildRecordBinding>inflateInternal(inflater, LayoutIds.card_meter_detail_chart_item_child_record, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from card_meter_detail_chart_item_child_record.
   */
  public static CardGarsaRelChartItemChildRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGarsaRelChartItemChildRecordBinding bind(@NonNull View view, Object component) {
    // The narrowing cast gives typed access to desc, whose text callers set themselves.
    return (CardGarsaRelChartItemChildRecordBinding)bind(component, view, LayoutIds.card_meter_detail_chart_item_child_record);
  }
}
