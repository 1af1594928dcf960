/*
 * Holds the health-date card's two text views and action icon, together with the HealthDateItem
 * they display. Static inflate and bind methods either build the card from the
 * card_item_health_date layout or wrap a view already built from it. The forms without a component
 * pass the default binding component on to the forms that take one, and those do the work through
 * ViewDataBinding. Subclasses implement setViewModel to store the item and schedule a rebind.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import shopres.LayoutIds;

import shop.model2.HealthDateItem;

public abstract class CardItemHealthDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setViewModel, and returned unchanged by getViewModel, so it is
   * null until an item is set.
   */
  public HealthDateItem mViewModel;

  public CardItemHealthDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView ivAction, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivAction = ivAction;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable HealthDateItem viewModel);

  @Nullable
  public HealthDateItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardItemHealthDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemHealthDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemHealthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view to it.
    return ViewDataBinding.<CardItemHealthDateBinding>inflateInternal(inflater, LayoutIds.card_item_health_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardItemHealthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardItemHealthDateBinding>inflateInternal(inflater, LayoutIds.card_item_health_date, null, false, component);
  }

  public static CardItemHealthDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemHealthDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from card_item_health_date, since that layout id is
    // the key of the lookup.
    return (CardItemHealthDateBinding)bind(component, view, LayoutIds.card_item_health_date);
  }
}
