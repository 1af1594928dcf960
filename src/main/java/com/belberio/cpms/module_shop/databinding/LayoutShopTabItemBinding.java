/*
 * Serves as the data-binding base for the shop tab item layout. It exposes the title view and a
 * NodeTabItem view-model variable. The concrete subclass supplies setViewModel and the rebinding
 * logic. The static inflate and bind methods pass LayoutIds.layout_shop_tab_item to
 * ViewDataBinding and fall back to DataBindingUtil's default component when none is given.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import app.shop2.NodeTabItem;

public abstract class LayoutShopTabItemBinding extends ViewDataBinding {
  /**
   * Holds the current view model. The subclass's setViewModel writes it and getViewModel returns
   * it; it is null until set.
   */
  public NodeTabItem mViewModel;

  @NonNull
  public final TextView tvTitle;

  public LayoutShopTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable NodeTabItem viewModel);

  @Nullable
  public NodeTabItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutShopTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated inflate forms use DataBindingUtil's default component, so they match the
    // deprecated overloads called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root during inflation.
    return ViewDataBinding.<LayoutShopTabItemBinding>inflateInternal(inflater, LayoutIds.layout_shop_tab_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShopTabItemBinding>inflateInternal(inflater, LayoutIds.layout_shop_tab_item, null, false, component);
  }

  @NonNull
  public static LayoutShopTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding bound for this layout id down to this class.
    return (LayoutShopTabItemBinding)bind(component, view, LayoutIds.layout_shop_tab_item);
  }
}
