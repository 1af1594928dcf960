/*
 * Declares the binding for the CARD_METER_SHOP_VIEW_MODEL layout: a public checkBox view reference
 * and a CheckableShopItem variable whose setter subclasses implement. The static inflate and bind
 * overloads resolve the layout id and fill in the default binding component when none is given.
 * They then delegate to ViewDataBinding and cast the result to this class.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.workbench.metershop.CheckableShopItem;

import workbench.LayoutIds;

public abstract class CardMeterShopViewModelBinding extends ViewDataBinding {

    /**
     * Held as a plain View; the subclass binding sets only its background.
     */
    @NonNull
    public final View checkBox;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    public CheckableShopItem mViewModel;
    // Variable Setters
    public abstract void setViewModel(@Nullable CheckableShopItem ViewModel);
    public CheckableShopItem getViewModel(){ return mViewModel;}
    /**
     * localFieldCount is the number of observed fields the subclass will register.
     */
    public CardMeterShopViewModelBinding(Object bindingComponent, View root, int localFieldCount
        , View checkBox
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
    public static CardMeterShopViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardMeterShopViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardMeterShopViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CardMeterShopViewModelBinding>inflateInternal(inflater, LayoutIds.CARD_METER_SHOP_VIEW_MODEL, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static CardMeterShopViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return ViewDataBinding.<CardMeterShopViewModelBinding>inflateInternal(inflater, LayoutIds.CARD_METER_SHOP_VIEW_MODEL, null, false, bindingComponent);
    }
    public static CardMeterShopViewModelBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardMeterShopViewModelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from CARD_METER_SHOP_VIEW_MODEL.
        return (CardMeterShopViewModelBinding)bind(bindingComponent, view, LayoutIds.CARD_METER_SHOP_VIEW_MODEL);
    }
}
