/*
 * Declares the binding for the selectable node item layout: it exposes the check icon and title
 * views, holds the view model, and offers static factories. Every inflate overload ends in
 * inflateInternal with the node_item_selecable_view_model layout. Both bind overloads end in
 * ViewDataBinding.bind with that same layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belberio.cpms.lib_common.R;

import ff.NodeItemSelecableViewModel;

public abstract class NodeItemSelecableViewModelBinding extends ViewDataBinding {
  public final ImageView ivCheck;

  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it stays null until
   * a view model is set.
   */
  public NodeItemSelecableViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the inflated layout, so ivCheck and tvTitle stay
   * fixed for the life of the binding.
   */
  public NodeItemSelecableViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(NodeItemSelecableViewModel viewModel);

  public NodeItemSelecableViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component. With attachToRoot false, root only supplies layout params and
   * the view is not added to it.
   */
  public static NodeItemSelecableViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NodeItemSelecableViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeItemSelecableViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<NodeItemSelecableViewModelBinding>inflateInternal(inflater, R.layout.node_item_selecable_view_model, root, attachToRoot, component);
  }

  @Deprecated
  public static NodeItemSelecableViewModelBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the new view gets no parent and no layout params
    // from one.
    return ViewDataBinding.<NodeItemSelecableViewModelBinding>inflateInternal(inflater, R.layout.node_item_selecable_view_model, null, false, component);
  }

  public static NodeItemSelecableViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * use NodeItemSelecableViewModelBinding.bind(view);
   */
  @Deprecated
  public static NodeItemSelecableViewModelBinding bind(View view,
      Object component) {
    // The result is cast to this type, so the view is expected to come from
    // node_item_selecable_view_model.
    return (NodeItemSelecableViewModelBinding)bind(component, view, R.layout.node_item_selecable_view_model);
  }
}
