/*
 * Declares the binding type for a day-sales card with a checkable mark, an amount label and a date
 * label, bound to a DaySalesCardItem. The subclass passes in the three views and implements
 * setViewModel. Static factories inflate this card's layout or wrap an existing root, falling back
 * to DataBindingUtil's default component when none is given.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.check.daysales.DaySalesCardItem;

import resources.LayoutIds;

public abstract class CardDaySalesViewModelBinding extends ViewDataBinding {
    /**
     * A CheckedTextView, so this view holds a checked state in addition to its text.
     */
    @NonNull
    public final CheckedTextView checkboxMulti;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDate;
    /**
     * The item last given to setViewModel; it is null until one is set.
     */
    @Bindable
    public DaySalesCardItem mViewModel;
    // constructor
    public CardDaySalesViewModelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CheckedTextView checkboxMulti
        , TextView tvAmount
        , TextView tvDate
    ) {
        // The three views are assigned once from the subclass and never change afterwards.
        super(bindingComponent, root, localFieldCount);
        this.checkboxMulti = checkboxMulti;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
    }
    /**
     * The subclass decides how the item reaches the three views.
     */
    public abstract void setViewModel(@Nullable DaySalesCardItem ViewModel);
    // getters
    @Nullable
    public DaySalesCardItem getViewModel() {
        return mViewModel;
    }
    // inflate
    @NonNull
    public static CardDaySalesViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDaySalesViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, then casts to this binding type.
        return (CardDaySalesViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.CARD_DAY_SALES_VIEW_MODEL, null, false, bindingComponent);
    }
    @NonNull
    public static CardDaySalesViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDaySalesViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return (CardDaySalesViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.CARD_DAY_SALES_VIEW_MODEL, root, attachToRoot, bindingComponent);
    }
    // bind
    @NonNull
    public static CardDaySalesViewModelBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDaySalesViewModelBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The root must have been inflated from the day-sales card layout for this lookup and cast
        // to work.
        return (CardDaySalesViewModelBinding)bind(bindingComponent, root, LayoutIds.CARD_DAY_SALES_VIEW_MODEL);
    }
}
