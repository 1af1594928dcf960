/*
 * Declares the binding for the cardTextUserViewModel layout, exposing two TextViews and a bindable
 * CardTextUserViewModel. Callers get an instance from the static factories, which either inflate
 * the layout or attach to a view already inflated from it. They then supply the model through
 * setViewModel.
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

import app.card.user.CardTextUserViewModel;

public abstract class CardTextUserViewModelBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView text;
    /**
     * Read back unchanged by getViewModel.
     */
    @Bindable
    public CardTextUserViewModel mViewModel;
    public CardTextUserViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.text = text;
    }

    /**
     * Abstract, so storing the model and refreshing content and text is left to the subclass.
     */
    public abstract void setViewModel(CardTextUserViewModel viewModel);
    public CardTextUserViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardTextUserViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, null root and no attachment, so the caller places getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextUserViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The component is passed on to the binding for any custom adapters it supplies.
        return ViewDataBinding.<CardTextUserViewModelBinding>inflateInternal(inflater, LayoutIds.cardTextUserViewModel, null, false, component);
    }

    @NonNull
    public static CardTextUserViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextUserViewModelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout rather than creating a new one.
        return ViewDataBinding.<CardTextUserViewModelBinding>bind(component, view, LayoutIds.cardTextUserViewModel);
    }

    @NonNull
    public static CardTextUserViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the inflated view even when it is not
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextUserViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardTextUserViewModelBinding>inflateInternal(inflater, LayoutIds.cardTextUserViewModel, root, attachToRoot, component);
    }
}
