/*
 * Abstract binding for the sales check card. It exposes twenty-three views from the layout: five
 * ConstraintLayout containers, two ImageViews, five plain View fields and eleven TextViews, along
 * with the current SalesTotalCardItem. The constructor only stores the views it is given, and
 * setViewModel is left to a subclass. The subclass's executeBindings writes only tvTitle, so the
 * other views are set by callers. All the static inflate and bind overloads end in a
 * ViewDataBinding call with LayoutIds.card_sales_check, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import sales.card.SalesTotalCardItem;

import res.LayoutIds;

public abstract class CardSalesCheckBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; it is null until setViewModel has been called.
     */
    public SalesTotalCardItem mViewModel;
    /**
     * The five containers are filled from array slots 10, 19, 14, 2 and 6 of the subclass's view
     * array.
     */
    public final ConstraintLayout clSalesDiff;
    public final ConstraintLayout clSalesDiffSumAbsoluteContainer;
    public final ConstraintLayout clSalesDiffSumNormal;
    public final ConstraintLayout clSalesMine;
    public final ConstraintLayout clSalesShop;
    /**
     * Filled from slots 22 and 17, in the order declared.
     */
    public final ImageView diffQuestionAbsoulte;
    public final ImageView diffQuestionNormal;
    /**
     * Plain View fields filled from slots 3, 7, 11, 20 and 15, in the order declared.
     */
    public final View line;
    public final View line1;
    public final View line3;
    public final View line4;
    public final View line5;
    /**
     * Text views filled from slots 13, 23, 18, 21, 16, 12, 5, 4, 9 and 8, in the order declared.
     */
    public final TextView tvSalesDiff;
    public final TextView tvSalesDiffSumAbsolute;
    public final TextView tvSalesDiffSumNormal;
    public final TextView tvSalesDiffSumTitleAbsolute;
    public final TextView tvSalesDiffSumTitleNormal;
    public final TextView tvSalesDiffTitle;
    public final TextView tvSalesMine;
    public final TextView tvSalesMineTitle;
    public final TextView tvSalesShop;
    public final TextView tvSalesShopTitle;
    /**
     * The only view whose content this binding sets; it comes from slot 1.
     */
    public final TextView tvTitle;

    public abstract void setViewModel(SalesTotalCardItem salesTotalCardItem);

    /**
     * The views are stored in parameter order. Many parameters share a type, so arguments passed
     * in the wrong order would still compile but would attach each field to the wrong view.
     */
    public CardSalesCheckBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clSalesDiff, ConstraintLayout clSalesDiffSumAbsoluteContainer, ConstraintLayout clSalesDiffSumNormal, ConstraintLayout clSalesMine, ConstraintLayout clSalesShop, ImageView diffQuestionAbsoulte, ImageView diffQuestionNormal, View line, View line1, View line3, View line4, View line5, TextView tvSalesDiff, TextView tvSalesDiffSumAbsolute, TextView tvSalesDiffSumNormal, TextView tvSalesDiffSumTitleAbsolute, TextView tvSalesDiffSumTitleNormal, TextView tvSalesDiffTitle, TextView tvSalesMine, TextView tvSalesMineTitle, TextView tvSalesShop, TextView tvSalesShopTitle, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.clSalesDiff = clSalesDiff;
        this.clSalesDiffSumAbsoluteContainer = clSalesDiffSumAbsoluteContainer;
        this.clSalesDiffSumNormal = clSalesDiffSumNormal;
        this.clSalesMine = clSalesMine;
        this.clSalesShop = clSalesShop;
        this.diffQuestionAbsoulte = diffQuestionAbsoulte;
        this.diffQuestionNormal = diffQuestionNormal;
        this.line = line;
        this.line1 = line1;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.tvSalesDiff = tvSalesDiff;
        this.tvSalesDiffSumAbsolute = tvSalesDiffSumAbsolute;
        this.tvSalesDiffSumNormal = tvSalesDiffSumNormal;
        this.tvSalesDiffSumTitleAbsolute = tvSalesDiffSumTitleAbsolute;
        this.tvSalesDiffSumTitleNormal = tvSalesDiffSumTitleNormal;
        this.tvSalesDiffTitle = tvSalesDiffTitle;
        this.tvSalesMine = tvSalesMine;
        this.tvSalesMineTitle = tvSalesMineTitle;
        this.tvSalesShop = tvSalesShop;
        this.tvSalesShopTitle = tvSalesShopTitle;
        this.tvTitle = tvTitle;
    }

    public static CardSalesCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers can inflate without one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSalesCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the view is added to root; the cast fails if the layout maps to
        // another binding type.
        return (CardSalesCheckBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_sales_check, root, attachToRoot, component);
    }

    public static CardSalesCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSalesCheckBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false flag leave the inflated view unattached.
        return (CardSalesCheckBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_sales_check, null, false, component);
    }

    public static CardSalesCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSalesCheckBinding bind(View view, Object component) {
        // Wraps a view that is already inflated and fails the cast if the view's layout maps to
        // another binding type.
        return (CardSalesCheckBinding) ViewDataBinding.bind(component, view, LayoutIds.card_sales_check);
    }

    public SalesTotalCardItem getViewModel() {
        return this.mViewModel;
    }
}
