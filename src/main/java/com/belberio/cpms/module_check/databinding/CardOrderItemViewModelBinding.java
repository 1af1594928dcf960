/*
 * Abstract binding for the order item card layout. It holds the layout's two text views and the
 * current CardOrderItemViewModel, and leaves setViewModel to a subclass that writes the view model
 * into those views. Every static inflate and bind overload ends in a ViewDataBinding call with
 * LayoutIds.card_order_item_view_model, so the object returned is the binding the data binding
 * library maps to that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import viewmodel.CardOrderItemViewModel;

import res.LayoutIds;

public abstract class CardOrderItemViewModelBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel; it is null until a
     * view model has been set.
     */
    public CardOrderItemViewModel mViewModel;
    public final TextView tvOrderDesc;
    public final TextView tvOrderNo;

    public abstract void setViewModel(CardOrderItemViewModel cardOrderItemViewModel);

    public CardOrderItemViewModelBinding(Object bindingComponent, View view, int localFieldCount, TextView tvOrderDesc, TextView tvOrderNo) {
        super(bindingComponent, view, localFieldCount);
        this.tvOrderDesc = tvOrderDesc;
        this.tvOrderNo = tvOrderNo;
    }

    public static CardOrderItemViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers don't need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardOrderItemViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the library maps this layout id to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (CardOrderItemViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_order_item_view_model, root, attachToRoot, component);
    }

    public static CardOrderItemViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardOrderItemViewModelBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false leaves the inflated view detached, so the caller
        // must add it to a parent.
        return (CardOrderItemViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_order_item_view_model, null, false, component);
    }

    public static CardOrderItemViewModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardOrderItemViewModelBinding bind(View view, Object component) {
        // Binds to a view that is already inflated, using the same layout id as inflate.
        return (CardOrderItemViewModelBinding) ViewDataBinding.bind(component, view, LayoutIds.card_order_item_view_model);
    }

    public CardOrderItemViewModel getViewModel() {
        return this.mViewModel;
    }
}
