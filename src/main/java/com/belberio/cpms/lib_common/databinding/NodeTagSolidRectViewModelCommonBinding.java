/*
 * Declares the abstract binding for the rect tag layout over app.node2.MenuItem2, holding the
 * tvTitle view and the current view model. Its static factories inflate
 * LayoutIds.nodeTagSolidRectViewModelCommon or bind an existing view to it.
 * NodeTagSolidRectViewModelCommonBindingImpl supplies setViewModel and the bind logic.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.node2.MenuItem2;

import app.resource.LayoutIds;

/**
 * Base for the rect tag bound to MenuItem2; tvTitle is the single child view given in
 * by the generated subclass.
 */
public abstract class NodeTagSolidRectViewModelCommonBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it is null until a
     * view model is set.
     */
    public MenuItem2 mViewModel;

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks;
     * NodeTagSolidRectViewModelCommonBindingImpl passes 1.
     */
    public NodeTagSolidRectViewModelCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable MenuItem2 ViewModel);
    @Nullable
    public MenuItem2 getViewModel() { return mViewModel; }

    @Deprecated
    @NonNull
    public static NodeTagSolidRectViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding built for this layout id, which is cast to this
        // type.
        return (NodeTagSolidRectViewModelCommonBinding)inflateInternal(inflater, LayoutIds.nodeTagSolidRectViewModelCommon, root, attachToRoot, component);
    }
    @NonNull
    public static NodeTagSolidRectViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NodeTagSolidRectViewModelCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeTagSolidRectViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached.
        return (NodeTagSolidRectViewModelCommonBinding)inflateInternal(inflater, LayoutIds.nodeTagSolidRectViewModelCommon, null, false, component);
    }
    @NonNull
    public static NodeTagSolidRectViewModelCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeTagSolidRectViewModelCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout id and casts the result.
        return (NodeTagSolidRectViewModelCommonBinding)bind(component, view, LayoutIds.nodeTagSolidRectViewModelCommon);
    }
}
