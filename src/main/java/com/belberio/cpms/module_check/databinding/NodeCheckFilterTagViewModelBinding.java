/*
 * Abstract binding type for the filter tag layout, exposing its single title TextView and the
 * BaseNode view model and offering inflate and bind factories. The short factories pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * LayoutIds.nodeCheckFilterTag through ViewDataBinding and cast the result to this type.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import checkresources.LayoutIds;

import app.filter.model.BaseNode;

public abstract class NodeCheckFilterTagViewModelBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    /**
     * getViewModel returns this field as is, so it reads null until a view model is assigned.
     */
    public BaseNode mViewModel;

    public NodeCheckFilterTagViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable BaseNode viewModel);

    @Nullable
    public BaseNode getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static NodeCheckFilterTagViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NodeCheckFilterTagViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NodeCheckFilterTagViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NodeCheckFilterTagViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NodeCheckFilterTagViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.nodeCheckFilterTag, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NodeCheckFilterTagViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater does not apply the root's layout_ attributes against any
        // container.
        return (NodeCheckFilterTagViewModelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.nodeCheckFilterTag, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NodeCheckFilterTagViewModelBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
        return (NodeCheckFilterTagViewModelBinding) ViewDataBinding.bind(component, view, LayoutIds.nodeCheckFilterTag);
    }
}
