/*
 * Declares the abstract binding for the solid tag layout over menu2.MenuItem2. It has no view
 * fields, since NodeTagSolidViewModelBindingImpl binds only the root. Its static factories inflate
 * LayoutIds.nodeTagSolidViewModel or bind an existing view to it.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import menu2.MenuItem2;

import app.resource.LayoutIds;

public abstract class NodeTagSolidViewModelBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it is null until then.
     */
    public MenuItem2 mViewModel;

    public NodeTagSolidViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MenuItem2 ViewModel);
    @Nullable
    public MenuItem2 getViewModel() { return mViewModel; }

    @Deprecated
    @NonNull
    public static NodeTagSolidViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through inflateInternal and casts the result to this type.
        return (NodeTagSolidViewModelBinding)inflateInternal(inflater, LayoutIds.nodeTagSolidViewModel, root, attachToRoot, component);
    }
    @NonNull
    public static NodeTagSolidViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NodeTagSolidViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default DataBindingComponent, and the inflated view gets no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeTagSolidViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NodeTagSolidViewModelBinding)inflateInternal(inflater, LayoutIds.nodeTagSolidViewModel, null, false, component);
    }
    @NonNull
    public static NodeTagSolidViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeTagSolidViewModelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout id and casts the binding.
        return (NodeTagSolidViewModelBinding)bind(component, view, LayoutIds.nodeTagSolidViewModel);
    }
}
