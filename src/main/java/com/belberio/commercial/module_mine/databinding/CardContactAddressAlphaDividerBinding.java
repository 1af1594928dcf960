/*
 * Base binding for the contact alphabet divider card. It holds the bound
 * ContactAddressAlphaDividerData and offers static factories that either inflate the divider
 * layout or attach to an already inflated view. The overloads without a component forward with the
 * default component to the deprecated ones, which call inflateInternal or bind with the same
 * layout id.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.contact.ContactAddressAlphaDividerData;

import androidx.databinding.DataBindingUtil;

import mineres.LayoutIds;

public abstract class CardContactAddressAlphaDividerBinding extends ViewDataBinding{

    /**
     * Written by the subclass in setData and returned as is by getData, so it is null until data
     * is set.
     */
    public ContactAddressAlphaDividerData mData;

    public CardContactAddressAlphaDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding stores the data and schedules a rebind of the divider text.
     */
    public abstract void setData(@Nullable ContactAddressAlphaDividerData data);

    @Nullable
    public ContactAddressAlphaDividerData getData() {
    return this.mData;
    }

    // delegate internal methods

    @NonNull
    public static CardContactAddressAlphaDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardContactAddressAlphaDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent and attachToParent false, the view is inflated without being added
        // anywhere.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardContactAddressAlphaDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root is detached and the caller must add it
        // to a view hierarchy.
        return (CardContactAddressAlphaDividerBinding) inflateInternal(inflater, LayoutIds.CARD_CONTACT_ADDRESS_ALPHA_DIVIDER, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CardContactAddressAlphaDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (CardContactAddressAlphaDividerBinding) inflateInternal(inflater, LayoutIds.CARD_CONTACT_ADDRESS_ALPHA_DIVIDER, parent, attachToParent, bindingComponent);
    }

    public static CardContactAddressAlphaDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardContactAddressAlphaDividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of the divider layout. The cast relies on bind returning a
        // binding for that layout id.
        return (CardContactAddressAlphaDividerBinding)bind(bindingComponent, view, LayoutIds.CARD_CONTACT_ADDRESS_ALPHA_DIVIDER);
    }


}
