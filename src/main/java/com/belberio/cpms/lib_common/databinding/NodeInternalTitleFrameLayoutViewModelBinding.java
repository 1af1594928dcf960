/*
 * Declares the base binding for layout LayoutIds.layoutNodeInternalTitleFrameLayoutViewModel. It
 * holds a FrameLayout as nodeFrame and a TextView as nodeTitle, together with the
 * TitleFrameLayoutViewModel being displayed. A subclass supplies setViewModel. The inflate
 * overloads route to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, each with that layout id and with DataBindingUtil.getDefaultComponent()
 * when the caller gives no component.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import app.filter.impl.TitleFrameLayoutViewModel;

@SuppressWarnings("unchecked")
public abstract class NodeInternalTitleFrameLayoutViewModelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout nodeFrame;

    @NonNull
    public final TextView nodeTitle;

    /**
     * Direct assignment marks nothing dirty and requests no rebind; setViewModel is the call that
     * can schedule a refresh of both views.
     */
    public TitleFrameLayoutViewModel mViewModel;


    public NodeInternalTitleFrameLayoutViewModelBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FrameLayout nodeFrame
        , @NonNull TextView nodeTitle
    ) {
        // _localFieldCount fixes how many observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.nodeFrame = nodeFrame;
        this.nodeTitle = nodeTitle;
    }

    public abstract void setViewModel(@Nullable TitleFrameLayoutViewModel ViewModel);

    public TitleFrameLayoutViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static NodeInternalTitleFrameLayoutViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeInternalTitleFrameLayoutViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeInternalTitleFrameLayoutViewModel, root, attachToRoot, component);
    }

    @NonNull
    public static NodeInternalTitleFrameLayoutViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NodeInternalTitleFrameLayoutViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must place it.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutNodeInternalTitleFrameLayoutViewModel, null, false, component);
    }

    public static NodeInternalTitleFrameLayoutViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NodeInternalTitleFrameLayoutViewModelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout; no new views are created.
        return (NodeInternalTitleFrameLayoutViewModelBinding) bind(component, view, LayoutIds.layoutNodeInternalTitleFrameLayoutViewModel);
    }
}
