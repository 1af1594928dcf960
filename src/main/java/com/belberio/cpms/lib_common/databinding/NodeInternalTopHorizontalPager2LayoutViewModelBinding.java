/*
 * Abstract binding for the node_internal_top_horizontal_pager2_layout_view_model layout, exposing
 * a RecyclerView node list, a ViewPager2 node pager and the TopHorizontalPagerViewModel they show.
 * Every bind and inflate overload funnels into ViewDataBinding with this layout id. Those without
 * a component argument pass DataBindingUtil's default component, and the concrete subclass
 * implements setViewModel and the rebind logic.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.filter.impl.TopHorizontalPagerViewModel;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

public abstract class NodeInternalTopHorizontalPager2LayoutViewModelBinding extends ViewDataBinding {
    public final RecyclerView nodeList;

    public final ViewPager2 nodePager;

    /**
     * Set only through the subclass's setViewModel, which also marks the binding dirty;
     * getViewModel returns null before any set.
     */
    public TopHorizontalPagerViewModel mViewModel;

    public NodeInternalTopHorizontalPager2LayoutViewModelBinding(Object _bindingComponent,
        View _root, int _localFieldCount, RecyclerView nodeList, ViewPager2 nodePager) {
        // The views are handed over already found by the subclass, so these fields are final and
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.nodeList = nodeList;
        this.nodePager = nodePager;
    }

    public abstract void setViewModel(TopHorizontalPagerViewModel viewModel);

    public TopHorizontalPagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(). The view must be the root of this layout.
     */
    public static NodeInternalTopHorizontalPager2LayoutViewModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NodeInternalTopHorizontalPager2LayoutViewModelBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params but the returned view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NodeInternalTopHorizontalPager2LayoutViewModelBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // inflateInternal inflates this layout id and returns the binding, typed by the explicit
        // generic argument.
        return ViewDataBinding.<NodeInternalTopHorizontalPager2LayoutViewModelBinding>inflateInternal(inflater, LayoutIds.node_internal_top_horizontal_pager2_layout_view_model, root, attachToRoot, component);
    }

    public static NodeInternalTopHorizontalPager2LayoutViewModelBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NodeInternalTopHorizontalPager2LayoutViewModelBinding inflate(
        LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the layout root gets no parent layout params.
        return ViewDataBinding.<NodeInternalTopHorizontalPager2LayoutViewModelBinding>inflateInternal(inflater, LayoutIds.node_internal_top_horizontal_pager2_layout_view_model, null, false, component);
    }

    @Deprecated
    public static NodeInternalTopHorizontalPager2LayoutViewModelBinding bind(View view,
        Object component) {
        // The view must be this layout's root; the binding found for it is cast to this type.
        return (NodeInternalTopHorizontalPager2LayoutViewModelBinding)ViewDataBinding.bind(component, view, LayoutIds.node_internal_top_horizontal_pager2_layout_view_model);
    }
}
