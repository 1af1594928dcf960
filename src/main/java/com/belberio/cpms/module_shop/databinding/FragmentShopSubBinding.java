/*
 * Abstract data-binding holder for the fragment_shop_sub layout. It exposes the three views that
 * the layout gives IDs to as final fields, and a slot for the ShopFilterViewModel variable.
 * Callers get an instance through the static inflate or bind helpers, which pass this layout's ID
 * to ViewDataBinding's inflateInternal or bind. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. The concrete
 * subclass returned by the framework supplies setViewModel.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.belberio.lib.common.view.page.PageDataView;

import app.shop2.ShopFilterViewModel;

import shopres.LayoutIds;

public abstract class FragmentShopSubBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final PageDataView pageView;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Stores the last value given to setViewModel. The subclass writes it and getViewModel reads it
   * back; it stays null until a view model is set.
   */
  public ShopFilterViewModel mViewModel;

  public FragmentShopSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomContent, PageDataView pageView, RecyclerView rvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomContent = clBottomContent;
    this.pageView = pageView;
    this.rvTags = rvTags;
  }

  public abstract void setViewModel(@Nullable ShopFilterViewModel viewModel);

  @Nullable
  public ShopFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree, and it also receives that tree when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopSubBinding>inflateInternal(inflater, LayoutIds.fragment_shop_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShopSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root carries no layout params from
    // a container.
    return ViewDataBinding.<FragmentShopSubBinding>inflateInternal(inflater, LayoutIds.fragment_shop_sub, null, false, component);
  }

  public static FragmentShopSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which ties an already inflated view to a binding for
    // fragment_shop_sub. The cast holds only when the view came from that layout.
    return (FragmentShopSubBinding)bind(component, view, LayoutIds.fragment_shop_sub);
  }
}
