/*
 * Declares the binding type for the contacts info card layout. It holds the desc and title text
 * views and a ContactItem view model, whose setter the concrete binding supplies. Every inflate
 * and bind overload ends in the card_item_contacts_info layout. The overloads without a component
 * argument use the default binding component.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

import androidx.databinding.DataBindingUtil;

import ui.info.ContactItem;

public abstract class CardItemContactsInfoBinding extends ViewDataBinding {
  public final TextView desc;

  public final TextView title;

  /**
   * Set by the concrete setViewModel; reading it through getViewModel does not rebind.
   */
  public ContactItem mViewModel;

  public CardItemContactsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.title = title;
  }

  public abstract void setViewModel(ContactItem ViewModel);

  public ContactItem getViewModel() {
    return mViewModel;
  }

  public static CardItemContactsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemContactsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates card_item_contacts_info under root, attaching it only if attachToRoot is true.
    return (CardItemContactsInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_item_contacts_info, root, attachToRoot, bindingComponent);
  }

  public static CardItemContactsInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemContactsInfoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent the view comes back unattached.
    return (CardItemContactsInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_item_contacts_info, null, false, bindingComponent);
  }

  public static CardItemContactsInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemContactsInfoBinding bind(View view,
      Object bindingComponent) {
    // Casts the binding found for the view, so the view must come from card_item_contacts_info.
    return (CardItemContactsInfoBinding)bind(bindingComponent, view, LayoutIds.card_item_contacts_info);
  }
}
