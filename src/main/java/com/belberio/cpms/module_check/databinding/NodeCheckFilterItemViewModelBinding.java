/*
 * Abstract data-binding holder for the node_check_filter_item_view_model layout, exposing a check
 * ImageView, a title TextView and a BaseNode model slot. The inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or static bind with that layout id, using DataBindingUtil's
 * default component when the caller passes none. Storing the model and updating the views is left
 * to the subclass's setViewModel.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.filter.model.BaseNode;

import tb.LayoutIds;

public abstract class NodeCheckFilterItemViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setViewModel stores a node; getViewModel returns it as is.
   */
  public BaseNode mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public NodeCheckFilterItemViewModelBinding(Object _bindingComponent, View _root,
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
  public static NodeCheckFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null parent and false, so the view is
    // inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeCheckFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeCheckFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this abstract type; root and
    // attachToRoot go to the library unchanged.
    return ViewDataBinding.<NodeCheckFilterItemViewModelBinding>inflateInternal(inflater, LayoutIds.node_check_filter_item_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NodeCheckFilterItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NodeCheckFilterItemViewModelBinding>inflateInternal(inflater, LayoutIds.node_check_filter_item_view_model, null, false, component);
  }

  public static NodeCheckFilterItemViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeCheckFilterItemViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library produces for this layout id, cast to this type; a view from
    // another layout makes this step fail.
    return (NodeCheckFilterItemViewModelBinding)bind(component, view, LayoutIds.node_check_filter_item_view_model);
  }
}
