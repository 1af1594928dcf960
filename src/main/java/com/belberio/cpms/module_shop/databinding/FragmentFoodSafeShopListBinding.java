/*
 * Declares the typed binding for the food-safety shop list layout. It holds final references to
 * seven of the layout's views and the current FoodSafeShopListViewModel, leaves setViewModel to an
 * implementing class, and offers static inflate and bind helpers keyed by
 * LayoutIds.fragmentFoodSafeShopList. The overloads without a component fill in DataBindingUtil's
 * default component and call the deprecated overloads that take one.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import binding.LayoutIds;
import androidx.databinding.DataBindingUtil;

import com.belberio.lib.common.view.page.PageListWidget;

import foodsafe.FoodSafeShopListViewModel;

public abstract class FragmentFoodSafeShopListBinding extends ViewDataBinding {

    /**
     * Written by the implementing class's setViewModel; getViewModel returns it unchanged, null
     * included.
     */
    @Bindable
    public FoodSafeShopListViewModel mViewModel;
    // views
    @NonNull
    public final ConstraintLayout clSort;
    @NonNull
    public final ConstraintLayout clTypeFilter;
    @NonNull
    public final ImageView ivSortDown;
    @NonNull
    public final ImageView ivTypeDown;
    @NonNull
    public final PageListWidget pageView;
    @NonNull
    public final TextView tvBusinessType;
    @NonNull
    public final TextView tvShopSort;

    /**
     * The views arrive already located in the inflated layout, in this parameter order;
     * localFieldCount tells ViewDataBinding how many observed fields the implementing class uses.
     */
    public FragmentFoodSafeShopListBinding(Object bindingComponent
        , View root
        , int localFieldCount
        , ConstraintLayout clSort
        , ConstraintLayout clTypeFilter
        , ImageView ivSortDown
        , ImageView ivTypeDown
        , PageListWidget pageView
        , TextView tvBusinessType
        , TextView tvShopSort
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clSort = clSort;
        this.clTypeFilter = clTypeFilter;
        this.ivSortDown = ivSortDown;
        this.ivTypeDown = ivTypeDown;
        this.pageView = pageView;
        this.tvBusinessType = tvBusinessType;
        this.tvShopSort = tvShopSort;
    }
    /**
     * The implementation in this document stores the model, marks flag 0x4 and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FoodSafeShopListViewModel ViewModel);

    @Nullable
    public FoodSafeShopListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFoodSafeShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFoodSafeShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFoodSafeShopListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the result is cast to this type, so the view must
        // come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFoodSafeShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFoodSafeShopListBinding>inflateInternal(inflater, LayoutIds.fragmentFoodSafeShopList, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFoodSafeShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is not attached anywhere.
        return ViewDataBinding.<FragmentFoodSafeShopListBinding>inflateInternal(inflater, LayoutIds.fragmentFoodSafeShopList, null, false, component);
    }
    @Deprecated
    public static FragmentFoodSafeShopListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFoodSafeShopListBinding)bind(component, view, LayoutIds.fragmentFoodSafeShopList);
    }

}
