/*
 * Abstract data binding base for the card_meter_shop_item layout, holding its shopItemList
 * RecyclerView and a MeterShopItemCard variable. The inflate and bind overloads resolve the
 * concrete subclass through ViewDataBinding from the layout id. Where no component is given, they
 * use DataBindingUtil's default component. That subclass assigns shopItemList through this
 * constructor and implements setViewModel.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.workbench.meter.MeterShopItemCard;

public abstract class CardMeterShopItemBinding extends ViewDataBinding {
  public final RecyclerView shopItemList;

  /**
   * This stays null until the subclass's setViewModel stores a value.
   */
  protected MeterShopItemCard mViewModel;

  protected CardMeterShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView shopItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopItemList = shopItemList;
  }

  public abstract void setViewModel(MeterShopItemCard viewModel);

  public MeterShopItemCard getViewModel() {
    return mViewModel;
  }

  public static CardMeterShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterShopItemBinding inflate(LayoutInflater inflater) {
    // There is no parent here, so the inflated root is left unattached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterShopItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<CardMeterShopItemBinding>inflateInternal(inflater, com.belberio.cpms.R.layout.card_meter_shop_item, root, attachToRoot, component);
  }

  public static CardMeterShopItemBinding bind(View view, Object component) {
    // The cast holds only when view was inflated from card_meter_shop_item.
    return (CardMeterShopItemBinding) bind(component, view, com.belberio.cpms.R.layout.card_meter_shop_item);
  }
}
