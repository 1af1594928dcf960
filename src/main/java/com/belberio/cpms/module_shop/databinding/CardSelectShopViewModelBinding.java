/*
 * Holds the views of the select-shop card: logo, title, subtitle, floor, area and status texts,
 * two separator texts and the info container. It also holds the StoreInfo they display. Static
 * inflate and bind methods build the card from the card_select_shop_view_model layout or attach it
 * to a view already built from it, and the forms without a component pass the default binding
 * component on. Subclasses implement setModel to store the StoreInfo and schedule a rebind.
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

import com.belberio.lib.common.bean.shop.StoreInfo;
import com.belberio.lib.common.view.CircleImageView;

import androidx.databinding.DataBindingUtil;

import shopres.LayoutIds;

public abstract class CardSelectShopViewModelBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivLogo;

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
   * Written only by the subclass's setModel and returned unchanged by getModel; it is null until a
   * model is set.
   */
  public StoreInfo mModel;

  /**
   * The fields are final and are filled once here, from views the subclass has already resolved.
   */
  public CardSelectShopViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivLogo, ConstraintLayout shopInfoContainer,
      TextView tvShopArea, TextView tvShopFloor, TextView tvStatus, TextView tvSubtitle,
      TextView tvTitle, TextView viewLine1, TextView viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.shopInfoContainer = shopInfoContainer;
    this.tvShopArea = tvShopArea;
    this.tvShopFloor = tvShopFloor;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setModel(@Nullable StoreInfo model);

  @Nullable
  public StoreInfo getModel() {
    return mModel;
  }

  @NonNull
  public static CardSelectShopViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSelectShopViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSelectShopViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<CardSelectShopViewModelBinding>inflateInternal(inflater, LayoutIds.card_select_shop_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardSelectShopViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<CardSelectShopViewModelBinding>inflateInternal(inflater, LayoutIds.card_select_shop_view_model, null, false, component);
  }

  public static CardSelectShopViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSelectShopViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from this layout, whose id is the key of the
    // lookup.
    return (CardSelectShopViewModelBinding)bind(component, view, LayoutIds.card_select_shop_view_model);
  }
}
