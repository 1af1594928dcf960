/*
 * Defines the binding type for the tags layout and its factory methods. Each inflate or bind
 * overload that gets no component fills in the default one, and every overload ends in
 * ViewDataBinding's inflateInternal or bind with LayoutIds.rennoTraTagsViewModel, so the data
 * binding library picks the concrete class from that layout id. The view model is kept in the
 * public mViewModel field, which a subclass setViewModel writes and getViewModel returns as is.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import shop.LayoutIds;

import rennotra.RennoTraTagsViewModel;

/**
 * Entry points for the layout LayoutIds.rennoTraTagsViewModel. The subclass supplies setViewModel
 * and the view updates.
 */
public abstract class RennoTraTagsViewModelBinding extends ViewDataBinding {
  public RennoTraTagsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * in this document passes 1.
   */
  public RennoTraTagsViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RennoTraTagsViewModel viewModel);

  @Nullable
  public RennoTraTagsViewModel getViewModel() {
    return mViewModel;
  }

  public static RennoTraTagsViewModelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RennoTraTagsViewModelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RennoTraTagsViewModelBinding>inflateInternal(inflater, LayoutIds.rennoTraTagsViewModel, root, attachToRoot, component);
  }

  public static RennoTraTagsViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RennoTraTagsViewModelBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, so the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<RennoTraTagsViewModelBinding>inflateInternal(inflater, LayoutIds.rennoTraTagsViewModel, null, false, component);
  }

  public static RennoTraTagsViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RennoTraTagsViewModelBinding bind(View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view must come from this layout.
    return (RennoTraTagsViewModelBinding)bind(component, view, LayoutIds.rennoTraTagsViewModel);
  }
}
