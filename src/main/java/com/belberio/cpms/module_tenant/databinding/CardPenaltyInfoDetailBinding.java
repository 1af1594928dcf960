/*
 * Declares the typed surface of the card_penalty_info_detail layout: a detail container, an
 * apply-title text and a bindable penalty.card.PenaltyInfoItem. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the base
 * bind. Both supply the default component when the caller gives none. setViewModel is abstract, so
 * the subclass controls what storing a model does.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import penalty.card.PenaltyInfoItem;

import res.LayoutIds;

public abstract class CardPenaltyInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInspectDetail;

  @NonNull
  public final TextView tvApplyTitle;

  /**
   * Holds the item handed to setViewModel; getViewModel returns this same reference.
   */
  @Bindable
  public PenaltyInfoItem mViewModel;

  /**
   * The view arguments arrive already resolved from the subclass's bindings array and are stored
   * without further checks.
   */
  public CardPenaltyInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInspectDetail, TextView tvApplyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInspectDetail = llInspectDetail;
    this.tvApplyTitle = tvApplyTitle;
  }

  public abstract void setViewModel(@Nullable PenaltyInfoItem viewModel);

  @Nullable
  public PenaltyInfoItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardPenaltyInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPenaltyInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPenaltyInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take an explicit component; the non-deprecated ones pass
    // DataBindingUtil's default instead.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_penalty_info_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardPenaltyInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_penalty_info_detail, null, false, component);
  }

  /**
   * Expects a view inflated from card_penalty_info_detail, since that layout id is what the base
   * bind is given.
   */
  public static CardPenaltyInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPenaltyInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardPenaltyInfoDetailBinding)bind(component, view, LayoutIds.card_penalty_info_detail);
  }
}
