/*
 * Declares the view fields and the inflate and bind entry points for the shop list layout. The
 * views are two NodeCheckedTextView controls and a PageListWidget, alongside the
 * ShopInspectViewModel kept in mViewModel. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to one that takes it. Those inflate or bind
 * the fragment_shop_list layout through ViewDataBinding.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.filter.popup.NodeCheckedTextView;
import com.belberio.lib.common.view.page.PageListWidget;

import sales.inspect.ShopInspectViewModel;
import shop.LayoutIds;

public abstract class FragmentShopListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final NodeCheckedTextView filter;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final NodeCheckedTextView sort;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  public ShopInspectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed values the subclass tracks. The three views are
   * stored as given.
   */
  public FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NodeCheckedTextView filter, PageListWidget pageView, NodeCheckedTextView sort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.pageView = pageView;
    this.sort = sort;
  }

  public abstract void setViewModel(@Nullable ShopInspectViewModel viewModel);

  @Nullable
  public ShopInspectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument form below passes a null root and false, so its view is inflated
    // unattached.
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, LayoutIds.fragment_shop_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, LayoutIds.fragment_shop_list, null, false, component);
  }

  @NonNull
  public static FragmentShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_shop_list layout.
    return (FragmentShopListBinding)bind(component, view, LayoutIds.fragment_shop_list);
  }
}
