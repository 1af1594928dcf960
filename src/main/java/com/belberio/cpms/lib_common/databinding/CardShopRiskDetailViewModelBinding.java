/*
 * Declares the binding type for the card_shop_risk_detail_view_model layout: public description
 * and title TextViews plus a LabelInfo.Label model slot. Updating the views from the model is left
 * to the subclass's setModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The result is cast
 * to this type, so callers never name the concrete class.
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

public abstract class CardShopRiskDetailViewModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public and returned by getModel. Only setModel in the subclass also marks the binding dirty,
   * so assigning this field directly does not refresh the TextViews.
   */
  public LabelInfo.Label mModel;

  /**
   * The subclass passes 0 for the local field count because no observable fields of the model are
   * watched.
   */
  public CardShopRiskDetailViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable LabelInfo.Label model);

  @Nullable
  public LabelInfo.Label getModel() {
    return mModel;
  }

  @NonNull
  public static CardShopRiskDetailViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardShopRiskDetailViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopRiskDetailViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. The binding
    // returned is still for this layout.
    return (CardShopRiskDetailViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_shop_risk_detail_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardShopRiskDetailViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places getRoot() into a container.
    return (CardShopRiskDetailViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_shop_risk_detail_view_model, null, false, component);
  }

  @NonNull
  public static CardShopRiskDetailViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopRiskDetailViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The layout id tells the library
    // which binding class to build for it.
    return (CardShopRiskDetailViewModelBinding) ViewDataBinding.bind(component, view, LayoutIds.card_shop_risk_detail_view_model);
  }
}
