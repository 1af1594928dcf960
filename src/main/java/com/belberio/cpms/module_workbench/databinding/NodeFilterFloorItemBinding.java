/*
 * Defines the binding for the layout named by LayoutIds.nodeFilterFloorItem. It exposes a check
 * ImageView and a title TextView and stores a bindable BaseNode as its view model. Instances come
 * from inflate, which inflates that layout, or from bind, which wraps a view already inflated from
 * it. Each overload without a component passes DataBindingUtil's default one. The abstract
 * setViewModel is implemented by the concrete binding, which turns the node's title and selected
 * state into the text, colour and icon visibility of these views.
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

public abstract class NodeFilterFloorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the node last passed to setViewModel and stays null until then; getViewModel reads it
   * without triggering any binding.
   */
  @Bindable
  public BaseNode mViewModel;

  /**
   * The view references are resolved before this call, and _localFieldCount reserves the
   * observable slots the subclass needs.
   */
  public NodeFilterFloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvTitle) {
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
  public static NodeFilterFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeFilterFloorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeFilterFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NodeFilterFloorItemBinding>inflateInternal(inflater, LayoutIds.nodeFilterFloorItem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NodeFilterFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NodeFilterFloorItemBinding>inflateInternal(inflater, LayoutIds.nodeFilterFloorItem, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the lookup is keyed on
   * LayoutIds.nodeFilterFloorItem.
   */
  public static NodeFilterFloorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeFilterFloorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NodeFilterFloorItemBinding)bind(component, view, LayoutIds.nodeFilterFloorItem);
  }
}
