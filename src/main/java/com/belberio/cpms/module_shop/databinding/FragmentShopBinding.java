/*
 * Declares the typed binding for the shop home layout. It keeps final references to twelve of the
 * layout's views together with the current ShopViewModel, leaves setViewModel to an implementing
 * class, and offers static inflate and bind helpers keyed by LayoutIds.fragmentShop. The short
 * overloads supply DataBindingUtil's default component and go through the deprecated overloads
 * that accept one; these call inflateInternal or the base bind.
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
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutIds;
import androidx.databinding.DataBindingUtil;

import com.belberio.lib.common.view.StatusView;
import com.belberio.lib.common.view.page.PageListWidget;

import shop.home.ShopViewModel;

public abstract class FragmentShopBinding extends ViewDataBinding {

    /**
     * Read back unchanged by getViewModel, which may return null.
     */
    @Bindable
    public ShopViewModel mViewModel;
    // views
    @NonNull
    public final ConstraintLayout clBottomContent;
    @NonNull
    public final ConstraintLayout clSort;
    @NonNull
    public final ConstraintLayout clTypeFilter;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSortDown;
    @NonNull
    public final ImageView ivTypeDown;
    @NonNull
    public final PageListWidget pageView;
    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView tvBusinessType;
    @NonNull
    public final TextView tvShopSort;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already located in the inflated layout, in this parameter order, together
     * with the count of fields the implementing class observes.
     */
    public FragmentShopBinding(Object bindingComponent
        , View root
        , int localFieldCount
        , ConstraintLayout clBottomContent
        , ConstraintLayout clSort
        , ConstraintLayout clTypeFilter
        , ImageView ivSearch
        , ImageView ivSortDown
        , ImageView ivTypeDown
        , PageListWidget pageView
        , RecyclerView rvTags
        , StatusView statusView
        , TextView tvBusinessType
        , TextView tvShopSort
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clBottomContent = clBottomContent;
        this.clSort = clSort;
        this.clTypeFilter = clTypeFilter;
        this.ivSearch = ivSearch;
        this.ivSortDown = ivSortDown;
        this.ivTypeDown = ivTypeDown;
        this.pageView = pageView;
        this.rvTags = rvTags;
        this.statusView = statusView;
        this.tvBusinessType = tvBusinessType;
        this.tvShopSort = tvShopSort;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable ShopViewModel ViewModel);

    @Nullable
    public ShopViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.fragmentShop and returns the binding created for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, LayoutIds.fragmentShop, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so nothing is attached.
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, LayoutIds.fragmentShop, null, false, component);
    }
    @Deprecated
    public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to have been inflated from this layout.
        return (FragmentShopBinding)bind(component, view, LayoutIds.fragmentShop);
    }

}
