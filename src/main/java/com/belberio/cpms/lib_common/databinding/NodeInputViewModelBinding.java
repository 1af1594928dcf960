/*
 * Declares the base binding for layout LayoutIds.layoutNodeInputViewModel. It exposes the layout's
 * EditText as input and holds the current InputNodeViewModel from app.menu.node. A subclass
 * supplies setViewModel. The inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the ones
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

import app.menu.node.InputNodeViewModel;

import app.resource.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class NodeInputViewModelBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    /**
     * Assigning this field directly marks nothing dirty and requests no rebind; setViewModel is
     * the call that refreshes the EditText.
     */
    public InputNodeViewModel mViewModel;


    public NodeInputViewModelBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull EditText input
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
    }

    public abstract void setViewModel(@Nullable InputNodeViewModel ViewModel);

    public InputNodeViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static NodeInputViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeInputViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root, if any, only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeInputViewModel, root, attachToRoot, component);
    }

    @NonNull
    public static NodeInputViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeInputViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeInputViewModel, null, false, component);
    }

    public static NodeInputViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NodeInputViewModelBinding bind(@NonNull View view, @Nullable Object component) {
        return (NodeInputViewModelBinding)bind(component, view, LayoutIds.layoutNodeInputViewModel);
    }
}
