/*
 * Declares the typed surface of the card_penalty_info_view_model layout. It exposes a divider
 * line, a detail container, status, apply-title, time and title texts, and a bindable
 * tenant.filter.PenaltyInfoItem. The inflate overloads reduce to ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads reduce to the base bind, using the default component
 * when none is given. The subclass supplies setViewModel and decides which fields the model
 * drives.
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

import tenant.filter.PenaltyInfoItem;

import res.LayoutIds;

public abstract class CardPenaltyInfoViewModelBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llInspectDetail;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * This PenaltyInfoItem is the tenant.filter type, not the penalty.card type used by the detail
   * card, so items cannot be passed between the two bindings.
   */
  @Bindable
  public PenaltyInfoItem mViewModel;

  /**
   * The subclass must pass the six views in the order declared here. Swapping two TextView
   * arguments would compile yet wire the wrong views.
   */
  public CardPenaltyInfoViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, LinearLayout llInspectDetail, TextView tvApplyStatus,
      TextView tvApplyTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llInspectDetail = llInspectDetail;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTitle = tvApplyTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PenaltyInfoItem viewModel);

  @Nullable
  public PenaltyInfoItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardPenaltyInfoViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false lets inflation build layout params for that parent
   * while leaving insertion to the caller.
   */
  @NonNull
  public static CardPenaltyInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPenaltyInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_penalty_info_view_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardPenaltyInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_penalty_info_view_model, null, false, component);
  }

  public static CardPenaltyInfoViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning this type for this layout id.
   */
  @Deprecated
  public static CardPenaltyInfoViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardPenaltyInfoViewModelBinding)bind(component, view, LayoutIds.card_penalty_info_view_model);
  }
}
