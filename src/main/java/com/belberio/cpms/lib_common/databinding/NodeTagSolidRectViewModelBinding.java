/*
 * Declares the data-binding contract for the node_tag_solid_rect_view_model layout, which exposes
 * one TextView, tvTitle, and a MenuItem2 variable. The static inflate and bind methods resolve the
 * concrete binding through ViewDataBinding with the default component. How MenuItem2 reaches
 * tvTitle is decided by the subclass that implements setViewModel.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import menu2.MenuItem2;

import app.resource.LayoutIds;

public abstract class NodeTagSolidRectViewModelBinding extends ViewDataBinding {
  public final TextView tvTitle;

  /**
   * Holds whatever the subclass's setViewModel stores. getViewModel returns it without causing a
   * rebind.
   */
  public MenuItem2 mViewModel;

  public NodeTagSolidRectViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(MenuItem2 viewModel);

  public MenuItem2 getViewModel() {
    return mViewModel;
  }

  public static NodeTagSolidRectViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NodeTagSolidRectViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeTagSolidRectViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.node_tag_solid_rect_view_model, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static NodeTagSolidRectViewModelBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes no parent, so the root comes back detached with no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.node_tag_solid_rect_view_model, null, false, bindingComponent);
  }

  public static NodeTagSolidRectViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeTagSolidRectViewModelBinding bind(View view,
      Object bindingComponent) {
    // Goes through ViewDataBinding.bind with this layout's id, which picks the binding class for
    // the view.
    return ViewDataBinding.bind(bindingComponent, view, LayoutIds.node_tag_solid_rect_view_model);
  }
}
