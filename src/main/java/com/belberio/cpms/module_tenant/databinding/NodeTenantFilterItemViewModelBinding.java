/*
 * Declares the data-binding shape of a filter list item: an ImageView check mark, a title TextView
 * and a BaseNode view model. The static inflate and bind methods resolve the item layout through
 * ViewDataBinding, which returns the binding instance for that layout. Callers then pass a node to
 * setViewModel, whose implementation stores it in mViewModel and schedules a rebind, and
 * getViewModel reads that field back.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.model.BaseNode;

import tenant.LayoutIds;

public abstract class NodeTenantFilterItemViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a node is
   * set.
   */
  public BaseNode mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  public NodeTenantFilterItemViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseNode viewModel);

  @Nullable
  public BaseNode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NodeTenantFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, as does the other non-deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeTenantFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeTenantFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and builds the binding tied to that layout,
    // returned here as this abstract type.
    return ViewDataBinding.<NodeTenantFilterItemViewModelBinding>inflateInternal(inflater, LayoutIds.nodeTenantFilterItemViewModel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NodeTenantFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<NodeTenantFilterItemViewModelBinding>inflateInternal(inflater, LayoutIds.nodeTenantFilterItemViewModel, null, false, component);
  }

  public static NodeTenantFilterItemViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeTenantFilterItemViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id on an already inflated view,
    // and the result is cast to this type.
    return (NodeTenantFilterItemViewModelBinding)bind(component, view, LayoutIds.nodeTenantFilterItemViewModel);
  }
}
