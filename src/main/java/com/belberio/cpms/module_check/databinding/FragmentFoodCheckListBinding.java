/*
 * Abstract data-binding base for the fragment_food_check_list layout: it holds the three menu
 * views, the filter container, the page list and the FoodCheckViewModel, while its static inflate
 * and bind methods build a concrete binding through the data-binding library and leave
 * setViewModel to the subclass.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filter.FoodCheckViewModel;

import com.belberio.lib.common.filter.popup.NodeCheckedTextView;
import com.belberio.lib.common.view.page.PageListWidget;

import androidx.databinding.DataBindingUtil;

import checkres.LayoutIds;

public abstract class FragmentFoodCheckListBinding extends ViewDataBinding {
    @NonNull
    public final NodeCheckedTextView abnormalMenu;
    @NonNull
    public final ConstraintLayout clFilter;
    @NonNull
    public final NodeCheckedTextView filterMenu;
    @NonNull
    public final PageListWidget pageView;
    @NonNull
    public final NodeCheckedTextView statusMenu;
    /**
     * Returned by getViewModel; it stays null until something assigns it.
     */
    public FoodCheckViewModel mViewModel;
    /**
     * The int passed as layoutId goes to ViewDataBinding's third constructor parameter, the number
     * of observer slots that a subclass uses.
     */
    public FragmentFoodCheckListBinding(Object component ,View view ,int layoutId ,NodeCheckedTextView abnormalMenu ,ConstraintLayout clFilter ,NodeCheckedTextView filterMenu ,PageListWidget pageView ,NodeCheckedTextView statusMenu) {
        super(component, view ,layoutId);
        this.abnormalMenu = abnormalMenu;
        this.clFilter = clFilter;
        this.filterMenu = filterMenu;
        this.pageView = pageView;
        this.statusMenu = statusMenu;
    }
    public abstract void setViewModel(@Nullable FoodCheckViewModel ViewModel);
    public FoodCheckViewModel getViewModel() {
        return this.mViewModel;
    }
    /**
     * The overloads without a component pass DataBindingUtil's default component to the deprecated
     * overloads below, which do the work.
     */
    public static FragmentFoodCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFoodCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFoodCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFoodCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_food_check_list, attaching it to root only when
        // attachToRoot is true, and returns the binding created for it, cast here to this type.
        return ((FragmentFoodCheckListBinding)inflateInternal(inflater, LayoutIds.fragment_food_check_list, root, attachToRoot, component));
    }
    @Deprecated
    public static FragmentFoodCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentFoodCheckListBinding)inflateInternal(inflater, LayoutIds.fragment_food_check_list, null, false, component));
    }
    @Deprecated
    public static FragmentFoodCheckListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view under the same layout id instead of inflating a new one.
        return (FragmentFoodCheckListBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_food_check_list);
    }
}
