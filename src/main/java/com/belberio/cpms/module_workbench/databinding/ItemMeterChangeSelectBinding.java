/*
 * Abstract data-binding base for a selectable row with a check view and a text view, driven by a
 * MeterExchangeSelectItem. The static inflate and bind methods all pass through ViewDataBinding
 * with this layout id, and the short overloads supply DataBindingUtil's default component.
 * Subclasses implement setViewModel, and the Impl subclass stores the item in mViewModel and
 * schedules a rebind that refreshes both views.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meter.exchange.MeterExchangeSelectItem;

import workbench.LayoutIds;

public abstract class ItemMeterChangeSelectBinding extends ViewDataBinding {

  public final TextView check;

  public final TextView text;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by the subclass's
   * executeBindings.
   */
  public MeterExchangeSelectItem mViewModel;

  public ItemMeterChangeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView check, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.text = text;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind. The views update
   * only when the pending bindings run.
   */
  public abstract void setViewModel(@Nullable MeterExchangeSelectItem viewModel);

  @Nullable
  public MeterExchangeSelectItem getViewModel() {
    return mViewModel;
  }

  public static ItemMeterChangeSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMeterChangeSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeterChangeSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout for this id and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ItemMeterChangeSelectBinding>inflateInternal(inflater, LayoutIds.itemMeterChangeSelect, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemMeterChangeSelectBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemMeterChangeSelectBinding>inflateInternal(inflater, LayoutIds.itemMeterChangeSelect, null, false, component);
  }

  public static ItemMeterChangeSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeterChangeSelectBinding bind(View view, Object component) {
    // Binds a view that is already inflated against this layout id. The cast assumes the layout
    // maps to this binding class.
    return (ItemMeterChangeSelectBinding)bind(component, view, LayoutIds.itemMeterChangeSelect);
  }
}
