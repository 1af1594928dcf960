/*
 * Abstract data-binding base for the shop-styled summary card. It pairs a shop-style head binding
 * with the shared body binding under a root ConstraintLayout and holds the current
 * SummaryCardViewModel. The inflate overloads pass this layout's id to
 * ViewDataBinding.inflateInternal, using the default component when none is given. bind wraps an
 * inflated view. The concrete subclass implements setViewModel to pass the model to both nested
 * bindings.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.shop3.SummaryCardViewModel;

import res.LayoutIds;

import androidx.databinding.DataBindingUtil;

public abstract class CardSummaryStyleShopViewModelBinding extends ViewDataBinding {
  public final CardSummaryBodyBinding bodyLayout;

  public final ConstraintLayout clCard;

  public final CardSummaryHeadStyleShopBinding headLayout;

  /**
   * Written only by the subclass setter; getViewModel returns null until a view model has been
   * set.
   */
  public SummaryCardViewModel mViewModel;

  public CardSummaryStyleShopViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardSummaryBodyBinding bodyLayout, ConstraintLayout clCard,
      CardSummaryHeadStyleShopBinding headLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.clCard = clCard;
    this.headLayout = headLayout;
  }

  public abstract void setViewModel(SummaryCardViewModel viewModel);

  public SummaryCardViewModel getViewModel() {
    return mViewModel;
  }

  public static CardSummaryStyleShopViewModelBinding inflate(
      LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() and then goes through the same inflateInternal
    // path as the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSummaryStyleShopViewModelBinding inflate(
      LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller places
    // it.
    return ViewDataBinding.<CardSummaryStyleShopViewModelBinding>inflateInternal(inflater, LayoutIds.CARD_SUMMARY_STYLE_SHOP_VIEW_MODEL, null, false, component);
  }

  public static CardSummaryStyleShopViewModelBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSummaryStyleShopViewModelBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<CardSummaryStyleShopViewModelBinding>inflateInternal(inflater, LayoutIds.CARD_SUMMARY_STYLE_SHOP_VIEW_MODEL, root, attachToRoot, component);
  }

  public static CardSummaryStyleShopViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSummaryStyleShopViewModelBinding bind(View view,
      Object component) {
    // Throws ClassCastException if the view belongs to another layout's binding.
    return (CardSummaryStyleShopViewModelBinding)bind(component, view, LayoutIds.CARD_SUMMARY_STYLE_SHOP_VIEW_MODEL);
  }
}
