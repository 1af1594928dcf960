/*
 * Declares the binding type for the tags layout, holding a BaseNode as mViewModel. Its static
 * factories inflate LayoutIds.nodeTagsViewModel or bind an existing view, and the overloads
 * without a component fall back to DataBindingUtil's default component. Each result is cast to
 * this type.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.filter.model.BaseNode;

import app.resource.LayoutIds;

public abstract class NodeTagsViewModelBinding extends ViewDataBinding {
  /**
   * Public, and set by the concrete setViewModel together with a rebind request; assigning it
   * directly bypasses that.
   */
  public BaseNode mViewModel;
  public NodeTagsViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(BaseNode ViewModel);

  public BaseNode getViewModel() {
    return mViewModel;
  }

  public static NodeTagsViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static NodeTagsViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NodeTagsViewModelBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.nodeTagsViewModel, root, attachToRoot, component);
  }
  public static NodeTagsViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static NodeTagsViewModelBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view tree itself.
    return (NodeTagsViewModelBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.nodeTagsViewModel, null, false, component);
  }
  public static NodeTagsViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static NodeTagsViewModelBinding bind(View view, Object component) {
    return (NodeTagsViewModelBinding)ViewDataBinding.bind(component, view, LayoutIds.nodeTagsViewModel);
  }
}
