/*
 * Declares the views and the data variable of the card_contact_address_item layout, plus static
 * helpers that inflate it or attach it to an existing view. A subclass fills the views from the
 * data. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, so every path ends in ViewDataBinding.bind or inflateInternal with the same
 * layout id.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contact.ContactAddressListItemData;

import androidx.databinding.DataBindingUtil;

import minemodule.LayoutIds;

public abstract class CardContactAddressItemBinding extends ViewDataBinding {

    /**
     * Returned by getData; it is null until a data item has been set.
     */
    public ContactAddressListItemData mData;

    public final TextView isOtherCompany;
    public final TextView name;
    public final ConstraintLayout nameContainer;
    public final ConstraintLayout namePreContainer;

    /**
     * Receives views already resolved from the layout by the subclass; _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    public CardContactAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView isOtherCompany, TextView name, ConstraintLayout nameContainer, ConstraintLayout namePreContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isOtherCompany = isOtherCompany;
        this.name = name;
        this.nameContainer = nameContainer;
        this.namePreContainer = namePreContainer;
    }

    public abstract void setData(ContactAddressListItemData data);

    public ContactAddressListItemData getData() {
        return mData;
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static CardContactAddressItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the new root view is added to root.
     */
    public static CardContactAddressItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardContactAddressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardContactAddressItemBinding bind(View view,
        Object component) {
        return (CardContactAddressItemBinding)bind(component, view, LayoutIds.card_contact_address_item);
    }

    @Deprecated
    public static CardContactAddressItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (CardContactAddressItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_contact_address_item, root, attachToRoot, component);
    }

    @Deprecated
    public static CardContactAddressItemBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return (CardContactAddressItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_contact_address_item, null, false, component);
    }
}
