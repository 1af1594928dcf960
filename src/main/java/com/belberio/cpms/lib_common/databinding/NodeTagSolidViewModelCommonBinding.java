/*
 * Declares the abstract binding for the common solid tag layout over app.node2.MenuItem2, holding
 * only the current view model. Its static factories inflate LayoutIds.nodeTagSolidViewModelCommon
 * or bind an existing view to it.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.node2.MenuItem2;

import app.resource.LayoutIds;

/**
 * Solid-tag base over MenuItem2; the root view is the only bound view, so it declares
 * no view fields.
 */
public abstract class NodeTagSolidViewModelCommonBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; this class never assigns it, so it stays null unless set
     * elsewhere.
     */
    public MenuItem2 mViewModel;

    public NodeTagSolidViewModelCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MenuItem2 ViewModel);
    @Nullable
    public MenuItem2 getViewModel() { return mViewModel; }

    @Deprecated
    @NonNull
    public static NodeTagSolidViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout id under root, attaching only if attachToRoot is true, and casts the
        // binding.
        return (NodeTagSolidViewModelCommonBinding)inflateInternal(inflater, LayoutIds.nodeTagSolidViewModelCommon, root, attachToRoot, component);
    }
    @NonNull
    public static NodeTagSolidViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NodeTagSolidViewModelCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeTagSolidViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (NodeTagSolidViewModelCommonBinding)inflateInternal(inflater, LayoutIds.nodeTagSolidViewModelCommon, null, false, component);
    }
    @NonNull
    public static NodeTagSolidViewModelCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeTagSolidViewModelCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout id and casts the result.
        return (NodeTagSolidViewModelCommonBinding)bind(component, view, LayoutIds.nodeTagSolidViewModelCommon);
    }
}
