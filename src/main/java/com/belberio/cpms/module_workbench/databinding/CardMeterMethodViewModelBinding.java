/*
 * Declares the typed binding for the meter method card layout. It holds the layout's line,
 * optional, text and title views and the current MeterMethodCard. Its static factories either
 * inflate LayoutIds.card_meter_method_view_model or attach to a view that is already inflated.
 * Each overload ends in ViewDataBinding.inflateInternal or bind with that same layout id.
 * Implementing setViewModel is left to a concrete subclass.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.workbench.meter.MeterMethodCard;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class CardMeterMethodViewModelBinding extends ViewDataBinding {
  public final View line;

  public final TextView optional;

  public final TextView text;

  public final TextView title;

  /**
   * Assigning this field directly marks nothing dirty. setViewModel in the subclass sets it and
   * also schedules a rebind.
   */
  public MeterMethodCard mViewModel;

  public CardMeterMethodViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView optional, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.optional = optional;
    this.text = text;
    this.title = title;
  }

  public abstract void setViewModel(MeterMethodCard viewModel);

  public MeterMethodCard getViewModel() {
    return mViewModel;
  }

  public static CardMeterMethodViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. All overloads funnel into the deprecated
    // four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterMethodViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMeterMethodViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_meter_method_view_model, root, attachToRoot, component);
  }

  @Deprecated
  public static CardMeterMethodViewModelBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_meter_method_view_model, null, false, component);
  }

  public static CardMeterMethodViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMeterMethodViewModelBinding bind(View view, Object component) {
    return (CardMeterMethodViewModelBinding)bind(component, view, LayoutIds.card_meter_method_view_model);
  }
}
