/*
 * Declares the title and subtitle TextViews and the StoreCheckTextItem variable for the horizontal
 * text card, with a subclass supplying setViewModel and the update pass. Every inflate overload
 * ends at inflateInternal with layout id cardCheckTextHorizontal, and every bind overload ends at
 * ViewDataBinding.bind. The short forms pass DataBindingUtil's default component.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.check2.StoreCheckTextItem;

import res.LayoutIds;

public abstract class CardCheckTextHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass's setViewModel, which also raises a dirty flag and requests a
     * rebind. getViewModel just returns this field.
     */
    @Bindable
    public StoreCheckTextItem mViewModel;

    /**
     * The subclass passes 1 as the local field count, reserving the one slot it uses to observe
     * the subtitle value.
     */
    public CardCheckTextHorizontalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable StoreCheckTextItem viewModel);

    @Nullable
    public StoreCheckTextItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardCheckTextHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCheckTextHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the root comes back detached and without container layout
        // params.
        return ViewDataBinding.<CardCheckTextHorizontalBinding>inflateInternal(inflater, LayoutIds.cardCheckTextHorizontal, null, false, component);
    }

    @NonNull
    public static CardCheckTextHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCheckTextHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to parent, so parent must then be non-null.
        return ViewDataBinding.<CardCheckTextHorizontalBinding>inflateInternal(inflater, LayoutIds.cardCheckTextHorizontal, parent, attachToParent, component);
    }

    public static CardCheckTextHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardCheckTextHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding the view against the cardCheckTextHorizontal layout id.
        return (CardCheckTextHorizontalBinding)ViewDataBinding.bind(component, view, LayoutIds.cardCheckTextHorizontal);
    }
}
