/*
 * Abstract binding for the multiplying-power layout, exposing a title view and a value view that
 * this binding never fills, since it declares no variable. The static inflate and bind overloads
 * are the only way in. Each resolves to LayoutIds.layoutMeterMultiplyingPower, and the short ones
 * supply the default binding component.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class LayoutMeterMultiplyingPowerBinding extends ViewDataBinding {
  public final TextView formTitle;

  public final TextView tvMultiplyingPower;

  /**
   * _localFieldCount is the number of observable slots, and the subclass passes 0.
   */
  public LayoutMeterMultiplyingPowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView formTitle, TextView tvMultiplyingPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formTitle = formTitle;
    this.tvMultiplyingPower = tvMultiplyingPower;
  }

  /**
   * When attachToRoot is true, the view is added to root. When false, a non-null root only
   * supplies the layout parameters.
   */
  public static LayoutMeterMultiplyingPowerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot().
   */
  public static LayoutMeterMultiplyingPowerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMeterMultiplyingPowerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads let a caller pass its own binding component in place of the default
   * one.
   */
  @Deprecated
  public static LayoutMeterMultiplyingPowerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutMeterMultiplyingPowerBinding>inflateInternal(inflater, LayoutIds.layoutMeterMultiplyingPower, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutMeterMultiplyingPowerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutMeterMultiplyingPowerBinding>inflateInternal(inflater, LayoutIds.layoutMeterMultiplyingPower, null, false, component);
  }

  @Deprecated
  public static LayoutMeterMultiplyingPowerBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutMeterMultiplyingPowerBinding)bind(component, view, LayoutIds.layoutMeterMultiplyingPower);
  }
}
