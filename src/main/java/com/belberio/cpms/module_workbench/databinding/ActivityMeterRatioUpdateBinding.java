/*
 * Abstract data binding for the meter ratio update screen. It holds the bottom button view, the
 * paged list and the current view model. The short static bind and inflate overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads pass the layout
 * id to ViewDataBinding, and the concrete subclass supplies setViewModel.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import meter.MeterRatioUpdateViewModel;

import com.belberio.cpms.workbench.meter.mixed.MireBexButtonView;
import com.belberio.lib.common.view.page.PageListWidget;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class ActivityMeterRatioUpdateBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  public MeterRatioUpdateViewModel mViewModel;

  public final MireBexButtonView meterButton;

  public final PageListWidget pageView;

  /**
   * The int is handed to ViewDataBinding as the number of observable local fields the subclass
   * tracks; the implementation passes 2.
   */
  public ActivityMeterRatioUpdateBinding(
      Object obj, View view, int i, MireBexButtonView mireBexButtonView,
      PageListWidget pageListWidget) {
    super(obj, view, i);
    this.meterButton = mireBexButtonView;
    this.pageView = pageListWidget;
  }

  /**
   * With no component given, binding uses DataBindingUtil.getDefaultComponent(), so all the
   * short overloads share one component.
   */
  public static ActivityMeterRatioUpdateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeterRatioUpdateBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(MeterRatioUpdateViewModel meterRatioUpdateViewModel);

  public MeterRatioUpdateViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Inflates without a parent and without attaching, through the overload below.
   */
  public static ActivityMeterRatioUpdateBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeterRatioUpdateBinding bind(View view, Object obj) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
    return (ActivityMeterRatioUpdateBinding) bind(obj, view, LayoutIds.activity_meter_ratio_update);
  }

  @Deprecated
  public static ActivityMeterRatioUpdateBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z, Object obj) {
    // The parent supplies layout parameters; the boolean decides whether the inflated root is
    // attached to it.
    return (ActivityMeterRatioUpdateBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_meter_ratio_update, viewGroup, z, obj);
  }

  @Deprecated
  public static ActivityMeterRatioUpdateBinding inflate(LayoutInflater layoutInflater,
      Object obj) {
    return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_meter_ratio_update, null, false, obj);
  }
}
