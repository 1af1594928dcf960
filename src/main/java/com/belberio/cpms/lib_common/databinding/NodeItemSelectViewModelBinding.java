/*
 * Abstract data binding for a selectable row made of a check icon and a title, tied to a MenuItem2
 * from the menu2 package. Each inflate and bind overload resolves to a ViewDataBinding call keyed
 * by LayoutIds.layoutNodeItemSelectViewModel. Overloads lacking a component fall back to
 * DataBindingUtil.getDefaultComponent(). NodeItemSelectViewModelBindingImpl supplies setViewModel,
 * which stores the item and schedules a rebind.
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

import menu2.MenuItem2;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

public abstract class NodeItemSelectViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public so the subclass's executeBindings can read it directly; it stays null until
   * setViewModel runs.
   */
  @Bindable
  public MenuItem2 mViewModel;

  /**
   * The subclass pulls these two views out of its mapped view array and passes them in, together
   * with how many observable fields it watches.
   */
  public NodeItemSelectViewModelBinding(Object _bindingComponent, View _root,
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
  public static NodeItemSelectViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeItemSelectViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives the row its layout parameters and, if attachToRoot is true, also becomes its
    // parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeItemSelectViewModel, root, attachToRoot, component);
  }

  public static NodeItemSelectViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeItemSelectViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout inflated with no parent, so nothing is attached and the caller places the root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeItemSelectViewModel, null, false, component);
  }

  public static NodeItemSelectViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeItemSelectViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view of this layout rather than inflating a new one.
    return ViewDataBinding.bind(component, view, LayoutIds.layoutNodeItemSelectViewModel);
  }
}
