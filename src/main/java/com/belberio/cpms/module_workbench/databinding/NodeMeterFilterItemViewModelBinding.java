/*
 * Defines the binding for the layout named by LayoutIds.nodeMeterFilterItemViewModel, exposing a
 * check ImageView and a title TextView as final fields and keeping a bindable BaseNode view model.
 * Instances are made by inflate, which inflates that layout, or by bind, which wraps a view
 * already inflated from it. The forms without a component hand DataBindingUtil's default component
 * to the forms that take one. The view model enters through the abstract setViewModel, so how the
 * node reaches the two views is settled by the concrete subclass; getViewModel only returns the
 * stored field.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.model.BaseNode;

import workbench.LayoutIds;

public abstract class NodeMeterFilterItemViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel, so it reads null until
   * a node has been assigned.
   */
  @Bindable
  public BaseNode mViewModel;

  /**
   * The caller passes the views already looked up, and _localFieldCount sizes the base class's
   * table of observable slots.
   */
  public NodeMeterFilterItemViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations receive null as well as a node, since the parameter is nullable.
   */
  public abstract void setViewModel(@Nullable BaseNode viewModel);

  @Nullable
  public BaseNode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NodeMeterFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeMeterFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeMeterFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NodeMeterFilterItemViewModelBinding>inflateInternal(inflater, LayoutIds.nodeMeterFilterItemViewModel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NodeMeterFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NodeMeterFilterItemViewModelBinding>inflateInternal(inflater, LayoutIds.nodeMeterFilterItemViewModel, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one; the lookup uses
   * LayoutIds.nodeMeterFilterItemViewModel, so the view should come from that layout.
   */
  public static NodeMeterFilterItemViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeMeterFilterItemViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NodeMeterFilterItemViewModelBinding)bind(component, view, LayoutIds.nodeMeterFilterItemViewModel);
  }
}
