/*
 * Declares the data-binding contract for the node_select_date_view_model_common layout. It has the
 * same three TextViews as the other date binding, but its view model comes from the app.node3
 * package. inflate and bind go through ViewDataBinding with the default binding component and
 * return the concrete binding for this layout id. setViewModel is left abstract.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.node3.DateRangeNodeViewModel;

import app.resource.LayoutIds;

/**
 * Same shape as the date binding but for DateRangeNodeViewModel; the Impl rebinds only the
 * views whose parts changed.
 */
public abstract class NodeSelectDateViewModelCommonBinding extends ViewDataBinding {
  public final TextView left;

  public final TextView mid;

  public final TextView right;

  /**
   * Written by the subclass in setViewModel. Reading it through getViewModel does not schedule a
   * rebind.
   */
  public DateRangeNodeViewModel mViewModel;

  public NodeSelectDateViewModelCommonBinding(Object _bindingComponent, View _root,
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

  public static NodeSelectDateViewModelCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NodeSelectDateViewModelCommonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads below take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeSelectDateViewModelCommonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is passed straight to ViewDataBinding.inflateInternal together with this
    // layout's id.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.node_select_date_view_model_common, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static NodeSelectDateViewModelCommonBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attachToRoot false return a detached root with no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.node_select_date_view_model_common, null, false, bindingComponent);
  }

  public static NodeSelectDateViewModelCommonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeSelectDateViewModelCommonBinding bind(View view,
      Object bindingComponent) {
    // The layout id selects which binding class ViewDataBinding builds for the given view.
    return ViewDataBinding.bind(bindingComponent, view, LayoutIds.node_select_date_view_model_common);
  }
}
