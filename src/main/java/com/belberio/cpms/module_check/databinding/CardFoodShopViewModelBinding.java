/*
 * Declares the binding for the card_food_shop_view_model layout: it holds the logo, subtitle and
 * title views and the FoodShopInfo model, and leaves setModel to a subclass that refreshes the
 * views. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, uses DataBindingUtil's default component when none is given, and casts the
 * result to this type.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.model.FoodShopInfo;

import com.belberio.cpms.module_check.R;
import com.belberio.lib.common.view.CircleImageView;

public abstract class CardFoodShopViewModelBinding extends ViewDataBinding {
    /**
     * These view references are final and set once by the subclass constructor from the mapped
     * layout.
     */
    public final CircleImageView ivLogo;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Public so that the subclass's setModel can write it; getModel returns it as last set, or
     * null before any set.
     */
    public FoodShopInfo mModel;

    public CardFoodShopViewModelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleImageView ivLogo, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setModel(FoodShopInfo Model);
    public FoodShopInfo getModel() {
        return mModel;
    }

    public static CardFoodShopViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFoodShopViewModelBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (CardFoodShopViewModelBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.card_food_shop_view_model, root, attachToRoot, bindingComponent);
    }

    public static CardFoodShopViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFoodShopViewModelBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed, so the view is not attached and gets no layout parameters from a
        // parent.
        return (CardFoodShopViewModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_food_shop_view_model, null, false, bindingComponent);
    }

    public static CardFoodShopViewModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardFoodShopViewModelBinding bind(View view, Object bindingComponent) {
        // Expects a view already inflated from card_food_shop_view_model; the layout id selects
        // the binding that is built for it.
        return (CardFoodShopViewModelBinding)bind(bindingComponent, view, R.layout.card_food_shop_view_model);
    }
}
