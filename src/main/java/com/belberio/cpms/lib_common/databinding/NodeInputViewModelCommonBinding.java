/*
 * Declares the base binding for layout LayoutIds.layoutNodeInputViewModelCommon. It keeps the
 * layout's EditText as input and the InputNodeViewModel from app.node3 being shown, and leaves
 * setViewModel to a subclass. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.node3.InputNodeViewModel;

import app.resource.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class NodeInputViewModelCommonBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    /**
     * Writing this field directly neither marks the binding dirty nor requests a rebind;
     * setViewModel does both.
     */
    public InputNodeViewModel mViewModel;


    public NodeInputViewModelCommonBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull EditText input
    ) {
        // The subclass passes 1 here, reserving one observed slot for the input value holder.
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
    }

    public abstract void setViewModel(@Nullable InputNodeViewModel ViewModel);

    public InputNodeViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static NodeInputViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeInputViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root (if any) is
        // used only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeInputViewModelCommon, root, attachToRoot, component);
    }

    @NonNull
    public static NodeInputViewModelCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeInputViewModelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeInputViewModelCommon, null, false, component);
    }

    public static NodeInputViewModelCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NodeInputViewModelCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (NodeInputViewModelCommonBinding)bind(component, view, LayoutIds.layoutNodeInputViewModelCommon);
    }
}
