/*
 * Declares the binding type for the card_shop_risk_title_view_model layout: a public title
 * TextView and a LabelInfo model slot. setModel is implemented by the concrete subclass. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id and casts the result back to this type. Overloads lacking a component
 * forward to their component-taking counterparts.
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

import com.belberio.lib.common.bean.shop.LabelInfo;

import androidx.databinding.DataBindingUtil;

public abstract class CardShopRiskTitleViewModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * This holds the outer LabelInfo type, not the nested LabelInfo.Label used by the detail
   * binding. Direct assignment bypasses setModel's dirty flag, so the view is not refreshed.
   */
  public LabelInfo mModel;

  public CardShopRiskTitleViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    // The local field count is forwarded as given; the subclass passes 0 because it watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setModel(@Nullable LabelInfo model);

  @Nullable
  public LabelInfo getModel() {
    return mModel;
  }

  @NonNull
  public static CardShopRiskTitleViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component take DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardShopRiskTitleViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopRiskTitleViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root only provides layout parameters.
    return (CardShopRiskTitleViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_shop_risk_title_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardShopRiskTitleViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to add getRoot() to a container.
    return (CardShopRiskTitleViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_shop_risk_title_view_model, null, false, component);
  }

  @NonNull
  public static CardShopRiskTitleViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopRiskTitleViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to an existing view inflated from this layout instead of inflating a new
    // one.
    return (CardShopRiskTitleViewModelBinding) ViewDataBinding.bind(component, view, LayoutIds.card_shop_risk_title_view_model);
  }
}
