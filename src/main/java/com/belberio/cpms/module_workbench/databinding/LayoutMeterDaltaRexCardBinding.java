/*
 * Abstract binding for the meter card layout: it exposes an optional marker, a title and a list,
 * holds the current MeterDaltaRexItem, and offers static inflate and bind entry points. Every
 * overload resolves to LayoutIds.layoutMeterDaltaRexCard, and the shorter ones supply the default
 * binding component. The concrete subclass implements setViewModel and the rebinding, so callers
 * work only through this type.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

import daltarex.MeterDaltaRexItem;

/**
 * Binding for the ratio edit card: optional marker, title, a RecyclerView and a MeterDaltaRexItem
 * variable that drives the marker's and the title's visibility.
 */
public abstract class LayoutMeterDaltaRexCardBinding extends ViewDataBinding {
  public final TextView formOptional;

  public final TextView formTitle;

  public final RecyclerView recyclerView;

  /**
   * Read by the subclass on each rebind. Assign it through setViewModel, because writing the field
   * directly marks nothing dirty and schedules no rebind.
   */
  public MeterDaltaRexItem mViewModel;

  public LayoutMeterDaltaRexCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView formOptional, TextView formTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formOptional = formOptional;
    this.formTitle = formTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated card is added to
   * root.
   */
  public static LayoutMeterDaltaRexCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  public static LayoutMeterDaltaRexCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this card layout, using the default component.
   */
  public static LayoutMeterDaltaRexCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads let a caller pass its own binding component in place of the default
   * one.
   */
  @Deprecated
  public static LayoutMeterDaltaRexCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutMeterDaltaRexCardBinding>inflateInternal(inflater, LayoutIds.layoutMeterDaltaRexCard, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutMeterDaltaRexCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutMeterDaltaRexCardBinding>inflateInternal(inflater, LayoutIds.layoutMeterDaltaRexCard, null, false, component);
  }

  @Deprecated
  public static LayoutMeterDaltaRexCardBinding bind(View view,
      Object component) {
    return (LayoutMeterDaltaRexCardBinding)bind(component, view, LayoutIds.layoutMeterDaltaRexCard);
  }

  public MeterDaltaRexItem getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the item, mark it dirty and request a rebind, so that the marker
   * and title visibility follow the new item.
   */
  public abstract void setViewModel(MeterDaltaRexItem viewModel);
}
