/*
 * Declares the data-binding type for the meter bottom button bar: a solid button, a stroke button
 * and a more control, all TextViews, plus the MeterButtonViewModel they are bound to. Instances
 * come from the static inflate and bind methods, which pass the layout id to ViewDataBinding
 * helpers so the binding library creates the concrete subclass. The overloads without a component
 * argument use the default binding component from DataBindingUtil.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jb.MeterButtonViewModel;

import r9.LayoutIds;

public abstract class ViewMeterBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSolid;

  @NonNull
  public final TextView btnStroke;

  @NonNull
  public final TextView more;

  /**
   * Read back by getViewModel. The concrete subclass assigns it in setViewModel before scheduling
   * a rebind.
   */
  public MeterButtonViewModel mViewModel;

  public ViewMeterBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSolid, TextView btnStroke, TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSolid = btnSolid;
    this.btnStroke = btnStroke;
    this.more = more;
  }

  /**
   * Implementations store the model and refresh the views. In the implementation shown, a null
   * model is accepted and leaves all three controls hidden with no click listeners.
   */
  public abstract void setViewModel(@Nullable MeterButtonViewModel viewModel);

  @Nullable
  public MeterButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMeterBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMeterBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMeterBottomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeterBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go through unchanged here, unlike the two-argument overload below,
    // which always inflates detached and with no parent.
    return ViewDataBinding.<ViewMeterBottomButtonBinding>inflateInternal(inflater, LayoutIds.view_meter_bottom_button, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewMeterBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMeterBottomButtonBinding>inflateInternal(inflater, LayoutIds.view_meter_bottom_button, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewMeterBottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMeterBottomButtonBinding)bind(component, view, LayoutIds.view_meter_bottom_button);
  }
}
