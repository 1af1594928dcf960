/*
 * Abstract data binding for a row with a check icon and a title, bound to one MenuItem2 view
 * model. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id LayoutIds.layoutNodeItemDirViewModelCommon. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
 * Storing the view model and refreshing the views is left to a subclass through the abstract
 * setViewModel.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.node2.MenuItem2;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

public abstract class NodeItemDirViewModelCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last view model handed to setViewModel and is null until one is set; getViewModel
   * returns it as is.
   */
  @Bindable
  public MenuItem2 mViewModel;

  /**
   * Receives the two views already found in the inflated layout, plus the number of observable
   * fields the base class tracks for the subclass.
   */
  public NodeItemDirViewModelCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MenuItem2 viewModel);

  @Nullable
  public MenuItem2 getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component returned by DataBindingUtil.getDefaultComponent() as the binding component.
   */
  public static NodeItemDirViewModelCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeItemDirViewModelCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies the row's layout parameters and, when attachToRoot is true, becomes its
    // parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeItemDirViewModelCommon, root, attachToRoot, component);
  }

  public static NodeItemDirViewModelCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeItemDirViewModelCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeItemDirViewModelCommon, null, false, component);
  }

  public static NodeItemDirViewModelCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeItemDirViewModelCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return ViewDataBinding.bind(component, view, LayoutIds.layoutNodeItemDirViewModelCommon);
  }
}
