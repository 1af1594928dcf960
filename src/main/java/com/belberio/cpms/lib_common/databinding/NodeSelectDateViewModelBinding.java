/*
 * Declares the data-binding contract for the node_select_date_view_model layout: three TextViews
 * (left, mid and right) plus a DateRangeNodeViewModel variable. The static inflate and bind
 * methods resolve the concrete binding through ViewDataBinding with the default binding component.
 * setViewModel is left to the subclass that maps the model onto the views.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.menu.node.DateRangeNodeViewModel;

import app.resource.LayoutIds;

public abstract class NodeSelectDateViewModelBinding extends ViewDataBinding {
  public final TextView left;

  public final TextView mid;

  public final TextView right;

  /**
   * Written by setViewModel in the subclass. getViewModel only returns it and does not trigger a
   * rebind.
   */
  public DateRangeNodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
   * 3.
   */
  public NodeSelectDateViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView left, TextView mid, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.mid = mid;
    this.right = right;
  }

  public abstract void setViewModel(DateRangeNodeViewModel viewModel);

  public DateRangeNodeViewModel getViewModel() {
    return mViewModel;
  }

  public static NodeSelectDateViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NodeSelectDateViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeSelectDateViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.node_select_date_view_model, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static NodeSelectDateViewModelBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.node_select_date_view_model, null, false, bindingComponent);
  }

  public static NodeSelectDateViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeSelectDateViewModelBinding bind(View view,
      Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return ViewDataBinding.bind(bindingComponent, view, LayoutIds.node_select_date_view_model);
  }
}
