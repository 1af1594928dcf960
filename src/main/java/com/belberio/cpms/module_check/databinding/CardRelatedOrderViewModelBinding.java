/*
 * Abstract binding for the related-order card layout. It exposes a RecyclerView named content, a
 * title TextView and the current CardRelatedOrderViewModel. A subclass implements setViewModel.
 * All the static inflate and bind overloads end in a ViewDataBinding call with
 * LayoutIds.card_related_order_view_model, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import viewmodel.CardRelatedOrderViewModel;

import res.LayoutIds;

public abstract class CardRelatedOrderViewModelBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; it stays null until the subclass's setViewModel runs.
     */
    public CardRelatedOrderViewModel mViewModel;
    /**
     * The subclass's executeBindings writes only title, so callers fill this list themselves.
     */
    public final RecyclerView content;
    public final TextView title;

    public abstract void setViewModel(CardRelatedOrderViewModel viewModel);

    public CardRelatedOrderViewModelBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView content, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.content = content;
        this.title = title;
    }

    public static CardRelatedOrderViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardRelatedOrderViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new view is added to root; the cast fails if the layout maps
        // to another binding type.
        return (CardRelatedOrderViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_related_order_view_model, root, attachToRoot, component);
    }

    public static CardRelatedOrderViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardRelatedOrderViewModelBinding inflate(LayoutInflater inflater, Object component) {
        // The null root and false flag leave the view detached for the caller to place.
        return (CardRelatedOrderViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_related_order_view_model, null, false, component);
    }

    public static CardRelatedOrderViewModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardRelatedOrderViewModelBinding bind(View view, Object component) {
        // Wraps a view that is already inflated, using the same layout id as inflate.
        return (CardRelatedOrderViewModelBinding) ViewDataBinding.bind(component, view, LayoutIds.card_related_order_view_model);
    }

    public CardRelatedOrderViewModel getViewModel() {
        return this.mViewModel;
    }
}
