/*
 * Abstract binding for the node_internal_title_frame_view_model_common layout, holding its frame
 * and title views and the current TitleFrameNodeViewModel. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with this layout id. The overloads without a
 * component fill in DataBindingUtil's default component, and the concrete subclass supplies
 * setViewModel.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import app.frame.TitleFrameNodeViewModel;

public abstract class NodeInternalTitleFrameViewModelCommonBinding extends ViewDataBinding {
    public final FrameLayout frame;

    public final TextView title;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it is null until a
     * view model is set.
     */
    public TitleFrameNodeViewModel mViewModel;

    public NodeInternalTitleFrameViewModelCommonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frame, TextView title) {
        // _localFieldCount is the number of observable slots the subclass may register; the views
        // passed in come from the subclass's mapped bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.title = title;
    }

    public abstract void setViewModel(TitleFrameNodeViewModel viewModel);

    public TitleFrameNodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(). The view must be the root of the layout this class
     * is tied to.
     */
    public static NodeInternalTitleFrameViewModelCommonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NodeInternalTitleFrameViewModelCommonBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; when root is given it
        // also supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NodeInternalTitleFrameViewModelCommonBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout id and returns its binding, typed by the explicit
        // generic argument.
        return ViewDataBinding.<NodeInternalTitleFrameViewModelCommonBinding>inflateInternal(inflater, LayoutIds.node_internal_title_frame_view_model_common, root, attachToRoot, component);
    }

    public static NodeInternalTitleFrameViewModelCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NodeInternalTitleFrameViewModelCommonBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed, so the root view is inflated detached and without parent layout
        // params.
        return ViewDataBinding.<NodeInternalTitleFrameViewModelCommonBinding>inflateInternal(inflater, LayoutIds.node_internal_title_frame_view_model_common, null, false, component);
    }

    @Deprecated
    public static NodeInternalTitleFrameViewModelCommonBinding bind(View view, Object component) {
        // Casts the binding found for this layout id; the view must be this layout's root.
        return (NodeInternalTitleFrameViewModelCommonBinding)ViewDataBinding.bind(component, view, LayoutIds.node_internal_title_frame_view_model_common);
    }
}
