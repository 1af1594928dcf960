/*
 * Declares the abstract binding for a shop tag card: one TextView, tvName, and a ShopTagItem
 * variable. The inflate and bind overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component pass the
 * card_shop_tag_view_model layout id to ViewDataBinding, which returns the concrete binding.
 * Subclasses implement setViewModel.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.shop.ShopTagItem;

public abstract class CardShopTagViewModelBinding extends ViewDataBinding {
  public final TextView tvName;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  protected ShopTagItem mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected CardShopTagViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setViewModel(ShopTagItem viewModel);

  public ShopTagItem getViewModel() {
    return mViewModel;
  }

  public static CardShopTagViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardShopTagViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CardShopTagViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardShopTagViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true, the card is added to root during inflation itself.
    return ViewDataBinding.<CardShopTagViewModelBinding>inflateInternal(inflater, com.belberio.cpms.R.layout.card_shop_tag_view_model, root, attachToRoot, component);
  }

  public static CardShopTagViewModelBinding bind(View view, Object component) {
    return (CardShopTagViewModelBinding) bind(component, view, com.belberio.cpms.R.layout.card_shop_tag_view_model);
  }
}
