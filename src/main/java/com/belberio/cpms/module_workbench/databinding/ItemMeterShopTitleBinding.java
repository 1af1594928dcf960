/*
 * Declares the holder for the item_meter_shop_title layout: two TextView fields plus the current
 * MeterShopTitleCard, with setViewModel left for a subclass to implement. Every inflate and bind
 * overload ends in a ViewDataBinding helper keyed by that layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMeterShopTitleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView shopLabel;
    @NonNull
    public final android.widget.TextView shopName;
    /**
     * Written by the subclass's setViewModel. getViewModel returns it as is, which is null until a
     * model is set.
     */
    public app.workbench.meter.MeterShopTitleCard mViewModel;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public ItemMeterShopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView shopLabel
        , android.widget.TextView shopName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopLabel = shopLabel;
        this.shopName = shopName;
    }
    public abstract void setViewModel(@Nullable app.workbench.meter.MeterShopTitleCard ViewModel);
    @Nullable
    public app.workbench.meter.MeterShopTitleCard getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMeterShopTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeterShopTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
            // inflateInternal inflates the layout, attaching it to root when attachToRoot is true,
            // and returns the binding built for it, cast to this type.
            return androidx.databinding.ViewDataBinding.<ItemMeterShopTitleBinding>inflateInternal(inflater, workbench.LayoutIds.item_meter_shop_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMeterShopTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeterShopTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<ItemMeterShopTitleBinding>inflateInternal(inflater, workbench.LayoutIds.item_meter_shop_title, null, false, component);
    }
    public static ItemMeterShopTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMeterShopTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build for view; the cast assumes the
        // view came from item_meter_shop_title.
        return (ItemMeterShopTitleBinding)bind(component, view, workbench.LayoutIds.item_meter_shop_title);
    }
}
