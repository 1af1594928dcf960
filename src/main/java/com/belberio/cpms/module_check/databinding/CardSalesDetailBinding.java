/*
 * Declares the binding for the sales detail card layout: public final fields hold the header, the
 * date texts, the two RecyclerViews and the other views found by mapBindings, and mViewModel holds
 * the SalesDetailCard. Every static inflate and bind factory ends in ViewDataBinding with layout
 * id LayoutIds.V and casts the result, so they rely on that id resolving to this class or a
 * subclass such as CardSalesDetailBindingImpl.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import sales.card.SalesDetailCard;

import tb.LayoutIds;

public abstract class CardSalesDetailBinding extends ViewDataBinding {

    public final ConstraintLayout clHeader;
    public final ImageView ivSetEqual;
    public final ConstraintLayout keepContainer;
    public final LinearLayout llEqual;
    public final RecyclerView recyclerView;
    public final RecyclerView rlDateList;
    public final TextView tvDateSelect;
    public final TextView tvDateSum;
    public final TextView tvSubtitle;

    /**
     * Written by setViewModel in the subclass and returned unchanged by getViewModel, so it stays
     * null until a card has been set.
     */
    public SalesDetailCard mViewModel;

    /**
     * Receives views the subclass constructor has already cast from fixed slots of its bindings
     * array, so the parameter order here must match those casts.
     */
    public CardSalesDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clHeader, ImageView ivSetEqual, ConstraintLayout keepContainer, LinearLayout llEqual, RecyclerView recyclerView, RecyclerView rlDateList, TextView tvDateSelect, TextView tvDateSum, TextView tvSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.clHeader = clHeader;
        this.ivSetEqual = ivSetEqual;
        this.keepContainer = keepContainer;
        this.llEqual = llEqual;
        this.recyclerView = recyclerView;
        this.rlDateList = rlDateList;
        this.tvDateSelect = tvDateSelect;
        this.tvDateSum = tvDateSum;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void setViewModel(SalesDetailCard viewModel);

    public SalesDetailCard getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static CardSalesDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Ends in the overload that passes root null and attachToRoot false, so the returned root has
     * no parent until the caller adds binding.getRoot() to a container.
     */
    public static CardSalesDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSalesDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CardSalesDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.V, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static CardSalesDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CardSalesDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.V, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default binding component; the cast assumes the
     * binding found for LayoutIds.V is of this type.
     */
    public static CardSalesDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSalesDetailBinding bind(View view, Object bindingComponent) {
        return (CardSalesDetailBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.V);
    }
}
