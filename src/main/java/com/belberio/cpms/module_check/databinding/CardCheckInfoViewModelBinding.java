/*
 * Declares the data-binding contract for the check-info card: it holds the layout's views and the
 * current CheckInfoItem, and leaves setViewModel to a concrete subclass that schedules the view
 * updates. The static inflate and bind helpers pick the default binding component when none is
 * given and delegate to the data-binding library for this layout.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import check.filter.CheckInfoItem;

import res.LayoutIds;

public abstract class CardCheckInfoViewModelBinding extends ViewDataBinding {
  /**
   * Current item shown by the card; it is public and written by setViewModel in the
   * implementation, and it is read back through getViewModel.
   */
  public CheckInfoItem mViewModel;

  public final ConstraintLayout card;

  public final CheckBox checkbox;

  public final View line;

  public final LinearLayout llInspectDetail;

  public final TextView tvInspectStatus;

  public final TextView tvInspectTitle;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Receives views already mapped from the layout; the local field count tells the base class how
   * many observable fields to watch.
   */
  public CardCheckInfoViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, CheckBox checkbox, View line, LinearLayout llInspectDetail,
      TextView tvInspectStatus, TextView tvInspectTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkbox = checkbox;
    this.line = line;
    this.llInspectDetail = llInspectDetail;
    this.tvInspectStatus = tvInspectStatus;
    this.tvInspectTitle = tvInspectTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item and schedule a rebind rather than updating views immediately.
   */
  public abstract void setViewModel(CheckInfoItem viewModel);

  public CheckInfoItem getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, matching the single-argument bind below.
   */
  public static CardCheckInfoViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardCheckInfoViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCheckInfoViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // The library inflates card_check_info_view_model and returns the binding created for it;
    // attachToRoot follows the usual inflater rules.
    return ViewDataBinding.<CardCheckInfoViewModelBinding>inflateInternal(inflater, LayoutIds.card_check_info_view_model, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static CardCheckInfoViewModelBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<CardCheckInfoViewModelBinding>inflateInternal(inflater, LayoutIds.card_check_info_view_model, null, false, dataBindingComponent);
  }

  public static CardCheckInfoViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCheckInfoViewModelBinding bind(View view, Object dataBindingComponent) {
    // The cast assumes the view was inflated from card_check_info_view_model; another layout gives
    // another binding type.
    return (CardCheckInfoViewModelBinding)bind(dataBindingComponent, view, LayoutIds.card_check_info_view_model);
  }
}
