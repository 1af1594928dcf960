/*
 * Declares the typed binding for the meter shop card layout. It holds the layout's two
 * RecyclerView fields, shopList and shopsTitle, and the current MeterShopCard. The static inflate
 * overloads go through ViewDataBinding.inflateInternal with LayoutIds.card_meter_shop, and bind
 * attaches to a view of that layout that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and setViewModel is abstract, so setting the card and
 * refreshing the views is left to a subclass.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.workbench.meter.MeterShopCard;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

public abstract class CardMeterShopBinding extends ViewDataBinding {
  public final RecyclerView shopList;

  public final RecyclerView shopsTitle;

  /**
   * Holding a card here does not update either list. Only a subclass's setViewModel can schedule a
   * rebind.
   */
  public MeterShopCard mViewModel;

  public CardMeterShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView shopList, RecyclerView shopsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopList = shopList;
    this.shopsTitle = shopsTitle;
  }

  public abstract void setViewModel(MeterShopCard viewModel);

  public MeterShopCard getViewModel() {
    return mViewModel;
  }

  public static CardMeterShopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMeterShopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_meter_shop, root, attachToRoot, component);
  }

  @Deprecated
  public static CardMeterShopBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_meter_shop, null, false, component);
  }

  public static CardMeterShopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMeterShopBinding bind(View view, Object component) {
    return (CardMeterShopBinding)bind(component, view, LayoutIds.card_meter_shop);
  }
}
