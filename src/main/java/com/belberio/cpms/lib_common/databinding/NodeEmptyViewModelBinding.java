/*
 * Declares the data-binding contract for an empty-state layout with a single TextView, driven by
 * one MenuItem2 variable. The variable is kept in mViewModel and read back by getViewModel.
 * setViewModel is abstract, so the concrete binding can record the change and rebind. Every static
 * inflate and bind overload passes this layout's id to the ViewDataBinding helpers, and the
 * non-deprecated ones supply DataBindingUtil's default component.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import menu2.MenuItem2;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

public abstract class NodeEmptyViewModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  /**
   * Holds the last item given to setViewModel. It is null until the first call.
   */
  public MenuItem2 mViewModel;

  public NodeEmptyViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable MenuItem2 viewModel);

  @Nullable
  public MenuItem2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NodeEmptyViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() in a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeEmptyViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeEmptyViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if this layout id maps to a subclass of this type.
    return ((NodeEmptyViewModelBinding)inflateInternal(inflater, LayoutIds.layoutNodeEmptyViewModel, null, false, component));
  }

  @NonNull
  @Deprecated
  public static NodeEmptyViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((NodeEmptyViewModelBinding)inflateInternal(inflater, LayoutIds.layoutNodeEmptyViewModel, root, attachToRoot, component));
  }

  @NonNull
  public static NodeEmptyViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NodeEmptyViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the layout id selects the concrete binding
    // class.
    return (NodeEmptyViewModelBinding)bind(component, view, LayoutIds.layoutNodeEmptyViewModel);
  }
}
