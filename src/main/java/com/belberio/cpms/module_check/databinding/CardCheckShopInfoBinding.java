/*
 * Declares the data-binding contract for the shop-info card: it holds the shop detail views, an
 * included empty-state layout exposed as its own binding, and the current ShopInfoItem. A concrete
 * subclass supplies setViewModel, while the static inflate and bind helpers choose the default
 * binding component when none is given and delegate to the data-binding library for this layout.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.belberio.lib.common.view.CircleImageView;

import res.LayoutIds;

import app.shop.ShopInfoItem;

public abstract class CardCheckShopInfoBinding extends ViewDataBinding {
  /**
   * Item currently shown; the implementation's setViewModel writes it and getViewModel returns it.
   */
  public ShopInfoItem mViewModel;

  public final ConstraintLayout clShopDetail;

  public final CircleImageView ivLogo;

  /**
   * The empty-state layout is included as a separate layout, so it is reached through its own
   * binding object and not as a plain view.
   */
  public final LayoutCardCheckShopEmptyBinding layoutEmpty;

  /**
   * LinearLayoutCompat container holding the shop information views.
   */
  public final LinearLayoutCompat layoutShopInfo;

  public final RecyclerView rvShopTag;

  public final TextView tvShopTitle;

  /**
   * Receives the mapped views and the included binding; the local field count sets how many
   * observable fields the base class watches.
   */
  public CardCheckShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShopDetail, CircleImageView ivLogo, LayoutCardCheckShopEmptyBinding layoutEmpty,
      LinearLayoutCompat layoutShopInfo, RecyclerView rvShopTag, TextView tvShopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShopDetail = clShopDetail;
    this.ivLogo = ivLogo;
    this.layoutEmpty = layoutEmpty;
    this.layoutShopInfo = layoutShopInfo;
    this.rvShopTag = rvShopTag;
    this.tvShopTitle = tvShopTitle;
  }

  /**
   * Implementations store the item and schedule a rebind of the card's views.
   */
  public abstract void setViewModel(ShopInfoItem viewModel);

  public ShopInfoItem getViewModel() {
    return mViewModel;
  }

  public static CardCheckShopInfoBinding inflate(LayoutInflater inflater) {
    // Uses the default component with no parent, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardCheckShopInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the parent-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCheckShopInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // The library inflates card_check_shop_info under root and returns its binding.
    return ViewDataBinding.<CardCheckShopInfoBinding>inflateInternal(inflater, LayoutIds.card_check_shop_info, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static CardCheckShopInfoBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    // No parent is given, so layout parameters from a parent are not applied.
    return ViewDataBinding.<CardCheckShopInfoBinding>inflateInternal(inflater, LayoutIds.card_check_shop_info, null, false, dataBindingComponent);
  }

  public static CardCheckShopInfoBinding bind(View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCheckShopInfoBinding bind(View view, Object dataBindingComponent) {
    // The view must come from card_check_shop_info, otherwise the cast fails.
    return (CardCheckShopInfoBinding)bind(dataBindingComponent, view, LayoutIds.card_check_shop_info);
  }
}
