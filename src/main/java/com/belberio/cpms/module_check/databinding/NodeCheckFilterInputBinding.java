/*
 * Abstract data-binding holder for the node_check_filter_input layout. It exposes two EditText
 * fields, a separator View named line and a FilterInputNode model slot. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or static bind with the
 * node_check_filter_input id, using DataBindingUtil's default component when none is given. The
 * subclass that implements setViewModel decides how the model reaches the views.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import check.filter.FilterInputNode;

import tb.LayoutIds;

public abstract class NodeCheckFilterInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHigh;

  @NonNull
  public final EditText etLow;

  @NonNull
  public final View line;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the subclass's text
   * listeners. It stays null until a model is set.
   */
  public FilterInputNode mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * arrive already located.
   */
  public NodeCheckFilterInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etHigh, EditText etLow, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHigh = etHigh;
    this.etLow = etLow;
    this.line = line;
  }

  public abstract void setViewModel(@Nullable FilterInputNode viewModel);

  @Nullable
  public FilterInputNode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NodeCheckFilterInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeCheckFilterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeCheckFilterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this abstract type; root and
    // attachToRoot are passed to the library unchanged.
    return ViewDataBinding.<NodeCheckFilterInputBinding>inflateInternal(inflater, LayoutIds.node_check_filter_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NodeCheckFilterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NodeCheckFilterInputBinding>inflateInternal(inflater, LayoutIds.node_check_filter_input, null, false, component);
  }

  public static NodeCheckFilterInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeCheckFilterInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library produces for this layout id, cast to this type.
    return (NodeCheckFilterInputBinding)bind(component, view, LayoutIds.node_check_filter_input);
  }
}
