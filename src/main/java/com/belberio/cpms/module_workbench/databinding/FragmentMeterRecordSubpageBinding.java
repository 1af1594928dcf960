/*
 * Declares the typed views and the view-model field for the meter record subpage layout, and
 * offers static factories that inflate that layout or bind an existing view to it. Each factory
 * without a component argument forwards to its component-taking overload with DataBindingUtil's
 * default component. Those overloads inflate or bind by LayoutIds.fragment_meter_record_subpage. A
 * subclass supplies setViewModel and the rebinding logic.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

import app.meter4.MeterSubpageRecordViewModel;

public abstract class FragmentMeterRecordSubpageBinding extends ViewDataBinding {
    @NonNull
    public final com.belberio.cpms.workbench.meter.mixed.MireBexButtonView meterButton;
    @NonNull
    public final com.belberio.lib.common.view.page.PageListWidget pageView;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
     * is set.
     */
    public MeterSubpageRecordViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass registers; meterButton and
     * pageView are the views the subclass found with mapBindings.
     */
    public FragmentMeterRecordSubpageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.belberio.cpms.workbench.meter.mixed.MireBexButtonView meterButton
            , com.belberio.lib.common.view.page.PageListWidget pageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meterButton = meterButton;
        this.pageView = pageView;
    }

    public abstract void setViewModel(@Nullable MeterSubpageRecordViewModel viewModel);

    @Nullable
    public MeterSubpageRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMeterRecordSubpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Overloads without a component argument use the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeterRecordSubpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeterRecordSubpageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeterRecordSubpageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding created for it,
        // optionally attached to root.
        return ViewDataBinding.<FragmentMeterRecordSubpageBinding>inflateInternal(inflater, LayoutIds.fragment_meter_record_subpage, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMeterRecordSubpageBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.<FragmentMeterRecordSubpageBinding>inflateInternal(inflater, LayoutIds.fragment_meter_record_subpage, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMeterRecordSubpageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the base class returns for this view and layout id, so the view must
        // come from this layout.
        return (FragmentMeterRecordSubpageBinding)bind(component, view, LayoutIds.fragment_meter_record_subpage);
    }
}
