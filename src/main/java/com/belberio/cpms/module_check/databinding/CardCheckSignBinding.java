/*
 * Declares the typed view handles and the CheckSignViewModel variable for the sign card layout,
 * leaving setViewModel and the update pass to a subclass. Every inflate overload ends at
 * inflateInternal with layout id cardCheckSign, and every bind overload ends at
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.form.FormTextErrorView;

import app.check2.CheckSignViewModel;

import res.LayoutIds;

public abstract class CardCheckSignBinding extends ViewDataBinding {
    @NonNull
    public final FormTextErrorView errorText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSignTitle;

    @Bindable
    public CheckSignViewModel mViewModel;

    /**
     * Keeps the views that mapBindings located. The local field count tells the base class how
     * many observable slots to reserve, and the sign subclass passes 0.
     */
    public CardCheckSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FormTextErrorView errorText, RecyclerView recyclerView, TextView tvSignTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.recyclerView = recyclerView;
        this.tvSignTitle = tvSignTitle;
    }

    public abstract void setViewModel(@Nullable CheckSignViewModel viewModel);

    @Nullable
    public CheckSignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardCheckSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCheckSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CardCheckSignBinding>inflateInternal(inflater, LayoutIds.cardCheckSign, null, false, component);
    }

    @NonNull
    public static CardCheckSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCheckSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to the given parent, which must
        // then be non-null.
        return ViewDataBinding.<CardCheckSignBinding>inflateInternal(inflater, LayoutIds.cardCheckSign, parent, attachToParent, component);
    }

    public static CardCheckSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardCheckSignBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for the cardCheckSign layout id to this
        // type.
        return (CardCheckSignBinding)ViewDataBinding.bind(component, view, LayoutIds.cardCheckSign);
    }
}
