/*
 * Declares the view fields and the bindable ImproveInfoCard for an improvement-info card layout,
 * leaving setViewModel to a subclass that does the binding. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. When the
 * caller passes no component, DataBindingUtil's default component is used, and the binding
 * returned is whatever the library maps to that layout id.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import improve2.ImproveInfoCard;

import tenant.LayoutIds;

public abstract class CardImproveInfoViewModelBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView attachments;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvRedlineIssue;

    @NonNull
    public final TextView type;

    /**
     * Read back by getViewModel; CardImproveInfoViewModelBindingImpl assigns it in setViewModel.
     */
    @Bindable
    public ImproveInfoCard mViewModel;

    /**
     * Views arrive already located; _localFieldCount tells the base class how many observable
     * fields the subclass watches.
     */
    public CardImproveInfoViewModelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView attachments, TextView desc, TextView title,
            TextView tvRedlineIssue, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachments = attachments;
        this.desc = desc;
        this.title = title;
        this.tvRedlineIssue = tvRedlineIssue;
        this.type = type;
    }

    /**
     * CardImproveInfoViewModelBindingImpl's version stores the card, sets a dirty bit and requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable ImproveInfoCard viewModel);

    @Nullable
    public ImproveInfoCard getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardImproveInfoViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardImproveInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardImproveInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root, while with false root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_improve_info_view_model, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CardImproveInfoViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_improve_info_view_model, null, false, component);
    }

    public static CardImproveInfoViewModelBinding bind(@NonNull View view) {
        // Expects a view inflated from this same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardImproveInfoViewModelBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CardImproveInfoViewModelBinding) ViewDataBinding.bind(component, view, LayoutIds.card_improve_info_view_model);
    }
}
