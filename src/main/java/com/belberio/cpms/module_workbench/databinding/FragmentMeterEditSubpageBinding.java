/*
 * Declares the data-binding base class for the meter edit subpage layout, holding its eight views,
 * alerts, tips panels, meter button and page list, and the MeterSubpageEditViewModel variable.
 * Concrete subclasses implement setViewModel and fill mViewModel. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with the
 * fragment_meter_edit_subpage layout id. Overloads without a component pass the default binding
 * component to the deprecated overloads that take one.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.meter4.MeterSubpageEditViewModel;

import com.belberio.cpms.workbench.meter.mixed.MireBexButtonView;
import com.belberio.lib.common.view.page.PageListWidget;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class FragmentMeterEditSubpageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alert;

  @NonNull
  public final ConstraintLayout bottomTips;

  @NonNull
  public final ImageView closeAlert;

  @NonNull
  public final MireBexButtonView meterButton;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final ImageView topAlert;

  @NonNull
  public final ImageView topCloseAlert;

  @NonNull
  public final ConstraintLayout topTips;

  /**
   * Written by the subclass in setViewModel and returned as-is by getViewModel, so it is null
   * until a view model is set.
   */
  public MeterSubpageEditViewModel mViewModel;

  /**
   * The views are passed in already resolved from the inflated layout; _localFieldCount is handed
   * to ViewDataBinding as the number of observed fields the subclass uses.
   */
  public FragmentMeterEditSubpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alert, ConstraintLayout bottomTips, ImageView closeAlert,
      MireBexButtonView meterButton, PageListWidget pageView, ImageView topAlert,
      ImageView topCloseAlert, ConstraintLayout topTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.bottomTips = bottomTips;
    this.closeAlert = closeAlert;
    this.meterButton = meterButton;
    this.pageView = pageView;
    this.topAlert = topAlert;
    this.topCloseAlert = topCloseAlert;
    this.topTips = topTips;
  }

  /**
   * Implementations are expected to store the view model and schedule a rebind; this class only
   * declares the call.
   */
  public abstract void setViewModel(@Nullable MeterSubpageEditViewModel viewModel);

  @Nullable
  public MeterSubpageEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeterEditSubpageBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeterEditSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated unattached and has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMeterEditSubpageBinding>inflateInternal(inflater, LayoutIds.fragment_meter_edit_subpage, null, false, component);
  }

  @NonNull
  public static FragmentMeterEditSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeterEditSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast to this type relies on the layout id mapping to a subclass of this binding.
    return ViewDataBinding.<FragmentMeterEditSubpageBinding>inflateInternal(inflater, LayoutIds.fragment_meter_edit_subpage, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMeterEditSubpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeterEditSubpageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the result is cast to this class.
    return (FragmentMeterEditSubpageBinding)bind(component, view, LayoutIds.fragment_meter_edit_subpage);
  }
}
