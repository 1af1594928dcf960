/*
 * Declares the binding type for the meter zero layout. It holds the two views that layout exposes
 * and the MeterZeroViewModel it was last given; a subclass supplies setViewModel and the update
 * logic. The static inflate and bind methods all resolve to activity_meter_zero, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.workbench.meter.mixed.MireBexButtonView;
import com.belberio.lib.common.view.page.PageListWidget;

import ids.LayoutIds;

import app.meter.zero.MeterZeroViewModel;

public abstract class ActivityMeterZeroBinding extends ViewDataBinding {
  @NonNull
  public final MireBexButtonView meterButton;

  @NonNull
  public final PageListWidget pageView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  public MeterZeroViewModel mViewModel;

  public ActivityMeterZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MireBexButtonView meterButton, PageListWidget pageView) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.meterButton = meterButton;
    this.pageView = pageView;
  }

  public abstract void setViewModel(@Nullable MeterZeroViewModel viewModel);

  @Nullable
  public MeterZeroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMeterZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeterZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_meter_zero and returns the binding mapped for it; with
    // attachToRoot false the new view is not added to root.
    return ViewDataBinding.<ActivityMeterZeroBinding>inflateInternal(inflater, LayoutIds.activity_meter_zero, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeterZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeterZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a parent are not applied to the root.
    return ViewDataBinding.<ActivityMeterZeroBinding>inflateInternal(inflater, LayoutIds.activity_meter_zero, null, false, component);
  }

  @NonNull
  public static ActivityMeterZeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeterZeroBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds because the layout id selects
    // this binding type.
    return (ActivityMeterZeroBinding)bind(component, view, LayoutIds.activity_meter_zero);
  }
}
