/*
 * Abstract data binding type for the layout fragment_meter_detail_item, exposing one
 * PageListWidget. The static inflate and bind methods delegate to ViewDataBinding and
 * DataBindingUtil, which inflate or bind that layout and return the concrete binding for it.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.page.PageListWidget;

import androidx.databinding.DataBindingUtil;

import ic.LayoutIds;

public abstract class FragmentGarsaRelItemBinding extends ViewDataBinding {
  @NonNull
  public final PageListWidget pageView;

  public FragmentGarsaRelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageListWidget pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // pageView is set once here by the concrete subclass, which resolves it from its bindings
    // array.
    this.pageView = pageView;
  }

  @NonNull
  public static FragmentGarsaRelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGarsaRelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarsaRelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_meter_detail_item and returns the binding generated for
    // it, typed here as this class.
    return ViewDataBinding.<FragmentGarsaRelItemBinding>inflateInternal(inflater, LayoutIds.fragment_meter_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGarsaRelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGarsaRelItemBinding>inflateInternal(inflater, LayoutIds.fragment_meter_detail_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentGarsaRelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGarsaRelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_meter_detail_item, so the returned
    // binding is this type.
    return (FragmentGarsaRelItemBinding)bind(component, view, LayoutIds.fragment_meter_detail_item);
  }
}
