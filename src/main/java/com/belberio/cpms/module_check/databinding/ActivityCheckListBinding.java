/*
 * Declares the data-binding class for the activity_check_list layout. It holds the layout's filter
 * row, page list and three checkable text views, plus a CheckFilterViewModel slot. Every inflate
 * and bind overload funnels into ViewDataBinding with the activity_check_list layout id. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.page.PageListWidget;

import check.filter.CheckFilterViewModel;

import androidx.databinding.DataBindingUtil;

import res.LayoutIds;

public abstract class ActivityCheckListBinding extends ViewDataBinding {
    public final ConstraintLayout clFilter;

    public final PageListWidget pageView;

    public final CheckedTextView tvDifference;

    public final CheckedTextView tvFilter;

    public final CheckedTextView tvStatus;

    /**
     * Read back by getViewModel; it stays null until something assigns it, since the constructor
     * never sets it.
     */
    public CheckFilterViewModel mViewModel;

    /**
     * Forwards the component, root and local field count to ViewDataBinding unchanged before
     * storing the views.
     */
    public ActivityCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clFilter, PageListWidget pageView, CheckedTextView tvDifference,
        CheckedTextView tvFilter, CheckedTextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFilter = clFilter;
        this.pageView = pageView;
        this.tvDifference = tvDifference;
        this.tvFilter = tvFilter;
        this.tvStatus = tvStatus;
    }

    public CheckFilterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract, so a concrete subclass decides how the model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(CheckFilterViewModel viewModel);

    public static ActivityCheckListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckListBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        // The single-argument inflate reaches here with no parent and attachToParent false, so the
        // tree is built detached.
        return ViewDataBinding.<ActivityCheckListBinding>inflateInternal(inflater, LayoutIds.activity_check_list, null, false, _bindingComponent);
    }

    public static ActivityCheckListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent,
            Object _bindingComponent) {
        // Unlike ActivityCheckBinding, attaching to parent is left to inflateInternal through the
        // attachToParent flag.
        return ViewDataBinding.<ActivityCheckListBinding>inflateInternal(inflater, LayoutIds.activity_check_list, parent, attachToParent, _bindingComponent);
    }

    public static ActivityCheckListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckListBinding bind(View view,
            Object _bindingComponent) {
        // Calls ViewDataBinding's static bind with the activity_check_list layout id and casts the
        // result to this type.
        return (ActivityCheckListBinding)bind(_bindingComponent, view, LayoutIds.activity_check_list);
    }
}
