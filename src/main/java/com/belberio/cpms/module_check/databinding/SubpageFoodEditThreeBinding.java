/*
 * Abstract binding type for a food-edit subpage, exposing its RecyclerView page, its root
 * ConstraintLayout subpage and a FoodEditThreeViewModel. The short inflate and bind factories pass
 * DataBindingUtil's default component to deprecated overloads. Those overloads inflate or bind
 * LayoutIds.subpageFoodEditThree through ViewDataBinding and cast the result to this type.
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

import foodcheck.FoodEditThreeViewModel;

public abstract class SubpageFoodEditThreeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView page;
    @NonNull
    public final ConstraintLayout subpage;

    /**
     * getViewModel returns this field as is; it reads null until something assigns it.
     */
    public FoodEditThreeViewModel mViewModel;

    public SubpageFoodEditThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView page
        , ConstraintLayout subpage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.page = page;
        this.subpage = subpage;
    }

    public abstract void setViewModel(@Nullable FoodEditThreeViewModel viewModel);

    @Nullable
    public FoodEditThreeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SubpageFoodEditThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubpageFoodEditThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubpageFoodEditThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubpageFoodEditThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SubpageFoodEditThreeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.subpageFoodEditThree, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SubpageFoodEditThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater does not apply the root's layout_ attributes against any
        // container.
        return (SubpageFoodEditThreeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.subpageFoodEditThree, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SubpageFoodEditThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
        return (SubpageFoodEditThreeBinding) ViewDataBinding.bind(component, view, LayoutIds.subpageFoodEditThree);
    }
}
