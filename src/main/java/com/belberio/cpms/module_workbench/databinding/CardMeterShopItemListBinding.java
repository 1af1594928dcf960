/*
 * Abstract data binding base for the card_meter_shop_item_list layout, which exposes no views of
 * its own, only a MeterShopItemListCard variable. Its inflate and bind overloads pass the layout
 * id to ViewDataBinding, which picks the concrete subclass. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.workbench.meter.MeterShopItemListCard;

public abstract class CardMeterShopItemListBinding extends ViewDataBinding {
  protected MeterShopItemListCard mViewModel;

  /**
   * There are no view fields to assign, so the constructor only forwards to ViewDataBinding.
   */
  protected CardMeterShopItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(MeterShopItemListCard viewModel);

  public MeterShopItemListCard getViewModel() {
    return mViewModel;
  }

  public static CardMeterShopItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterShopItemListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterShopItemListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterShopItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The binding class comes from this layout id, not from the generic type argument.
    return ViewDataBinding.<CardMeterShopItemListBinding>inflateInternal(inflater, com.belberio.cpms.R.layout.card_meter_shop_item_list, root, attachToRoot, component);
  }

  public static CardMeterShopItemListBinding bind(View view, Object component) {
    // This assumes view was inflated from card_meter_shop_item_list, otherwise the cast fails.
    return (CardMeterShopItemListBinding) bind(component, view, com.belberio.cpms.R.layout.card_meter_shop_item_list);
  }
}
