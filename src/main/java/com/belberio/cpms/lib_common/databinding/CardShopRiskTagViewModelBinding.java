/*
 * Declares the binding type for the card_shop_risk_tag_view_model layout: one public title
 * TextView and a RiskInfo model slot. The concrete subclass supplies setModel. The static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id and cast the result to this type. The overloads without a component delegate to
 * the ones with a component.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

import androidx.databinding.DataBindingUtil;

import shop.model.RiskInfo;

public abstract class CardShopRiskTagViewModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Readable through getModel. Writing it directly skips the dirty flag that setModel raises, so
   * the title text would not change.
   */
  public RiskInfo mModel;

  public CardShopRiskTagViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    // Local field count is passed through; the subclass gives 0, meaning no observable model
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setModel(@Nullable RiskInfo model);

  @Nullable
  public RiskInfo getModel() {
    return mModel;
  }

  @NonNull
  public static CardShopRiskTagViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Component-less overloads use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardShopRiskTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopRiskTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the inflated view as a child. With
    // attachToRoot false, root only supplies layout parameters.
    return (CardShopRiskTagViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_shop_risk_tag_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardShopRiskTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return (CardShopRiskTagViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_shop_risk_tag_view_model, null, false, component);
  }

  @NonNull
  public static CardShopRiskTagViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopRiskTagViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (CardShopRiskTagViewModelBinding) ViewDataBinding.bind(component, view, LayoutIds.card_shop_risk_tag_view_model);
  }
}
