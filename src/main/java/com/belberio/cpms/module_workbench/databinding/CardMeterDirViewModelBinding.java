/*
 * Abstract binding for card_meter_dir_view_model. It exposes the views a meter card writes to (a
 * status dot plus code, mark, sharing, type, status name and shop name TextViews) and holds the
 * MeterDirItem being shown. Every static bind and inflate overload resolves that layout id,
 * defaulting the component to DataBindingUtil.getDefaultComponent(), and casts the result to this
 * type. setViewModel is left to the subclass, which must store the item in mViewModel and schedule
 * a rebind.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

import mirebex.MeterDirItem;

public abstract class CardMeterDirViewModelBinding extends ViewDataBinding {
    /**
     * dot is a plain View. Its background drawable, not any text, shows the reading state.
     */
    @NonNull
    public final View dot;
    @NonNull
    public final TextView meterCode;
    @NonNull
    public final TextView meterMark;
    @NonNull
    public final TextView meterSharing;
    @NonNull
    public final TextView meterType;
    @NonNull
    public final TextView statusName;
    @NonNull
    public final TextView tvMeterShopName;
    /**
     * Read by getViewModel and by the subclass during a binding pass. It is null until
     * setViewModel is called.
     */
    @Bindable
    public MeterDirItem mViewModel;

    /**
     * The subclass takes each view from its own index in the bindings array, for example dot from
     * index 5 and meterCode from index 1, so these parameters are not in index order.
     */
    public CardMeterDirViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dot
        , TextView meterCode
        , TextView meterMark
        , TextView meterSharing
        , TextView meterType
        , TextView statusName
        , TextView tvMeterShopName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dot = dot;
        this.meterCode = meterCode;
        this.meterMark = meterMark;
        this.meterSharing = meterSharing;
        this.meterType = meterType;
        this.statusName = statusName;
        this.tvMeterShopName = tvMeterShopName;
    }

    /**
     * Implementations must store the item and request a rebind, so that both of the item's
     * LiveData get observed.
     */
    public abstract void setViewModel(@Nullable MeterDirItem viewModel);

    @Nullable
    public MeterDirItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardMeterDirViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardMeterDirViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated card to root. The same binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static CardMeterDirViewModelBinding bind(@NonNull View view, Object component) {
        // The cast relies on view being the root of card_meter_dir_view_model.
        return (CardMeterDirViewModelBinding)bind(component, view, LayoutIds.card_meter_dir_view_model);
    }
    @Deprecated
    @NonNull
    public static CardMeterDirViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                    boolean attachToRoot, Object component) {
        return (CardMeterDirViewModelBinding)inflateInternal(inflater, LayoutIds.card_meter_dir_view_model, root, attachToRoot, component);
    }
    @NonNull
    public static CardMeterDirViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardMeterDirViewModelBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching to any container.
        return (CardMeterDirViewModelBinding)inflateInternal(inflater, LayoutIds.card_meter_dir_view_model, null, false, component);
    }
}
