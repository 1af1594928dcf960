/*
 * Declares the data-binding shape of a filter tag: a single title TextView driven by a BaseNode
 * view model. The static inflate and bind methods look up the tag layout through ViewDataBinding
 * and return the binding tied to it. setViewModel, implemented by the subclass, stores the node in
 * mViewModel and schedules a rebind, and getViewModel reads that field back.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.model.BaseNode;

import tenant.LayoutIds;

public abstract class NodeTenantFilterTagViewModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a node is
   * set.
   */
  public BaseNode mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
   */
  public NodeTenantFilterTagViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseNode viewModel);

  @Nullable
  public BaseNode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NodeTenantFilterTagViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated inflate overloads use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeTenantFilterTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeTenantFilterTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tag layout under root and builds its binding, typed here as
    // this abstract class.
    return ViewDataBinding.<NodeTenantFilterTagViewModelBinding>inflateInternal(inflater, LayoutIds.nodeTenantFilterTagViewModel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NodeTenantFilterTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NodeTenantFilterTagViewModelBinding>inflateInternal(inflater, LayoutIds.nodeTenantFilterTagViewModel, null, false, component);
  }

  public static NodeTenantFilterTagViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeTenantFilterTagViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by passing the tag layout id to ViewDataBinding.bind, then
    // casts the result to this type.
    return (NodeTenantFilterTagViewModelBinding)bind(component, view, LayoutIds.nodeTenantFilterTagViewModel);
  }
}
