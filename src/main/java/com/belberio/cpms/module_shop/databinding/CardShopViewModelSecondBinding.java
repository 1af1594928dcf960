/*
 * Declares typed handles to the views of the card_shop_view_model_second layout, the bindable
 * StoreCardItem field, and the static inflate and bind factories for that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. That overload passes the layout id to ViewDataBinding's inflateInternal or bind.
 * setViewModel is abstract and left to a subclass, and getViewModel returns mViewModel as that
 * setter leaves it. Compared with CardShopViewModelBinding, it adds the risk-tag and title-name
 * containers and a divider text, and drops the area, subtitle and line views.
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
 * Abstract because setViewModel is left to a subclass. The view fields are final and are set once
 * by the constructor.
 */
public abstract class CardShopViewModelSecondBinding extends ViewDataBinding {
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
   * Backs getViewModel. Nothing in this class assigns it, so it stays null until a subclass's
   * setViewModel runs.
   */
  @Bindable
  public StoreCardItem mViewModel;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores the ten
   * views in the order the parameters list them.
   */
  public CardShopViewModelSecondBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable StoreCardItem viewModel);

  @Nullable
  public StoreCardItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardShopViewModelSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopViewModelSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<CardShopViewModelSecondBinding>inflateInternal(inflater, LayoutIds.card_shop_view_model_second, root, attachToRoot, component);
  }

  @NonNull
  public static CardShopViewModelSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopViewModelSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is not attached and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<CardShopViewModelSecondBinding>inflateInternal(inflater, LayoutIds.card_shop_view_model_second, null, false, component);
  }

  public static CardShopViewModelSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopViewModelSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout. The cast throws ClassCastException
    // if the binding found is of another type.
    return (CardShopViewModelSecondBinding)bind(component, view, LayoutIds.card_shop_view_model_second);
  }
}
