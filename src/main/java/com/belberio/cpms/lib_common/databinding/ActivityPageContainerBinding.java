package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import app.resource.LayoutIds;

/**
 * Data binding for the page container; its only variable is the app title, which is shown in the
 * toolbar.
 */
public abstract class ActivityPageContainerBinding extends ViewDataBinding {
    /**
     * Holds the last title that was set; the implementation pushes it into the toolbar on the next
     * rebind.
     */
    public String mAppTitle;
    public final FrameLayout pageContainer;
    public final Toolbar toolbar;

    public ActivityPageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout pageContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageContainer = pageContainer;
        this.toolbar = toolbar;
    }
    /**
     * The implementation marks the title dirty and schedules a rebind, so the toolbar does not
     * change synchronously.
     */
    public abstract void setAppTitle(String appTitle);

    public String getAppTitle(){
        return mAppTitle;
    }

    /**
     * Inflates and binds a new instance of the root view using the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view hierarchy.
     * @return A new binding instance bound to the freshly inflated view.
     */
    public static @androidx.annotation.NonNull ActivityPageContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller is responsible for placing the
        // root.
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
    public static @androidx.annotation.NonNull ActivityPageContainerBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true needs a non-null root to attach to.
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
    public static @androidx.annotation.NonNull ActivityPageContainerBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.NonNull Object component) {
        // The layout must be the page container layout so that the generated binding cast to this
        // type succeeds.
        return (ActivityPageContainerBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.layoutActivityPageContainer,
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
    public static @androidx.annotation.NonNull ActivityPageContainerBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.NonNull Object component) {
        return (ActivityPageContainerBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.layoutActivityPageContainer,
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
    public static @androidx.annotation.NonNull ActivityPageContainerBinding bind(@androidx.annotation.NonNull View view) {
        // Binds using the default component; the view must come from the page container layout.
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
    public static @androidx.annotation.NonNull ActivityPageContainerBinding bind(
            @androidx.annotation.NonNull View view,
            @androidx.annotation.NonNull Object component) {
        // The cast assumes the binding registered for this layout ID is an
        // ActivityPageContainerBinding.
        return (ActivityPageContainerBinding) ViewDataBinding.bind(component, view,
                LayoutIds.layoutActivityPageContainer);
    }

}
