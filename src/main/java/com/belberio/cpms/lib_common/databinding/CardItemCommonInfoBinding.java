/*
 * Declares the binding type for the common info card layout. It holds the desc, ivCopy and title
 * views plus a CopyInfoItem view model, and leaves setViewModel to the concrete binding. Every
 * inflate and bind overload ends in the card_item_common_info layout. The overloads without a
 * component argument pass the default binding component.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

import androidx.databinding.DataBindingUtil;

import ui.info.CopyInfoItem;

public abstract class CardItemCommonInfoBinding extends ViewDataBinding {
  public final TextView desc;

  public final ImageView ivCopy;

  public final TextView title;

  /**
   * Written by the concrete setViewModel; getViewModel returns it without triggering a rebind.
   */
  public CopyInfoItem mViewModel;

  public CardItemCommonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView ivCopy, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivCopy = ivCopy;
    this.title = title;
  }

  public abstract void setViewModel(CopyInfoItem ViewModel);

  public CopyInfoItem getViewModel() {
    return mViewModel;
  }

  public static CardItemCommonInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemCommonInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (CardItemCommonInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_item_common_info, root, attachToRoot, bindingComponent);
  }

  public static CardItemCommonInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemCommonInfoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the returned view is not attached anywhere.
    return (CardItemCommonInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_item_common_info, null, false, bindingComponent);
  }

  public static CardItemCommonInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemCommonInfoBinding bind(View view,
      Object bindingComponent) {
    // The found binding is cast to this type, so the view must come from the card_item_common_info
    // layout.
    return (CardItemCommonInfoBinding)bind(bindingComponent, view, LayoutIds.card_item_common_info);
  }
}
