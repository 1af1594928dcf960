/*
 * Holds typed references to the six text views of the finance info card layout and to the card
 * item currently bound. It also provides static factories that either inflate that layout or
 * attach to a view that is already inflated. The overloads without a component argument fetch the
 * default binding component and pass it on to the overloads that take one. Those overloads hand
 * the layout id to the base class's inflateInternal or bind. Subclasses must implement
 * setViewModel, which stores the item in mViewModel for getViewModel to return.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.finance.card.FinanceCardItem;

import shopres.LayoutIds;

import androidx.databinding.DataBindingUtil;

public abstract class CardFinanceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountSuffix;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewModel; it stays null until an item is bound, so
   * getViewModel returns null before that.
   */
  public FinanceCardItem mViewModel;

  /**
   * Receives views the subclass has already located in the layout; _localFieldCount tells the base
   * class how many observable values it will track for change callbacks.
   */
  public CardFinanceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvAmountSuffix, TextView tvStatus, TextView tvSubtitle,
      TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvAmountSuffix = tvAmountSuffix;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FinanceCardItem viewModel);

  @Nullable
  public FinanceCardItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardFinanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardFinanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardFinanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the layout is inflated against parent but the returned root is
    // not added to it, so the caller must add it.
    return ViewDataBinding.<CardFinanceInfoBinding>inflateInternal(inflater, LayoutIds.cardFinanceInfo, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CardFinanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<CardFinanceInfoBinding>inflateInternal(inflater, LayoutIds.cardFinanceInfo, null, false, component);
  }

  @NonNull
  public static CardFinanceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardFinanceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of the cardFinanceInfo layout, because the base
    // class maps the view tree using that layout id.
    return (CardFinanceInfoBinding) ViewDataBinding.bind(component, view, LayoutIds.cardFinanceInfo);
  }
}
