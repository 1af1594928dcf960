/*
 * Declares the view references and view-model slot for the CARD_METER_SHOP_TITLE layout: two text
 * views, an image view and a flexbox container, plus a MeterShopTitleCard2 variable whose setter
 * subclasses implement. The static inflate and bind overloads all delegate to ViewDataBinding with
 * this layout id. Where no binding component is supplied, they use the default one, and they
 * return the result typed as this class.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.workbench.meter.MeterShopTitleCard2;

import workbench.LayoutIds;

public abstract class CardMeterShopTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView shoplistItemText;
    @NonNull
    public final TextView shoplistItemTitle;
    @NonNull
    public final ImageView wifi;
    @NonNull
    public final FlexboxLayout   labelContainer;
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel.
     */
    @Bindable
    public MeterShopTitleCard2 mViewModel;
    // Variable Setters
    public abstract void setViewModel(@Nullable MeterShopTitleCard2 ViewModel);
    public MeterShopTitleCard2 getViewModel(){ return mViewModel;}
    /**
     * The views arrive already located; localFieldCount tells the base class how many observed
     * fields the subclass will register.
     */
    public CardMeterShopTitleBinding(Object bindingComponent, View root, int localFieldCount
        , FlexboxLayout   labelContainer
        , TextView shoplistItemText
        , TextView shoplistItemTitle
        , ImageView wifi
        ) {
        super(bindingComponent, root, localFieldCount);
        this.labelContainer = labelContainer;
        this.shoplistItemText = shoplistItemText;
        this.shoplistItemTitle = shoplistItemTitle;
        this.wifi = wifi;
    }
    public static CardMeterShopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardMeterShopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardMeterShopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CardMeterShopTitleBinding>inflateInternal(inflater, LayoutIds.CARD_METER_SHOP_TITLE, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static CardMeterShopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<CardMeterShopTitleBinding>inflateInternal(inflater, LayoutIds.CARD_METER_SHOP_TITLE, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static CardMeterShopTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardMeterShopTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from CARD_METER_SHOP_TITLE.
        return (CardMeterShopTitleBinding)bind(bindingComponent, view, LayoutIds.CARD_METER_SHOP_TITLE);
    }
}
