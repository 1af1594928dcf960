/*
 * Declares the binding for one row of the sales detail list: nineteen public final fields hold its
 * layouts, dividers, texts, the ClearEditText input and its FormTextErrorView, and mViewModel
 * holds the row's SalesShopItem. The static factories pass layout id LayoutIds.W to
 * ViewDataBinding and cast the result to this type, and the overloads without a binding component
 * fill in DataBindingUtil.getDefaultComponent(). CardSalesDetailItemBindingImpl supplies the views
 * and all binding logic.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.common.view.form.FormTextErrorView;

import androidx.databinding.DataBindingUtil;

import sales.card.SalesShopItem;

import tb.LayoutIds;

public abstract class CardSalesDetailItemBinding extends ViewDataBinding {

    public final ConstraintLayout clDiff;
    public final ConstraintLayout clSales;
    public final ConstraintLayout clSalesMine;
    public final ConstraintLayout clSalesShop;
    public final ConstraintLayout clTitle;
    public final View divider;
    public final View dividerDiff;
    public final ClearEditText edSalesShop;
    public final FormTextErrorView errorText;
    public final ConstraintLayout innerContainer;
    public final TextView tvDataSame;
    public final TextView tvDate;
    public final TextView tvDayDetail;
    public final TextView tvRequired;
    public final TextView tvSalesDiff;
    public final TextView tvSalesDiffTitle;
    public final TextView tvSalesMine;
    public final TextView tvSalesMineTitle;
    public final TextView tvSalesShop;

    /**
     * Set through CardSalesDetailItemBindingImpl.setViewModel, which also marks the binding dirty
     * and requests a rebind; assigning this field directly skips that step, so the views would
     * keep showing the previous item.
     */
    public SalesShopItem mViewModel;

    /**
     * localFieldCount sets how many observer slots ViewDataBinding allocates; the subclass passes
     * 6, one for each observable field it watches. The parameter order must match the slot casts
     * in the subclass constructor.
     */
    public CardSalesDetailItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clDiff, ConstraintLayout clSales, ConstraintLayout clSalesMine, ConstraintLayout clSalesShop, ConstraintLayout clTitle, View divider, View dividerDiff, ClearEditText edSalesShop, FormTextErrorView errorText, ConstraintLayout innerContainer, TextView tvDataSame, TextView tvDate, TextView tvDayDetail, TextView tvRequired, TextView tvSalesDiff, TextView tvSalesDiffTitle, TextView tvSalesMine, TextView tvSalesMineTitle, TextView tvSalesShop) {
        super(bindingComponent, root, localFieldCount);
        this.clDiff = clDiff;
        this.clSales = clSales;
        this.clSalesMine = clSalesMine;
        this.clSalesShop = clSalesShop;
        this.clTitle = clTitle;
        this.divider = divider;
        this.dividerDiff = dividerDiff;
        this.edSalesShop = edSalesShop;
        this.errorText = errorText;
        this.innerContainer = innerContainer;
        this.tvDataSame = tvDataSame;
        this.tvDate = tvDate;
        this.tvDayDetail = tvDayDetail;
        this.tvRequired = tvRequired;
        this.tvSalesDiff = tvSalesDiff;
        this.tvSalesDiffTitle = tvSalesDiffTitle;
        this.tvSalesMine = tvSalesMine;
        this.tvSalesMineTitle = tvSalesMineTitle;
        this.tvSalesShop = tvSalesShop;
    }

    public abstract void setViewModel(SalesShopItem viewModel);

    public SalesShopItem getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static CardSalesDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root has no parent until the
     * caller adds it to a container.
     */
    public static CardSalesDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSalesDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CardSalesDetailItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.W, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static CardSalesDetailItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CardSalesDetailItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.W, null, false, bindingComponent);
    }

    /**
     * Binds an existing view with the default component; the result is cast to this type, so the
     * view has to come from layout LayoutIds.W.
     */
    public static CardSalesDetailItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSalesDetailItemBinding bind(View view, Object bindingComponent) {
        return (CardSalesDetailItemBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.W);
    }
}
