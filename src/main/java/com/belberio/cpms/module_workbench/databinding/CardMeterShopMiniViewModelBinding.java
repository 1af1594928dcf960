/*
 * Abstract data binding base for card_meter_shop_mini_view_model, exposing a view named delete and
 * a MiniShopItem variable. The static inflate and bind overloads route through ViewDataBinding
 * with this layout id, which yields the concrete subclass. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.workbench.metershop.MiniShopItem;

public abstract class CardMeterShopMiniViewModelBinding extends ViewDataBinding {
  /**
   * The field is typed as plain View, so callers need a cast for any widget-specific method.
   */
  public final View delete;

  protected MiniShopItem mViewModel;

  /**
   * The subclass passes the mapped delete view here.
   */
  protected CardMeterShopMiniViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, View delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  public abstract void setViewModel(MiniShopItem viewModel);

  public MiniShopItem getViewModel() {
    return mViewModel;
  }

  public static CardMeterShopMiniViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterShopMiniViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterShopMiniViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardMeterShopMiniViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Attaching to root is done by the library when attachToRoot is true.
    return ViewDataBinding.<CardMeterShopMiniViewModelBinding>inflateInternal(inflater, com.belberio.cpms.R.layout.card_meter_shop_mini_view_model, root, attachToRoot, component);
  }

  public static CardMeterShopMiniViewModelBinding bind(View view, Object component) {
    // The cast fails for a view from any other layout.
    return (CardMeterShopMiniViewModelBinding) bind(component, view, com.belberio.cpms.R.layout.card_meter_shop_mini_view_model);
  }
}
