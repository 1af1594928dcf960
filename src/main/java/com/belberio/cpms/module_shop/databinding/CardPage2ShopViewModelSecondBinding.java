/*
 * Holds the views of the page-two shop card: logo, title, floor and status texts, a risk-tag
 * container with its list, a sales-data list, and their layout containers. It also holds the
 * ShopCardViewModel behind them. Static inflate and bind methods build the card from the
 * card_page2_shop_view_model_second layout or attach it to a view already built from it, and the
 * forms without a component pass the default binding component on. Subclasses implement
 * setViewModel to store the model and schedule a rebind.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.CircleImageView;

import androidx.databinding.DataBindingUtil;

import shopres.LayoutIds;

import app.shop3.ShopCardViewModel;

public abstract class CardPage2ShopViewModelSecondBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerText;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ConstraintLayout riskTagContainer;

  @NonNull
  public final RecyclerView rvRiskTag;

  @NonNull
  public final RecyclerView rvSaleData;

  @NonNull
  public final ConstraintLayout shopInfoContainer;

  @NonNull
  public final ConstraintLayout titleNameContainer;

  @NonNull
  public final TextView tvShopFloor;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setViewModel and returned unchanged by getViewModel; it is
   * null until a model is set.
   */
  public ShopCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed sources to track, and the views arrive
   * already resolved and are kept as final fields.
   */
  public CardPage2ShopViewModelSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dividerText, CircleImageView ivLogo,
      ConstraintLayout riskTagContainer, RecyclerView rvRiskTag, RecyclerView rvSaleData,
      ConstraintLayout shopInfoContainer, ConstraintLayout titleNameContainer, TextView tvShopFloor,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerText = dividerText;
    this.ivLogo = ivLogo;
    this.riskTagContainer = riskTagContainer;
    this.rvRiskTag = rvRiskTag;
    this.rvSaleData = rvSaleData;
    this.shopInfoContainer = shopInfoContainer;
    this.titleNameContainer = titleNameContainer;
    this.tvShopFloor = tvShopFloor;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ShopCardViewModel viewModel);

  @Nullable
  public ShopCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardPage2ShopViewModelSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPage2ShopViewModelSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPage2ShopViewModelSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and is not given the card
    // as a child.
    return ViewDataBinding.<CardPage2ShopViewModelSecondBinding>inflateInternal(inflater, LayoutIds.card_page2_shop_view_model_second, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardPage2ShopViewModelSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works like the four-argument form with no parent, so the new root view receives no
    // layout parameters from a container.
    return ViewDataBinding.<CardPage2ShopViewModelSecondBinding>inflateInternal(inflater, LayoutIds.card_page2_shop_view_model_second, null, false, component);
  }

  public static CardPage2ShopViewModelSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPage2ShopViewModelSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the lookup is keyed by that
    // layout id.
    return (CardPage2ShopViewModelSecondBinding)bind(component, view, LayoutIds.card_page2_shop_view_model_second);
  }
}
