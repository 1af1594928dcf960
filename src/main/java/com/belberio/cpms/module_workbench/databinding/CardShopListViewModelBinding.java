/*
 * Declares typed access for a shop-list card layout built with data binding: six child views plus
 * a ShopListCardItem view model. The class is abstract and leaves setViewModel to a subclass. Each
 * inflate or bind overload reaches ViewDataBinding, which builds the concrete binding for the
 * layout id card_shop_list_view_model. The view-model field is public and is read back unchanged
 * by getViewModel.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

import app.workbench.meter.ShopListCardItem;

public abstract class CardShopListViewModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView choice;

  @NonNull
  public final TextView hint;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView pageView;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value passed to setViewModel; it is null until one is set.
   */
  public ShopListCardItem mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources this binding can track.
   */
  public CardShopListViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choice, TextView hint, View line, RecyclerView pageView, TextView star,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choice = choice;
    this.hint = hint;
    this.line = line;
    this.pageView = pageView;
    this.star = star;
    this.title = title;
  }

  @Nullable
  public ShopListCardItem getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ShopListCardItem viewModel);

  @NonNull
  public static CardShopListViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that
    // take one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopListViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout parameters from
    // a container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_shop_list_view_model, null, false, component);
  }

  @NonNull
  public static CardShopListViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopListViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Forwards parent and attachToParent unchanged; ViewDataBinding handles both the inflation and
    // the optional attach.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_shop_list_view_model, parent, attachToParent, component);
  }

  public static CardShopListViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopListViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type ViewDataBinding creates for view, and the result is
    // then cast to this class.
    return (CardShopListViewModelBinding)bind(component, view, LayoutIds.card_shop_list_view_model);
  }
}
