/*
 * Declares the data-binding contract for the card_info_item layout, with the desc and title
 * TextViews, the ivClick ImageView and an mViewModel slot of type CardInfoModel. A generated
 * subclass implements setViewModel, and getViewModel returns mViewModel as stored, null before any
 * view model is set. All inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the card_info_item layout id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import card.CardInfoModel;

public abstract class CardInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final TextView title;

  public CardInfoModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the three
   * views arrive already mapped.
   */
  public CardInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView ivClick, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivClick = ivClick;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CardInfoModel viewModel);

  @Nullable
  public CardInfoModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned binding is cast to this type, so it relies on the mapper creating a
    // CardInfoItemBinding subclass for card_info_item.
    return (CardInfoItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_info_item, parent, attachToParent, component);
  }

  @NonNull
  public static CardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload only to add the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent-derived layout params.
    return (CardInfoItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_info_item, null, false, component);
  }

  @NonNull
  public static CardInfoItemBinding bind(@NonNull View view) {
    // Supplies the default component so callers binding an already inflated card_info_item view
    // need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from card_info_item for the mapper to return a matching binding,
    // otherwise the cast fails.
    return (CardInfoItemBinding)ViewDataBinding.bind(component, view, LayoutIds.card_info_item);
  }
}
