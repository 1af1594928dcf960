/*
 * Declares the view fields and factory methods for a search result card: four text views (name,
 * job, company, isOtherCompany) inside nameContainer, with a ContactAddressSearchItemData as its
 * one variable. inflate builds the card from the cardContactAddressSearchItem layout, and bind
 * attaches to a view already inflated from it. Both go through ViewDataBinding, which chooses the
 * concrete subclass that implements setData.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.contact.ContactAddressSearchItemData;

import mine.LayoutIds;

public abstract class CardContactAddressSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView company;

  @NonNull
  public final TextView isOtherCompany;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout nameContainer;

  /**
   * Holds the bound item; getData returns it as it is, and it is null until setData stores one.
   */
  public ContactAddressSearchItemData mData;

  public CardContactAddressSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView company, TextView isOtherCompany, TextView job,
      TextView name, ConstraintLayout nameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.isOtherCompany = isOtherCompany;
    this.job = job;
    this.name = name;
    this.nameContainer = nameContainer;
  }

  public abstract void setData(@Nullable ContactAddressSearchItemData data);

  @Nullable
  public ContactAddressSearchItemData getData() {
    return mData;
  }

  @NonNull
  public static CardContactAddressSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms fill in the default DataBindingComponent, and the one-argument form also
    // uses no parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardContactAddressSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContactAddressSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardContactAddressSearchItemBinding>inflateInternal(inflater, LayoutIds.cardContactAddressSearchItem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardContactAddressSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardContactAddressSearchItemBinding>inflateInternal(inflater, LayoutIds.cardContactAddressSearchItem, null, false, component);
  }

  public static CardContactAddressSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContactAddressSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the cardContactAddressSearchItem
    // layout.
    return (CardContactAddressSearchItemBinding)ViewDataBinding.bind(component, view, LayoutIds.cardContactAddressSearchItem);
  }
}
