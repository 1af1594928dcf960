/*
 * Declares the base binding for the layout LayoutIds.layoutNodeEmptyViewModelCommon. It holds that
 * layout's tvEmpty TextView and the current MenuItem2, and leaves setViewModel to a subclass.
 * Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.node2.MenuItem2;

import app.resource.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class NodeEmptyViewModelCommonBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmpty;
    /**
     * This field is public and mutable, but assigning it directly marks nothing dirty and requests
     * no rebind; change it through setViewModel.
     */
    public MenuItem2 mViewModel;


    public NodeEmptyViewModelCommonBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView tvEmpty
    ) {
        // _localFieldCount is the number of observable slots the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }

    public abstract void setViewModel(@Nullable MenuItem2 ViewModel);

    public MenuItem2 getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static NodeEmptyViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeEmptyViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root (if given)
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeEmptyViewModelCommon, root, attachToRoot, component);
    }

    @NonNull
    public static NodeEmptyViewModelCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeEmptyViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeEmptyViewModelCommon, null, false, component);
    }

    public static NodeEmptyViewModelCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NodeEmptyViewModelCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (NodeEmptyViewModelCommonBinding)bind(component, view, LayoutIds.layoutNodeEmptyViewModelCommon);
    }
}
