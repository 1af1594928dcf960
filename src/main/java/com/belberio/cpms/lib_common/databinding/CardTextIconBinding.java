/*
 * Declares the binding for the cardTextIcon layout. It exposes one title TextView and a bindable
 * TextCardViewModel, plus static factories that inflate the layout or bind an existing view of it.
 * The subclass takes the model through setViewModel and pushes its text into tvTitle on the next
 * rebind.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import card.TextCardViewModel;

public abstract class CardTextIconBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Returned as-is by getViewModel and read by the subclass during binding.
     */
    @Bindable
    public TextCardViewModel mViewModel;
    public CardTextIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations record the model, set a dirty bit and request a rebind instead of updating
     * tvTitle at once.
     */
    public abstract void setViewModel(TextCardViewModel viewModel);
    public TextCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardTextIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default binding component, which is null unless one was set globally.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated detached with no parent; the caller must place getRoot() in a hierarchy.
        return ViewDataBinding.<CardTextIconBinding>inflateInternal(inflater, LayoutIds.cardTextIcon, null, false, component);
    }

    @NonNull
    public static CardTextIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextIconBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that already shows cardTextIcon rather than inflating a new one.
        return ViewDataBinding.<CardTextIconBinding>bind(component, view, LayoutIds.cardTextIcon);
    }

    @NonNull
    public static CardTextIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated view to root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardTextIconBinding>inflateInternal(inflater, LayoutIds.cardTextIcon, root, attachToRoot, component);
    }
}
