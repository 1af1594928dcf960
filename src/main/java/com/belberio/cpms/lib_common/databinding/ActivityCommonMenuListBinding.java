package com.belberio.cpms.lib_common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import app.common.menu.CommonMenuViewModel;
import app.resource.LayoutIds;

import com.belberio.lib.common.filter.popup.NodeCheckedTextView;
import com.belberio.lib.common.view.page.PageListWidget;

/**
 * Binding for the common menu list layout; the view fields are fixed at construction and only the
 * view model can change afterwards.
 */
public abstract class ActivityCommonMenuListBinding extends ViewDataBinding {
    public CommonMenuViewModel mViewModel;
    public final FrameLayout button;
    public final LinearLayout filterLayout1;
    public final ConstraintLayout filterLayout2;
    public final NodeCheckedTextView filterView;
    public final NodeCheckedTextView menuLayout1;
    public final NodeCheckedTextView menuLayout2;
    public final NodeCheckedTextView menuLayout3;
    public final NodeCheckedTextView menuLayout4;
    public final PageListWidget page;
    public final NodeCheckedTextView sortView;

    /**
     * The view references are supplied by the concrete binding, which maps them from the inflated
     * hierarchy, so none of them are looked up again here.
     */
    public ActivityCommonMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout button, LinearLayout filterLayout1, ConstraintLayout filterLayout2, NodeCheckedTextView filterView, NodeCheckedTextView menuLayout1, NodeCheckedTextView menuLayout2, NodeCheckedTextView menuLayout3, NodeCheckedTextView menuLayout4, PageListWidget page, NodeCheckedTextView sortView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.filterLayout1 = filterLayout1;
        this.filterLayout2 = filterLayout2;
        this.filterView = filterView;
        this.menuLayout1 = menuLayout1;
        this.menuLayout2 = menuLayout2;
        this.menuLayout3 = menuLayout3;
        this.menuLayout4 = menuLayout4;
        this.page = page;
        this.sortView = sortView;
    }
    /**
     * Returns whatever was last passed to setViewModel, or null if nothing has been set yet.
     */
    public CommonMenuViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates and binds a new instance of the root view using the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view hierarchy.
     * @return A new binding instance bound to the freshly inflated view.
     */
    public static com.belberio.cpms.lib_common.databinding.ActivityCommonMenuListBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a new instance of the root view.
     *
     * @param inflater The LayoutInflater used to inflate the view hierarchy.
     * @param root     Optional parent to which the inflated view may be attached.
     * @param attachToRoot Whether to attach the inflated view to {@code root}.
     * @return A new binding instance bound to the inflated view.
     */
    public static com.belberio.cpms.lib_common.databinding.ActivityCommonMenuListBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a new instance of the root view using the supplied binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view hierarchy.
     * @param component The binding component providing external bindings.
     * @return A new binding instance bound to the freshly inflated view.
     */
    @Deprecated
    public static com.belberio.cpms.lib_common.databinding.ActivityCommonMenuListBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.NonNull Object component) {
        // A null parent with attachToRoot false means layout parameters from the root tag are not
        // resolved against any parent.
        return (com.belberio.cpms.lib_common.databinding.ActivityCommonMenuListBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.layoutActivityCommonMenuList,
                null,
                false,
                component);
    }

    /**
     * Inflates and binds a new instance of the root view using the supplied binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view hierarchy.
     * @param root     Optional parent to which the inflated view may be attached.
     * @param attachToRoot Whether to attach the inflated view to {@code root}.
     * @param component The binding component providing external bindings.
     * @return A new binding instance bound to the inflated view.
     */
    @Deprecated
    public static com.belberio.cpms.lib_common.databinding.ActivityCommonMenuListBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.NonNull Object component) {
        // When attachToRoot is true the root argument must be a non-null parent, since the
        // inflated view is added to it.
        return (com.belberio.cpms.lib_common.databinding.ActivityCommonMenuListBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.layoutActivityCommonMenuList,
                root,
                attachToRoot,
                component);
    }

    /**
     * Binds a newly inflated view using the default component.
     *
     * @param view The view hierarchy that was previously inflated.
     * @return A binding instance wrapping {@code view}.
     */
    public static com.belberio.cpms.lib_common.databinding.ActivityCommonMenuListBinding bind(
            @androidx.annotation.NonNull android.view.View view) {
        // Uses the default component, so any binding adapters it does not provide will not be
        // available.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy using the supplied binding component.
     *
     * @param view The view hierarchy that was previously inflated.
     * @param component The binding component providing external bindings.
     * @return A binding instance wrapping {@code view}.
     */
    @Deprecated
    public static com.belberio.cpms.lib_common.databinding.ActivityCommonMenuListBinding bind(
            @androidx.annotation.NonNull android.view.View view,
            @androidx.annotation.NonNull Object component) {
        // The view must have been inflated from the common menu list layout; the cast assumes the
        // binding produced for that layout is this type.
        return (com.belberio.cpms.lib_common.databinding.ActivityCommonMenuListBinding) ViewDataBinding.bind(component, view,
                LayoutIds.layoutActivityCommonMenuList);
    }
    /**
     * Implemented by the generated subclass, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(CommonMenuViewModel viewModel);
}
