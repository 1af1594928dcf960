/*
 * Declares the typed binding for the read-mode option card. It exposes the check and text views
 * and the current MeterReadModeCard. All of its static inflate and bind overloads resolve to
 * LayoutIds.card_meter_read_mode_view_model through ViewDataBinding.inflateInternal or bind.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(), and the
 * concrete subclass implements setViewModel and the view updates.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.workbench.meter.MeterReadModeCard;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class CardMeterReadModeViewModelBinding extends ViewDataBinding {
  public final TextView check;

  public final TextView text;

  /**
   * Setting this field directly marks nothing dirty. setViewModel in the subclass also schedules a
   * rebind.
   */
  public MeterReadModeCard mViewModel;

  public CardMeterReadModeViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView check, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.text = text;
  }

  public abstract void setViewModel(MeterReadModeCard viewModel);

  public MeterReadModeCard getViewModel() {
    return mViewModel;
  }

  public static CardMeterReadModeViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterReadModeViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMeterReadModeViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_meter_read_mode_view_model, root, attachToRoot, component);
  }

  @Deprecated
  public static CardMeterReadModeViewModelBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached from any parent, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_meter_read_mode_view_model, null, false, component);
  }

  public static CardMeterReadModeViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMeterReadModeViewModelBinding bind(View view,
      Object component) {
    return (CardMeterReadModeViewModelBinding)bind(component, view, LayoutIds.card_meter_read_mode_view_model);
  }
}
