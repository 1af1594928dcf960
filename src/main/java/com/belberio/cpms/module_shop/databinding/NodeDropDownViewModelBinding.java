/*
 * Declares the data-binding holder for the node_drop_down_view_model layout, whose only variable
 * is a NodeDropDownViewModel. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate or bind the layout through
 * ViewDataBinding, which returns the concrete binding that applies the view model to the views.
 * getViewModel returns whatever setViewModel last stored, and null before the first call.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import rennotra.NodeDropDownViewModel;

import shop.LayoutIds;

public abstract class NodeDropDownViewModelBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read at the start of each executeBindings pass.
   */
  public NodeDropDownViewModel mViewModel;

  public NodeDropDownViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind rather than
   * touching views at once.
   */
  public abstract void setViewModel(@Nullable NodeDropDownViewModel viewModel);

  @Nullable
  public NodeDropDownViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NodeDropDownViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeDropDownViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeDropDownViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeDropDownViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides what is inflated. attachToRoot is passed through, so with true
    // the inflated views are added to root.
    return (NodeDropDownViewModelBinding)ViewDataBinding.<NodeDropDownViewModelBinding>inflateInternal(inflater, LayoutIds.node_drop_down_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NodeDropDownViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached (null parent, attach false), so the caller must add the root to a
    // hierarchy itself.
    return (NodeDropDownViewModelBinding)ViewDataBinding.<NodeDropDownViewModelBinding>inflateInternal(inflater, LayoutIds.node_drop_down_view_model, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NodeDropDownViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (NodeDropDownViewModelBinding)bind(component, view, LayoutIds.node_drop_down_view_model);
  }
}
