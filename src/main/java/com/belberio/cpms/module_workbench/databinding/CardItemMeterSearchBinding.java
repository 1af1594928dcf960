/*
 * Declares the data-binding holder for a meter search card: a LinearLayoutCompat container with
 * title, subTitle and thirdTitle TextViews, plus a MeterSearchItem variable. Subclasses supply
 * setViewModel and the actual binding work. The static factories here all route to
 * ViewDataBinding, which inflates or binds the card layout and builds the binding registered for
 * that layout id. Overloads without a component use DataBindingUtil's default component.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import workbench.LayoutIds;

import meter.search.MeterSearchItem;

public abstract class CardItemMeterSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the bound item. Only the subclass writes it, through setViewModel, and getViewModel
   * reads it back, so it is null until a model is set.
   */
  public MeterSearchItem mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners for.
   */
  public CardItemMeterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, TextView subTitle, TextView thirdTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subTitle = subTitle;
    this.thirdTitle = thirdTitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MeterSearchItem viewModel);

  @Nullable
  public MeterSearchItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardItemMeterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemMeterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardItemMeterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<CardItemMeterSearchBinding>inflateInternal(
      inflater, LayoutIds.CARD_ITEM_METER_SEARCH, null, false, component
    );
  }

  @Deprecated
  @NonNull
  public static CardItemMeterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CardItemMeterSearchBinding>inflateInternal(
      inflater, LayoutIds.CARD_ITEM_METER_SEARCH, parent, attachToParent, component
    );
  }

  @NonNull
  public static CardItemMeterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardItemMeterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The binding class is chosen by the layout id, so the view
    // must come from the meter search card layout.
    return ViewDataBinding.<CardItemMeterSearchBinding>bind(
      component, view, LayoutIds.CARD_ITEM_METER_SEARCH
    );
  }
}
