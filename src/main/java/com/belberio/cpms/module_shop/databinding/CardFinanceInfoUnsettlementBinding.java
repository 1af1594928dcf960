/*
 * Holds typed references to the four text views of the unsettled finance card layout and to the
 * UnsettlementItem currently bound. It also offers static factories that either inflate that
 * layout or attach to a view that is already inflated. The overloads without a component argument
 * fetch the default binding component and pass it on to the overloads that take one. Those
 * overloads hand the layout id to the base class's inflateInternal or bind. Subclasses must
 * implement setViewModel, which stores the item that getViewModel returns.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.finance.card.UnsettlementItem;

import shopres.LayoutIds;

import androidx.databinding.DataBindingUtil;

public abstract class CardFinanceInfoUnsettlementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountSuffix;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Written only by the subclass's setViewModel, and null until an item is bound.
   */
  public UnsettlementItem mViewModel;

  /**
   * Receives views the subclass located in the layout; _localFieldCount sets how many observed
   * values the base class tracks.
   */
  public CardFinanceInfoUnsettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvAmountSuffix, TextView tvSubtitle,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvAmountSuffix = tvAmountSuffix;
    this.tvSubtitle = tvSubtitle;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable UnsettlementItem viewModel);

  @Nullable
  public UnsettlementItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardFinanceInfoUnsettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardFinanceInfoUnsettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardFinanceInfoUnsettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the root is inflated against parent but not added to it.
    return ViewDataBinding.<CardFinanceInfoUnsettlementBinding>inflateInternal(inflater, LayoutIds.cardFinanceInfoUnsettlement, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CardFinanceInfoUnsettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<CardFinanceInfoUnsettlementBinding>inflateInternal(inflater, LayoutIds.cardFinanceInfoUnsettlement, null, false, component);
  }

  @NonNull
  public static CardFinanceInfoUnsettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardFinanceInfoUnsettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the cardFinanceInfoUnsettlement layout, which
    // the base class uses to map the tree.
    return (CardFinanceInfoUnsettlementBinding) ViewDataBinding.bind(component, view, LayoutIds.cardFinanceInfoUnsettlement);
  }
}
