/*
 * Declares the data-binding contract for a row that shows one LorroRiaRecord. It holds the row's
 * nine text views and the bound item, and supplies static factories that build a binding from the
 * item_plan_rule layout. Every inflate overload ends in ViewDataBinding.inflateInternal, and every
 * bind overload ends in ViewDataBinding.bind. Those calls produce the concrete subclass, which
 * implements setItem and fills the views from the item.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import resources.BindingViewLayouts;

import app.model2.LorroRiaRecord;

public abstract class ItemLorroRiaBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExceptionCount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTag1;
    @NonNull
    public final TextView tvTag1Value;
    @NonNull
    public final TextView tvTag2;
    @NonNull
    public final TextView tvTag2Value;
    @NonNull
    public final TextView tvTag3;
    @NonNull
    public final TextView tvTag3Value;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bound row model, and it may be null. setItem in the subclass writes it and schedules a
     * redraw; assigning the field directly redraws nothing.
     */
    @Bindable
    public LorroRiaRecord mItem;

    /**
     * Receives views the subclass has already located in the inflated layout and stores them
     * unchanged. _localFieldCount tells the base class how many observable fields the binding
     * watches.
     */
    public ItemLorroRiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView tvExceptionCount, TextView tvStatus, TextView tvTag1, TextView tvTag1Value,
                                  TextView tvTag2, TextView tvTag2Value, TextView tvTag3, TextView tvTag3Value,
                                  TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExceptionCount = tvExceptionCount;
        this.tvStatus = tvStatus;
        this.tvTag1 = tvTag1;
        this.tvTag1Value = tvTag1Value;
        this.tvTag2 = tvTag2;
        this.tvTag2Value = tvTag2Value;
        this.tvTag3 = tvTag3;
        this.tvTag3Value = tvTag3Value;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates with the default component from DataBindingUtil, which is null when none has been
     * set.
     */
    public static ItemLorroRiaBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLorroRiaBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_plan_rule under root. When attachToRoot is false, the view only takes
        // root's layout params and the caller must add it.
        return ViewDataBinding.<ItemLorroRiaBinding>inflateInternal(inflater, BindingViewLayouts.item_plan_rule, root, attachToRoot, component);
    }

    public static ItemLorroRiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLorroRiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the row is inflated detached and without parent layout params.
        return ViewDataBinding.<ItemLorroRiaBinding>inflateInternal(inflater, BindingViewLayouts.item_plan_rule, null, false, component);
    }

    public static ItemLorroRiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLorroRiaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_plan_rule; the cast relies on that
        // layout resolving to this binding type.
        return (ItemLorroRiaBinding)bind(component, view, BindingViewLayouts.item_plan_rule);
    }
    /**
     * The subclass implements this to store the item and mark the views for rebinding.
     */
    public abstract void setItem(@Nullable LorroRiaRecord item);
    @Nullable
    public LorroRiaRecord getItem() {
        return mItem;
    }
}
