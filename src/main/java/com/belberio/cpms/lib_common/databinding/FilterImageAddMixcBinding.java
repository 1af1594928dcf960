/*
 * Declares the data-binding holder for the add-image item layout, exposing its image, delete and
 * retry icons, picture container, progress bar, status text and panel, duration text and stroke
 * view. The non-component overloads obtain the default binding component from DataBindingUtil and
 * forward to the component overloads, which inflate or bind using this layout's id. The concrete
 * instance returned comes from the data-binding runtime's mapping for that layout id. The view
 * references are final and fixed when the subclass constructor runs.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

/**
 * Abstract because the data-binding runtime supplies the concrete subclass for this layout, which
 * fills these fields in its constructor.
 */
public abstract class FilterImageAddMixcBinding extends ViewDataBinding{

    public final ImageView fiv;

    public final ImageView ivDel;

    public final ImageView ivRetry;

    public final RelativeLayout layoutPic;

    public final ProgressBar progressBar;

    public final TextView statusDesc;

    public final ConstraintLayout statusView;

    public final TextView tvDuration;

    public final View viewStroke;

    /**
     * The first three parameters go straight to the ViewDataBinding constructor; the remaining
     * views are stored in the public fields.
     */
    public FilterImageAddMixcBinding(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,
                                     ImageView fiv,
                                     ImageView ivDel,
                                     ImageView ivRetry,
                                     RelativeLayout layoutPic,
                                     ProgressBar progressBar,
                                     TextView statusDesc,
                                     ConstraintLayout statusView,
                                     TextView tvDuration,
                                     View viewStroke) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fiv = fiv;
        this.ivDel = ivDel;
        this.ivRetry = ivRetry;
        this.layoutPic = layoutPic;
        this.progressBar = progressBar;
        this.statusDesc = statusDesc;
        this.statusView = statusView;
        this.tvDuration = tvDuration;
        this.viewStroke = viewStroke;
    }

    public static FilterImageAddMixcBinding inflate(LayoutInflater inflater) {
        // Supplies the default component, which reaches inflateInternal with no parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FilterImageAddMixcBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Same path as the single-argument inflate, but it keeps the caller's parent and attach
        // flag.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterImageAddMixcBinding inflate(LayoutInflater inflater,
                                                    Object component) {
        // Inflates through the data-binding runtime so that it returns the binding object rather
        // than a bare view. With a null parent, the root's XML layout parameters are not applied
        // here.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.filterImageAddMixc, null, false, component);
    }

    @Deprecated
    public static FilterImageAddMixcBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent,
                                                    Object component) {
        // Unlike the ViewBinding classes, attaching is left to the runtime, which receives
        // attachToParent directly.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.filterImageAddMixc, parent, attachToParent, component);
    }

    public static FilterImageAddMixcBinding bind(View view) {
        // Uses the default component, so it behaves the same as the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterImageAddMixcBinding bind(View view, Object component) {
        // Binds an existing view against this layout id. The cast assumes the runtime maps the id
        // to a subclass of this type.
        return (FilterImageAddMixcBinding)bind(component, view, LayoutIds.filterImageAddMixc);
    }
}
