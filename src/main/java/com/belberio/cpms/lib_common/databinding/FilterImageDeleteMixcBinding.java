/*
 * Declares the data-binding holder for the delete-image item layout, exposing only an image view
 * and a stroke view. The overloads without a component take the default from DataBindingUtil and
 * forward to the component overloads, which inflate or bind through the data-binding runtime using
 * this layout's id, and the runtime supplies the concrete subclass.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

/**
 * Abstract because the concrete class that fills these fields is supplied for this layout id at
 * runtime.
 */
public abstract class FilterImageDeleteMixcBinding extends ViewDataBinding{

    public final ImageView fiv;

    public final View viewStroke;

    /**
     * Passes the component, root and local field count up to ViewDataBinding and keeps the two
     * child views.
     */
    public FilterImageDeleteMixcBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        ImageView fiv,
                                        View viewStroke) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fiv = fiv;
        this.viewStroke = viewStroke;
    }

    public static FilterImageDeleteMixcBinding inflate(LayoutInflater inflater) {
        // Same path as the two-argument inflate, using the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FilterImageDeleteMixcBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterImageDeleteMixcBinding inflate(LayoutInflater inflater,
                                                       Object component) {
        // A null parent with no attach means the root's XML layout parameters are not applied
        // here.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.filterImageDeleteMixc, null, false, component);
    }

    @Deprecated
    public static FilterImageDeleteMixcBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent,
                                                       Object component) {
        // The attach flag is passed to the runtime rather than handled by this class.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.filterImageDeleteMixc, parent, attachToParent, component);
    }

    public static FilterImageDeleteMixcBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterImageDeleteMixcBinding bind(View view,
                                                    Object component) {
        // Binds an existing view against this layout id and casts the result, which relies on the
        // runtime mapping that id to a subclass of this type.
        return (FilterImageDeleteMixcBinding)bind(component, view, LayoutIds.filterImageDeleteMixc);
    }
}
