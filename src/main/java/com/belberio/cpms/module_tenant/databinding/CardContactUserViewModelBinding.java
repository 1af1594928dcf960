/*
 * Abstract binding for a contact card: it exposes the card's head view, phone-call image, job
 * title and name as final fields, plus a bindable ContactUserCard as its view model. The inflate
 * overloads build it from the card_contact_user_view_model layout with or without a parent, and
 * bind attaches it to a view already inflated from that layout. Overloads without a component
 * argument use DataBindingUtil's default component, and the concrete subclass implements
 * setViewModel.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tenant.LayoutIds;

import androidx.databinding.DataBindingUtil;

import tenant.contact.ContactUserCard;

public abstract class CardContactUserViewModelBinding extends ViewDataBinding {
  /**
   * ivHead is declared as a TextView.
   */
  @NonNull
  public final TextView ivHead;

  @NonNull
  public final ImageView ivPhoneCall;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  public ContactUserCard mViewModel;

  public CardContactUserViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivHead, ImageView ivPhoneCall, TextView tvJobTitle,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivPhoneCall = ivPhoneCall;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ContactUserCard viewModel);

  @Nullable
  public ContactUserCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardContactUserViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the card is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContactUserViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_contact_user_view_model, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static CardContactUserViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContactUserViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // No parent is given, so the card gets no parent layout parameters and stays detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_contact_user_view_model, null, false, dataBindingComponent);
  }

  public static CardContactUserViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContactUserViewModelBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The layout id tells the library which binding to create, so the view should come from
    // card_contact_user_view_model.
    return ViewDataBinding.bind(dataBindingComponent, view, LayoutIds.card_contact_user_view_model);
  }
}
