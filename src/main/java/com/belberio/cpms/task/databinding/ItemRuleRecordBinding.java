/*
 * Declares the data-binding contract for a rule record row that shows one LorroRiaTaskRecordResp.
 * It exposes the row's seven text views and the bound item, and offers static factories tied to
 * the item_rule_record layout. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in ViewDataBinding.bind, which produce the concrete subclass that implements
 * setItem.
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

import app.model2.LorroRiaTaskRecordResp;

public abstract class ItemRuleRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExceptionCount;
    @NonNull
    public final TextView tvProcessTag;
    @NonNull
    public final TextView tvProcessValue;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTimeTag;
    @NonNull
    public final TextView tvTimeValue;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bound record, and it may be null. Only setItem marks the views dirty; a direct write to this
     * field does not redraw.
     */
    @Bindable
    public LorroRiaTaskRecordResp mItem;

    /**
     * Stores the views the subclass located through its bindings array. _localFieldCount is the
     * number of observable fields the base class tracks.
     */
    public ItemRuleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView tvExceptionCount, TextView tvProcessTag, TextView tvProcessValue,
                                    TextView tvStatus, TextView tvTimeTag, TextView tvTimeValue, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExceptionCount = tvExceptionCount;
        this.tvProcessTag = tvProcessTag;
        this.tvProcessValue = tvProcessValue;
        this.tvStatus = tvStatus;
        this.tvTimeTag = tvTimeTag;
        this.tvTimeValue = tvTimeValue;
        this.tvTitle = tvTitle;
    }

    public static ItemRuleRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRuleRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_rule_record, and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemRuleRecordBinding>inflateInternal(inflater, BindingViewLayouts.item_rule_record, root, attachToRoot, component);
    }

    public static ItemRuleRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRuleRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the row is created detached and has no parent layout params.
        return ViewDataBinding.<ItemRuleRecordBinding>inflateInternal(inflater, BindingViewLayouts.item_rule_record, null, false, component);
    }

    public static ItemRuleRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRuleRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_rule_record; the cast assumes that layout maps
        // to this binding class.
        return (ItemRuleRecordBinding)bind(component, view, BindingViewLayouts.item_rule_record);
    }
    /**
     * The subclass stores the item and requests a rebind.
     */
    public abstract void setItem(@Nullable LorroRiaTaskRecordResp item);
    @Nullable
    public LorroRiaTaskRecordResp getItem() {
        return mItem;
    }
}
