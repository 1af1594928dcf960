/*
 * Abstract binding for the node_item_dir_view_model layout, exposing a check ImageView, a title
 * TextView and the MenuItem2 bound to them. Every bind and inflate overload resolves to
 * ViewDataBinding with this layout id, and those without a component pass DataBindingUtil's
 * default component. A concrete subclass implements setViewModel.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import menu2.MenuItem2;

import app.resource.LayoutIds;

public abstract class NodeItemDirViewModelBinding extends ViewDataBinding {

    // views
    public final ImageView ivCheck;

    /**
     * Both views arrive already found from the subclass's mapped bindings and are final.
     */
    public final TextView tvTitle;

    // variables
    public MenuItem2 mViewModel;

    // constructor
    public NodeItemDirViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCheck
        , TextView tvTitle
        ) {
        // _localFieldCount reserves observable slots in the base class for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvTitle = tvTitle;
    }
    //getters and abstract setters
    public abstract void setViewModel(MenuItem2 ViewModel);
    public MenuItem2 getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    //static methods
    public static NodeItemDirViewModelBinding bind(View view) {
        // Uses the default component from DataBindingUtil.getDefaultComponent(). The view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NodeItemDirViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NodeItemDirViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout id and returns its binding.
        return ViewDataBinding.<NodeItemDirViewModelBinding>inflateInternal(inflater, LayoutIds.node_item_dir_view_model, root, attachToRoot, component);
    }
    public static NodeItemDirViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NodeItemDirViewModelBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent, so the root view is detached.
        return ViewDataBinding.<NodeItemDirViewModelBinding>inflateInternal(inflater, LayoutIds.node_item_dir_view_model, null, false, component);
    }
    @Deprecated
    public static NodeItemDirViewModelBinding bind(View view, Object component) {
        // Cast to this type; the view must be this layout's root.
        return (NodeItemDirViewModelBinding)ViewDataBinding.bind(component, view, LayoutIds.node_item_dir_view_model);
    }
}
