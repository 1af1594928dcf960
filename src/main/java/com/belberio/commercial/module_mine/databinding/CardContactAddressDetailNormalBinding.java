/*
 * Base binding for a contact detail row with a title TextView and a description TextView. It
 * exposes those views and the bound ContactDetailItemData to callers. Static inflate and bind
 * overloads resolve the row layout, and the ones without a component forward with the default
 * component. The concrete subclass turns the data into text in setData and executeBindings.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.contact.ContactDetailItemData;

import androidx.databinding.DataBindingUtil;

import mineres.LayoutIds;

public abstract class CardContactAddressDetailNormalBinding extends ViewDataBinding{

    /**
     * Mapped from slot 2 in the subclass. It shows the item's description, or a placeholder when
     * that is empty.
     */
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Null until setData runs; getData returns it as is.
     */
    public ContactDetailItemData mData;

    public CardContactAddressDetailNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView desc
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.title = title;
    }

    public abstract void setData(@Nullable ContactDetailItemData data);

    @Nullable
    public ContactDetailItemData getData() {
    return this.mData;
    }

    // delegate internal methods

    @NonNull
    public static CardContactAddressDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardContactAddressDetailNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardContactAddressDetailNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so no parent layout params apply and the root stays detached.
        return (CardContactAddressDetailNormalBinding) inflateInternal(inflater, LayoutIds.CARD_CONTACT_ADDRESS_DETAIL_NORMAL, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CardContactAddressDetailNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (CardContactAddressDetailNormalBinding) inflateInternal(inflater, LayoutIds.CARD_CONTACT_ADDRESS_DETAIL_NORMAL, parent, attachToParent, bindingComponent);
    }

    public static CardContactAddressDetailNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardContactAddressDetailNormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this row layout; bind ties it to the layout id before the
        // cast.
        return (CardContactAddressDetailNormalBinding)bind(bindingComponent, view, LayoutIds.CARD_CONTACT_ADDRESS_DETAIL_NORMAL);
    }


}
