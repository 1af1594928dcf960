/*
 * Abstract binding for the card_text_view_model layout. It exposes the title and content TextViews
 * and holds a RichContainerCard view model. Subclasses store the view model and schedule view
 * updates. Callers obtain an instance through the static inflate and bind methods. The short
 * overloads pass DataBindingUtil's default component to the overloads that take one, and those
 * call ViewDataBinding with this layout's id.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import card.RichContainerCard;

public abstract class CardTextViewModelBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by a subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    public RichContainerCard mViewModel;

    /**
     * _localFieldCount is how many observable values a subclass may register with the base class.
     */
    public CardTextViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The shown subclass stores the value in mViewModel, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable RichContainerCard ViewModel);

    @Nullable
    public RichContainerCard getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardTextViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        // Passes attachToRoot through to inflateInternal; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_text_view_model, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CardTextViewModelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_text_view_model, null, false, bindingComponent);
    }

    public static CardTextViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardTextViewModelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from card_text_view_model.
        return (CardTextViewModelBinding) ViewDataBinding.bind(bindingComponent, view,
                LayoutIds.card_text_view_model);
    }
}
