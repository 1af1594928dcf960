/*
 * Base binding for a contact detail row that shows a phone entry. It exposes the title and
 * description texts, two image views named call and see, and two bound variables: the
 * ContactDetailItemData and a ContactPhoneCard. Both variables are set through abstract setters
 * that the concrete binding implements, and are read back with plain getters. Static inflate and
 * bind overloads create the binding for the phone row layout, and the ones without a component
 * forward with the default component.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.contact.ContactDetailItemData;

import contact.detail.ContactPhoneCard;

import androidx.databinding.DataBindingUtil;

import mineres.LayoutIds;

public abstract class CardContactAddressDetailPhoneBinding extends ViewDataBinding{

    @NonNull
    public final android.widget.ImageView call;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.ImageView see;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Row content, null until setData is called.
     */
    public ContactDetailItemData mData;

    /**
     * Second bound variable, set independently of the data and null until setViewModel runs.
     */
    public ContactPhoneCard mViewModel;

    /**
     * Stores the four views found in the row layout. The fields are final, so they stay fixed for
     * the binding's lifetime.
     */
    public CardContactAddressDetailPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView call
        , android.widget.TextView desc
        , android.widget.ImageView see
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.call = call;
        this.desc = desc;
        this.see = see;
        this.title = title;
    }

    public abstract void setData(@Nullable ContactDetailItemData data);

    @Nullable
    public ContactDetailItemData getData() {
    return this.mData;
    }

    /**
     * Abstract; the concrete binding supplies how the card is stored and rebound.
     */
    public abstract void setViewModel(@Nullable ContactPhoneCard ViewModel);

    @Nullable
    public ContactPhoneCard getViewModel() {
    return this.mViewModel;
    }

    // delegate internal methods

    @NonNull
    public static CardContactAddressDetailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardContactAddressDetailPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardContactAddressDetailPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated row is returned detached.
        return (CardContactAddressDetailPhoneBinding) inflateInternal(inflater, LayoutIds.CARD_CONTACT_ADDRESS_DETAIL_PHONE, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CardContactAddressDetailPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (CardContactAddressDetailPhoneBinding) inflateInternal(inflater, LayoutIds.CARD_CONTACT_ADDRESS_DETAIL_PHONE, parent, attachToParent, bindingComponent);
    }

    public static CardContactAddressDetailPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardContactAddressDetailPhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of the phone row layout for bind to produce this binding type.
        return (CardContactAddressDetailPhoneBinding)bind(bindingComponent, view, LayoutIds.CARD_CONTACT_ADDRESS_DETAIL_PHONE);
    }


}
