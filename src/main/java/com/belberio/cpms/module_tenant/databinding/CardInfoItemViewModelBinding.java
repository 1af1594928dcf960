/*
 * Declares the copied image and the name and text views of a contact info item layout, together
 * with the bindable ContactInfoCard, leaving setViewModel to a subclass that does the binding.
 * Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. When the caller gives no component,
 * DataBindingUtil's default component is used, and the binding returned is whatever the library
 * maps to that layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import improve2.ContactInfoCard;

import tenant.LayoutIds;

public abstract class CardInfoItemViewModelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView copied;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView text;

    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel.
     */
    @Bindable
    public ContactInfoCard mViewModel;

    /**
     * Views arrive already located; the base class records the root and how many observable fields
     * the subclass watches.
     */
    public CardInfoItemViewModelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView copied, TextView name, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copied = copied;
        this.name = name;
        this.text = text;
    }

    public abstract void setViewModel(@Nullable ContactInfoCard viewModel);

    @Nullable
    public ContactInfoCard getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardInfoItemViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with no parent, so the root view gets no parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardInfoItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardInfoItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated item is added to root, while with false root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_info_item_view_model, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CardInfoItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_info_item_view_model, null, false, component);
    }

    public static CardInfoItemViewModelBinding bind(@NonNull View view) {
        // Expects a view inflated from this same layout, and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardInfoItemViewModelBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CardInfoItemViewModelBinding) ViewDataBinding.bind(component, view, LayoutIds.card_info_item_view_model);
    }
}
