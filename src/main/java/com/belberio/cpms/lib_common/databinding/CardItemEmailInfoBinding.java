/*
 * Declares the binding type for the email info card layout. It holds the desc and title text
 * views, an ivAction image view and an EmailItem view model, whose setter the concrete binding
 * supplies. Every inflate and bind overload resolves to the card_item_email_info layout. The
 * overloads without a component argument pass the default binding component.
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

import ui.info.EmailItem;

public abstract class CardItemEmailInfoBinding extends ViewDataBinding {
  public final TextView desc;

  public final ImageView ivAction;

  public final TextView title;

  /**
   * Set by the concrete setViewModel; getViewModel reads it back without starting a rebind.
   */
  public EmailItem mViewModel;

  public CardItemEmailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView ivAction, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivAction = ivAction;
    this.title = title;
  }

  public abstract void setViewModel(EmailItem ViewModel);

  public EmailItem getViewModel() {
    return mViewModel;
  }

  public static CardItemEmailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The inflated view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemEmailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (CardItemEmailInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_item_email_info, root, attachToRoot, bindingComponent);
  }

  public static CardItemEmailInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemEmailInfoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is passed, so the returned view is not attached to any view group.
    return (CardItemEmailInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_item_email_info, null, false, bindingComponent);
  }

  public static CardItemEmailInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemEmailInfoBinding bind(View view,
      Object bindingComponent) {
    // The found binding is cast to this type, so the view must have been inflated from
    // card_item_email_info.
    return (CardItemEmailInfoBinding)bind(bindingComponent, view, LayoutIds.card_item_email_info);
  }
}
