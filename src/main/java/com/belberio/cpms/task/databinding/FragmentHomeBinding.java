/*
 * Declares the data-binding base for the fragment_home layout: public fields for its header,
 * filter, tag, area and dot views, the tab layout and the ViewPager2, plus the TaskViewModel
 * variable. Instances come from the static inflate and bind methods, which go through
 * ViewDataBinding and return an instance of a concrete subclass, since this class is abstract. The
 * subclass supplies setVm. Overloads without a component argument forward to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.task.ui.TaskViewModel;

import androidx.databinding.DataBindingUtil;

import app.task.resources.ResourceIds;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ConstraintLayout clBg;
    public final ConstraintLayout clFilter;
    public final ConstraintLayout clHeadview;
    public final ConstraintLayout clLicence;
    public final ConstraintLayout clObnoRex;
    public final ConstraintLayout clPublicArea;
    public final ConstraintLayout clRentArea;
    public final ConstraintLayout clTags;
    public final CheckedTextView filter;
    public final View lDotView;
    public final View pDotView;
    public final View pjDotView;
    public final View rDotView;
    public final HorizontalScrollView svTags;
    public final TabLayout tabLayout;
    public final CheckedTextView textCount;
    public final CheckedTextView textTitle;
    public final ViewPager2 viewPager;
    /**
     * The bound view model; getVm returns it as stored, and it is null until something assigns it.
     */
    public TaskViewModel mVm;

    /**
     * Abstract, so each concrete binding defines how a new view model is applied to the views.
     */
    public abstract void setVm(TaskViewModel taskViewModel);

    public TaskViewModel getVm() {
        return this.mVm;
    }

    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
     * The view arguments are stored unchanged in the public fields.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBg, ConstraintLayout clFilter, ConstraintLayout clHeadview, ConstraintLayout clLicence, ConstraintLayout clObnoRex, ConstraintLayout clPublicArea, ConstraintLayout clRentArea, ConstraintLayout clTags, CheckedTextView filter, View lDotView, View pDotView, View pjDotView, View rDotView, HorizontalScrollView svTags, TabLayout tabLayout, CheckedTextView textCount, CheckedTextView textTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBg = clBg;
        this.clFilter = clFilter;
        this.clHeadview = clHeadview;
        this.clLicence = clLicence;
        this.clObnoRex = clObnoRex;
        this.clPublicArea = clPublicArea;
        this.clRentArea = clRentArea;
        this.clTags = clTags;
        this.filter = filter;
        this.lDotView = lDotView;
        this.pDotView = pDotView;
        this.pjDotView = pjDotView;
        this.rDotView = rDotView;
        this.svTags = svTags;
        this.tabLayout = tabLayout;
        this.textCount = textCount;
        this.textTitle = textTitle;
        this.viewPager = viewPager;
    }

    /**
     * Takes an explicit binding component; the overloads without one pass the default from
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_home into root, attaching only when attachToRoot is
        // true, and returns the binding created for it. The cast relies on that binding being of
        // this type.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.fragment_home, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
        // Same as above but with no parent and no attaching, so the caller must add the root view
        // itself.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.fragment_home, null, false, component);
    }

    @Deprecated
    public static FragmentHomeBinding bind(View view, Object component) {
        // Binds a view that is already inflated rather than inflating one; the view is expected to
        // come from fragment_home.
        return (FragmentHomeBinding) ViewDataBinding.bind(component, view, ResourceIds.fragment_home);
    }

    /**
     * The non-deprecated entry point: it supplies the default component and delegates to the
     * four-argument overload.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
