/*
 * Abstract binding type for a food-edit subpage, exposing its RecyclerView page, its root
 * ConstraintLayout subpage and a FoodEditOneCard view model. The short inflate and bind factories
 * pass DataBindingUtil's default component to deprecated overloads. Those overloads inflate or
 * bind LayoutIds.subpageFoodEditOne through ViewDataBinding and cast the result to this type.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import checkresources.LayoutIds;

import foodcheck.FoodEditOneCard;

public abstract class SubpageFoodEditOneBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView page;
    @NonNull
    public final ConstraintLayout subpage;

    /**
     * getViewModel returns this field as is; it reads null until something assigns it.
     */
    public FoodEditOneCard mViewModel;

    public SubpageFoodEditOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView page
        , ConstraintLayout subpage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.page = page;
        this.subpage = subpage;
    }

    public abstract void setViewModel(@Nullable FoodEditOneCard viewModel);

    @Nullable
    public FoodEditOneCard getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SubpageFoodEditOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubpageFoodEditOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubpageFoodEditOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubpageFoodEditOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SubpageFoodEditOneBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.subpageFoodEditOne, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SubpageFoodEditOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater does not apply the root's layout_ attributes against any
        // container.
        return (SubpageFoodEditOneBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.subpageFoodEditOne, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SubpageFoodEditOneBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
        return (SubpageFoodEditOneBinding) ViewDataBinding.bind(component, view, LayoutIds.subpageFoodEditOne);
    }
}
