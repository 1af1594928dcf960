/*
 * Typed handle on the cardPrinoRaUser layout for data binding: it exposes the layout's checkbox,
 * avatar and three text views as final fields and holds the current TenantUserCardViewModel. Every
 * static inflate and bind method goes through ViewDataBinding with the cardPrinoRaUser layout id,
 * so the concrete object returned comes from the data-binding runtime. setViewModel is left to the
 * implementation subclass, which stores the model and schedules a rebind.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.CircleImageView;

import tenantresources.LayoutIds;

import androidx.databinding.DataBindingUtil;

import prinora.TenantUserCardViewModel;

public abstract class CardPrinoRaUserViewModelBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkboxSingle;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvTel;
    /**
     * Current card model, returned by getViewModel; the implementation writes it in setViewModel
     * before requesting a rebind, so it stays null until a model is set.
     */
    public TenantUserCardViewModel mViewModel;

    public CardPrinoRaUserViewModelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckedTextView checkboxSingle, CircleImageView ivAvatar,
            TextView title, TextView tvPosition, TextView tvTel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSingle = checkboxSingle;
        this.ivAvatar = ivAvatar;
        this.title = title;
        this.tvPosition = tvPosition;
        this.tvTel = tvTel;
    }

    /**
     * An implementation must also bring the views up to date; the Impl class does this by marking
     * its state dirty and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable TenantUserCardViewModel viewModel);

    @Nullable
    public TenantUserCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardPrinoRaUserViewModelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, then delegates to the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardPrinoRaUserViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // All inflate variants resolve to the same layout, so the returned binding always matches
        // cardPrinoRaUser.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.cardPrinoRaUser, root, attachToRoot, component);
    }

    @NonNull
    public static CardPrinoRaUserViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is detached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardPrinoRaUserViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.cardPrinoRaUser, null, false, component);
    }

    public static CardPrinoRaUserViewModelBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardPrinoRaUserViewModelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only if the view was inflated from cardPrinoRaUser; a view from
        // another layout gives a different binding type.
        return (CardPrinoRaUserViewModelBinding)bind(component, view, LayoutIds.cardPrinoRaUser);
    }
}
