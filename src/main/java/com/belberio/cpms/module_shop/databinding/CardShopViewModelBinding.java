/*
 * Declares typed handles to the views of the card_shop_view_model layout, the bindable
 * StoreCardItem field, and the static inflate and bind factories for that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. That overload passes the layout id to ViewDataBinding's inflateInternal or bind.
 * CardShopViewModelBindingImpl implements setViewModel and supplies the eleven views to the
 * constructor.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.CircleImageView;

import androidx.databinding.DataBindingUtil;

import resources.LayoutIds;

import app.shop3.StoreCardItem;

/**
 * Abstract so that setViewModel and the dirty-flag logic can live in the subclass. Every view
 * field is final and is assigned once in the constructor.
 */
public abstract class CardShopViewModelBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final RecyclerView rvRiskTag;

  @NonNull
  public final RecyclerView rvSaleData;

  @NonNull
  public final ConstraintLayout shopInfoContainer;

  @NonNull
  public final TextView tvShopArea;

  @NonNull
  public final TextView tvShopFloor;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewLine1;

  @NonNull
  public final TextView viewLine2;

  /**
   * Holds the card item that getViewModel returns. Only the subclass's setViewModel assigns it.
   */
  @Bindable
  public StoreCardItem mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed values.
   * CardShopViewModelBindingImpl passes 1, for the item's status text.
   */
  public CardShopViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivLogo, RecyclerView rvRiskTag, RecyclerView rvSaleData,
      ConstraintLayout shopInfoContainer, TextView tvShopArea, TextView tvShopFloor,
      TextView tvStatus, TextView tvSubtitle, TextView tvTitle, TextView viewLine1,
      TextView viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rvRiskTag = rvRiskTag;
    this.rvSaleData = rvSaleData;
    this.shopInfoContainer = shopInfoContainer;
    this.tvShopArea = tvShopArea;
    this.tvShopFloor = tvShopFloor;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setViewModel(@Nullable StoreCardItem viewModel);

  @Nullable
  public StoreCardItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardShopViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers who do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<CardShopViewModelBinding>inflateInternal(inflater, LayoutIds.card_shop_view_model, root, attachToRoot, component);
  }

  @NonNull
  public static CardShopViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is detached and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<CardShopViewModelBinding>inflateInternal(inflater, LayoutIds.card_shop_view_model, null, false, component);
  }

  public static CardShopViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated from this layout. The cast fails with
    // ClassCastException if the binding found is of another type.
    return (CardShopViewModelBinding)bind(component, view, LayoutIds.card_shop_view_model);
  }
}
