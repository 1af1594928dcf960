/*
 * Typed holder for the nodeSingleSexViewModel layout. It exposes the layout's image and text views
 * and the BaseNode bound to them. The static inflate and bind overloads create instances for that
 * layout id, and the overloads without a component use DataBindingUtil's default. Subclasses
 * implement setViewModel to push a node into the views.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import generated.LayoutIds;

import app.filter.model.BaseNode;

public abstract class NodeSingleSexViewModelBinding extends ViewDataBinding {
  public final ImageView img;

  public final TextView text;

  /**
   * Last node given to setViewModel, which may be null; getViewModel returns it unchanged.
   */
  public BaseNode mViewModel;

  /**
   * The views are given in the order image, text, after the base class arguments.
   */
  public NodeSingleSexViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.text = text;
  }

  /**
   * Implementations store the node and request a rebind.
   */
  public abstract void setViewModel(BaseNode viewModel);

  public BaseNode getViewModel() {
    return mViewModel;
  }

  public static NodeSingleSexViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, using the given component.
   */
  @Deprecated
  public static NodeSingleSexViewModelBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<NodeSingleSexViewModelBinding>inflateInternal(inflater, LayoutIds.nodeSingleSexViewModel,
        null, false, component);
  }

  /**
   * When attachToParent is true, the inflated root is also added to the parent.
   */
  public static NodeSingleSexViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeSingleSexViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<NodeSingleSexViewModelBinding>inflateInternal(inflater, LayoutIds.nodeSingleSexViewModel, parent, attachToParent, component);
  }

  public static NodeSingleSexViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id.
   */
  @Deprecated
  public static NodeSingleSexViewModelBinding bind(View view,
      Object component) {
    return (NodeSingleSexViewModelBinding) bind(component, view, LayoutIds.nodeSingleSexViewModel);
  }
}
