/*
 * Declares the binding type for a contact-header card that shows a contact's two names and a
 * remove icon. Concrete subclasses receive the three child views through the constructor and
 * implement setViewModel. Static factories inflate this card's layout or wrap an existing root,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.check2.ContactHeaderItem;

import resources.LayoutIds;

public abstract class CardContactHeaderViewModelBinding extends ViewDataBinding {
    /**
     * The remove icon; the implementation shows it only while the item is enabled.
     */
    @NonNull
    public final ImageView rvRemove;
    /**
     * In the implementation, textName receives the contact's empNameOrUserName and tvName its
     * shortName.
     */
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView tvName;
    /**
     * The current item, or null before any setViewModel call.
     */
    @Bindable
    public ContactHeaderItem mViewModel;
    // constructor
    public CardContactHeaderViewModelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView rvRemove
        , TextView textName
        , TextView tvName
    ) {
        // The views are assigned once and stay final, so they always refer to children of this
        // root.
        super(bindingComponent, root, localFieldCount);
        this.rvRemove = rvRemove;
        this.textName = textName;
        this.tvName = tvName;
    }
    public abstract void setViewModel(@Nullable ContactHeaderItem ViewModel);
    // getters
    @Nullable
    public ContactHeaderItem getViewModel() {
        return mViewModel;
    }
    // inflate
    @NonNull
    public static CardContactHeaderViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardContactHeaderViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent and casts the result to this binding type.
        return (CardContactHeaderViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.CARD_CONTACT_HEADER_VIEW_MODEL, null, false, bindingComponent);
    }
    @NonNull
    public static CardContactHeaderViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardContactHeaderViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root only supplies layout params unless attachToRoot is true.
        return (CardContactHeaderViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.CARD_CONTACT_HEADER_VIEW_MODEL, root, attachToRoot, bindingComponent);
    }
    // bind
    @NonNull
    public static CardContactHeaderViewModelBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardContactHeaderViewModelBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The root must come from this card's layout for the lookup and the cast to succeed.
        return (CardContactHeaderViewModelBinding)bind(bindingComponent, root, LayoutIds.CARD_CONTACT_HEADER_VIEW_MODEL);
    }
}
