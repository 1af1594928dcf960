/*
 * Declares the binding type for the stroke-style tag layout, holding a menu2 MenuItem2 as
 * mViewModel. Its static factories inflate LayoutIds.nodeTagStrokeViewModel or bind an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, and each result is cast to this type.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import menu2.MenuItem2;

import app.resource.LayoutIds;

public abstract class NodeTagStrokeViewModelBinding extends ViewDataBinding {
  /**
   * Public, and assigned by the concrete setViewModel, which also schedules the rebind; writing
   * the field directly skips that step.
   */
  public MenuItem2 mViewModel;
  public NodeTagStrokeViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(MenuItem2 ViewModel);

  public MenuItem2 getViewModel() {
    return mViewModel;
  }

  public static NodeTagStrokeViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static NodeTagStrokeViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NodeTagStrokeViewModelBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.nodeTagStrokeViewModel, root, attachToRoot, component);
  }
  public static NodeTagStrokeViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static NodeTagStrokeViewModelBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates the view with no layout parameters taken from
    // a parent.
    return (NodeTagStrokeViewModelBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.nodeTagStrokeViewModel, null, false, component);
  }
  public static NodeTagStrokeViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static NodeTagStrokeViewModelBinding bind(View view, Object component) {
    return (NodeTagStrokeViewModelBinding)ViewDataBinding.bind(component, view, LayoutIds.nodeTagStrokeViewModel);
  }
}
