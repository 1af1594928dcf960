/*
 * Declares the binding type for the contact-header add card. It holds the bound ContactHeaderItem
 * and offers static factories that either inflate the card's layout or wrap a root that is already
 * inflated. The concrete subclass supplies setViewModel, and each factory without a component
 * argument passes DataBindingUtil's default component.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.check2.ContactHeaderItem;

import resources.LayoutIds;

public abstract class CardContactHeaderAddViewModelBinding extends ViewDataBinding {
    /**
     * The last value given to setViewModel. It may be null, and getViewModel returns it as is.
     */
    @Bindable
    public ContactHeaderItem mViewModel;
    // constructor
    public CardContactHeaderAddViewModelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Implementations store the item, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ContactHeaderItem ViewModel);
    // getters
    @Nullable
    public ContactHeaderItem getViewModel() {
        return mViewModel;
    }
    // inflate
    @NonNull
    public static CardContactHeaderAddViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardContactHeaderAddViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, then casts the result to this binding
        // type.
        return (CardContactHeaderAddViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.CARD_CONTACT_HEADER_ADD_VIEW_MODEL, null, false, bindingComponent);
    }
    @NonNull
    public static CardContactHeaderAddViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardContactHeaderAddViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is also
        // added to it.
        return (CardContactHeaderAddViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.CARD_CONTACT_HEADER_ADD_VIEW_MODEL, root, attachToRoot, bindingComponent);
    }
    // bind
    @NonNull
    public static CardContactHeaderAddViewModelBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardContactHeaderAddViewModelBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The root must have been inflated from this card's layout for the lookup and the cast to
        // succeed.
        return (CardContactHeaderAddViewModelBinding)bind(bindingComponent, root, LayoutIds.CARD_CONTACT_HEADER_ADD_VIEW_MODEL);
    }
}
