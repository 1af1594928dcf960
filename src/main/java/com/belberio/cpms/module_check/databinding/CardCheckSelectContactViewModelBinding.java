/*
 * Declares the data-binding contract for the select-contact card: it holds the contact list, error
 * view and title, along with the current CheckSelectContactCard, and leaves setViewModel to a
 * concrete subclass. The static helpers fall back to the default binding component and delegate
 * inflation and binding to the data-binding library for this layout.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.belberio.lib.common.view.form.FormTextErrorView;

import app.check2.CheckSelectContactCard;

import res.LayoutIds;

public abstract class CardCheckSelectContactViewModelBinding extends ViewDataBinding {
  /**
   * Card currently bound; written by the implementation's setViewModel and returned by
   * getViewModel.
   */
  public CheckSelectContactCard mViewModel;

  public final RecyclerView contactList;

  /**
   * FormTextErrorView comes from the shared form library; this contract only holds the reference.
   */
  public final FormTextErrorView errorText;

  public final TextView title;

  /**
   * Views arrive already mapped from the layout in this parameter order.
   */
  public CardCheckSelectContactViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contactList, FormTextErrorView errorText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.errorText = errorText;
    this.title = title;
  }

  /**
   * Implementations record the card and schedule a rebind of the title and the optional-marker
   * visibility.
   */
  public abstract void setViewModel(CheckSelectContactCard viewModel);

  public CheckSelectContactCard getViewModel() {
    return mViewModel;
  }

  public static CardCheckSelectContactViewModelBinding inflate(LayoutInflater inflater) {
    // Falls back to the default binding component, matching the other default overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardCheckSelectContactViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCheckSelectContactViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // The library inflates card_check_select_contact_view_model and returns its binding; a null
    // root with attachToRoot false gives an unattached view.
    return ViewDataBinding.<CardCheckSelectContactViewModelBinding>inflateInternal(inflater, LayoutIds.card_check_select_contact_view_model, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static CardCheckSelectContactViewModelBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return ViewDataBinding.<CardCheckSelectContactViewModelBinding>inflateInternal(inflater, LayoutIds.card_check_select_contact_view_model, null, false, dataBindingComponent);
  }

  public static CardCheckSelectContactViewModelBinding bind(View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCheckSelectContactViewModelBinding bind(View view,
      Object dataBindingComponent) {
    // The view must come from card_check_select_contact_view_model for the cast to hold.
    return (CardCheckSelectContactViewModelBinding)bind(dataBindingComponent, view, LayoutIds.card_check_select_contact_view_model);
  }
}
