/*
 * Declares the binding for the filter-tag card; it has no view fields because its only bound view
 * is the layout root, which the subclass keeps. Callers inflate or bind the
 * cardShopFilterViewModel layout, using DataBindingUtil's default component unless they pass one,
 * and then call setViewModel with a FilterTagCardItem.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import shopgen.LayoutIds;

import androidx.databinding.DataBindingUtil;

import app.shop3.FilterTagCardItem;

public abstract class CardShopFilterViewModelBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setViewModel; it is null until then.
   */
  public FilterTagCardItem mViewModel;

  public CardShopFilterViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes a field count of 1 for the item's isChecked LiveData.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(FilterTagCardItem viewModel);

  public FilterTagCardItem getViewModel() {
    return mViewModel;
  }

  public static CardShopFilterViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopFilterViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the view is kept out of root, which only supplies layout
    // parameters.
    return ViewDataBinding.<CardShopFilterViewModelBinding>inflateInternal(inflater, LayoutIds.cardShopFilterViewModel, root, attachToRoot, component);
  }

  public static CardShopFilterViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopFilterViewModelBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CardShopFilterViewModelBinding>inflateInternal(inflater, LayoutIds.cardShopFilterViewModel, null, false, component);
  }

  public static CardShopFilterViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopFilterViewModelBinding bind(View view,
      Object component) {
    // Casts the binding found for a view that was inflated from cardShopFilterViewModel.
    return (CardShopFilterViewModelBinding) ViewDataBinding.bind(component, view, LayoutIds.cardShopFilterViewModel);
  }
}
