package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.node2.MenuItem2;

import app.resource.LayoutIds;

/**
 * Typed base for the node tag stroke common layout, holding the bound MenuItem2; the
 * implementation class does the view updates.
 */
public abstract class NodeTagStrokeViewModelCommonBinding extends ViewDataBinding {
  public MenuItem2 mViewModel;
  public NodeTagStrokeViewModelCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(MenuItem2 ViewModel);

  public MenuItem2 getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root still supplies layout
   * params either way.
   */
  public static NodeTagStrokeViewModelCommonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static NodeTagStrokeViewModelCommonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NodeTagStrokeViewModelCommonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.nodeTagStrokeViewModelCommon, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent container, so no layout params come from one.
   */
  public static NodeTagStrokeViewModelCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static NodeTagStrokeViewModelCommonBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NodeTagStrokeViewModelCommonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.nodeTagStrokeViewModelCommon, null, false, component);
  }
  /**
   * Expects a view inflated from LayoutIds.nodeTagStrokeViewModelCommon and casts the binding to
   * this type.
   */
  public static NodeTagStrokeViewModelCommonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static NodeTagStrokeViewModelCommonBinding bind(View view, Object component) {
    return (NodeTagStrokeViewModelCommonBinding)ViewDataBinding.bind(component, view, LayoutIds.nodeTagStrokeViewModelCommon);
  }
}
